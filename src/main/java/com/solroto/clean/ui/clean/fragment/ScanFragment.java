package com.solroto.clean.ui.clean.fragment;

import androidx.fragment.app.Fragment;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class ScanFragment extends Fragment {

    public static void onResult(ScanFragment fragment, Boolean result) {
    }
}
