package com.solroto.clean.ui.main.fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import io.reactivex.ObservableEmitter;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class ToolFragment extends Fragment {

    public static void subscribeTools(ToolFragment fragment, ObservableEmitter emitter) {
    }

    public static void showTools(ToolFragment fragment, ArrayList tools) {
    }
}
