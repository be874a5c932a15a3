package presenter;

/**
 * Scans all junk for the junk list (CleanActionHandler kind 10) and keeps the size found so far.
 */
public class JunkScanPresenter {
    public long scannedSize;

    /** Called on the scan's thread for each junk entry found. */
    public void onSizeAdded(long size) {
        // Running sum since the last reset; subclasses read it after calling super.
        scannedSize += size;
    }
}
