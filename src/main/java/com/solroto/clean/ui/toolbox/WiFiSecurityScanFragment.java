package com.solroto.clean.ui.toolbox;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Skeleton (issue 14, for CallbackDispatcher): only the members other files call; its owner's full version replaces it.
 */
public class WiFiSecurityScanFragment extends Fragment {

    public static void onWifiScanResult(WiFiSecurityScanFragment fragment, List results) {
    }
}
