package scan;

import java.util.List;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class Scanner {

    public interface ScanCallback {
        void onWifiScanResult(List results);
    }
}
