package com.solroto.clean.ui.softwarecheck.fragment;

import android.view.View;

/**
 * The start screen of the software check; a click on it does nothing.
 */
public class SoftCheckStartFragment extends androidx.fragment.app.Fragment {

    /**
     * Reads neither argument, so a click changes nothing.
     */
    public static void onViewClick(SoftCheckStartFragment target, View v) {
    }
}
