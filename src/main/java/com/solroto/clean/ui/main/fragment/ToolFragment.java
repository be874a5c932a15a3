package com.solroto.clean.ui.main.fragment;

import androidx.fragment.app.Fragment;

import io.reactivex.ObservableEmitter;

/**
 * Skeleton (issue 14, for CallbackDispatcher): only the members other files call; its owner's full version replaces it.
 */
public class ToolFragment extends Fragment {

    public static void subscribeTools(ToolFragment fragment, ObservableEmitter emitter) {
    }
}
