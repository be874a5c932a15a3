package junkscan;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import contract.ScanView;

import java.util.LinkedHashMap;

/**
 * Folds a full scan's results into its groups (through AppCallbacks kind 4) and reports the progress.
 */
public class JunkScanPresenter {
    /**
     * A LinkedHashMap keeps the groups in the order they were put in.
     */
    public final LinkedHashMap<ScanningResultType, JunkGroup> junkGroups = new LinkedHashMap<>();
    public int fileCount;
    public ScanView view;
    public long startTime;

    /** Tells the view the share of groups whose part of the scan is over, and their size. */
    public void updateProgress() {
        // This also guards the division below, since an empty map would divide by zero.
        if (view == null || junkGroups.isEmpty()) {
            return;
        }
        int over = 0;
        long size = 0;
        for (JunkGroup group : junkGroups.values()) {
            if (group.isScanningOver) {
                over++;
            }
            size += group.mSize;
        }
        // The percent is rounded down: 2 of 3 groups over gives 66. The size includes groups that
        // are still scanning.
        view.updateProgress(over * 100 / junkGroups.size(), size);
    }
}
