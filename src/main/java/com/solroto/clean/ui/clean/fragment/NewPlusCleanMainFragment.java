package com.solroto.clean.ui.clean.fragment;

import androidx.fragment.app.Fragment;

/**
 * Skeleton (issue 14, for CallbackDispatcher): only the members other files call; its owner's full version replaces it.
 */
public class NewPlusCleanMainFragment extends Fragment {

    public static void onUpdateCount(NewPlusCleanMainFragment fragment, int count) {
    }
}
