package support;

import app.security.ScanTask;

/**
 * A scan task kind (ScanTaskHolder), with its mode.
 */
public class Checks implements ScanTask {
    /**
     * Picks the scan task's kind; the values come from ScanTaskHolder.
     */
    public final int mode;

    public Checks(int mode) {
        this.mode = mode;
    }
}
