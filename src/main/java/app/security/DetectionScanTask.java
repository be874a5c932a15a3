/*
 * A ScanTask that carries only the scan mode it was made with.
 */
package app.security;

public class DetectionScanTask implements ScanTask {
    public final int mode;

    public DetectionScanTask(int mode) {
        this.mode = mode;
    }
}
