/*
 * Picks a ScanTask implementation from an integer index when constructed and keeps it in task.
 * Indexes 1 to 8 and 101 to 109 each map to a fixed task type and constructor argument. Any other
 * value gets GeneralScanTask(1). The title is only null-checked and is never stored.
 */
package security.scan;

import app.security.DetectionScanTask;
import app.security.GeneralScanTask;
import app.security.ScanTask;

import debug.DebugLog;

import prefs.PreferencesProvider;

import display.DimensionUtils;

import support.Checks;

import kotlin.jvm.internal.Intrinsics;

public final class ScanTaskHolder {
    public ScanTask task;

    public ScanTaskHolder(String title, int index) {
        // Throws if title is null, before any task is chosen.
        Intrinsics.checkNotNull(title, "title");
        switch (index) {
            case 1:
                setTask(new DimensionUtils(0));
            break;
            case 2:
                setTask(new GeneralScanTask(0));
            break;
            case 3:
                setTask(new DebugLog(2));
            break;
            case 4:
                setTask(new DimensionUtils(1));
            break;
            case 5:
                setTask(new PreferencesProvider(2));
            break;
            case 6:
                setTask(new GeneralScanTask(0));
            break;
            case 7:
                    setTask(new PreferencesProvider(1));
            break;
            case 8:
                    setTask(new Checks(1));
            break;
            // Values 101 to 109 line up with the function ids on recommendation cards from
            // RecommendItemProvider, which uses 101 to 107.
            default:
                switch (index) {
                    case 101:
                        setTask(new DebugLog(0));
                    break;
                    case 102:
                        setTask(new DetectionScanTask(1));
                    break;
                    case 103:
                        setTask(new GeneralScanTask(1));
                    break;
                    case 104:
                        setTask(new GeneralScanTask(1));
                    break;
                    case 105:
                        setTask(new GeneralScanTask(1));
                    break;
                    case 106:
                            setTask(new Checks(2));
                    break;
                    case 107:
                            setTask(new Checks(0));
                    break;
                    case 108:
                        setTask(new DetectionScanTask(0));
                    break;
                    case 109:
                        setTask(new PreferencesProvider(0));
                    break;
                    // Catches everything outside both ranges, including 0, negatives and 9 to 100.
                    default:
                        setTask(new GeneralScanTask(1));
                }
        }
    }

    /**
     * task is also a public field, so it can be replaced directly without this setter.
     */
    public final void setTask(ScanTask task) {
        this.task = task;
    }
}
