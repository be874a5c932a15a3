package com.solroto.clean.ui.toolbox;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class WiFiSecurityScanFragment extends Fragment {

    public static void onWifiScanResult(WiFiSecurityScanFragment fragment, List results) {
    }
}
