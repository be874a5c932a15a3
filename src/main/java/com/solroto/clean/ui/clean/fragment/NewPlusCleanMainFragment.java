package com.solroto.clean.ui.clean.fragment;

import androidx.fragment.app.Fragment;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class NewPlusCleanMainFragment extends Fragment {

    public static void onUpdateCount(NewPlusCleanMainFragment fragment, int count) {
    }
}
