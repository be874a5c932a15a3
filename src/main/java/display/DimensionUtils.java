package display;

import app.security.ScanTask;

/**
 * A scan task kind (ScanTaskHolder), with its mode.
 */
public class DimensionUtils implements ScanTask {
    /**
     * Set once, at construction.
     */
    public final int mode;

    public DimensionUtils(int mode) {
        this.mode = mode;
    }
}
