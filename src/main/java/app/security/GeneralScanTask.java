/*
 * A ScanTask that holds the scan mode given at construction.
 */
package app.security;

public class GeneralScanTask implements ScanTask {
    public final int mode;

    public GeneralScanTask(int mode) {
        this.mode = mode;
    }
}
