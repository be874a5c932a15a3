package scan;

import java.util.List;

/**
 * Skeleton (issue 14, for CallbackDispatcher): only the members other files call; its owner's full version replaces it.
 */
public class Scanner {

    public interface ScanCallback {
        void onWifiScanResult(List results);
    }
}
