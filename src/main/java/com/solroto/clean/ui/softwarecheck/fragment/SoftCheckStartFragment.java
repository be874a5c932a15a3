package com.solroto.clean.ui.softwarecheck.fragment;

import android.view.View;

/**
 * Skeleton (phone area) with the member ClickHandler calls; the owning area writes the screen.
 */
public class SoftCheckStartFragment extends androidx.fragment.app.Fragment {

    public static void onViewClick(SoftCheckStartFragment target, View v) {
    }
}
