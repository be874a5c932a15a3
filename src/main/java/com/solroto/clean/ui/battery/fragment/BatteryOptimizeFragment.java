package com.solroto.clean.ui.battery.fragment;

import androidx.fragment.app.Fragment;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class BatteryOptimizeFragment extends Fragment {

    public static boolean isOptimizeTick(BatteryOptimizeFragment fragment, Long tick) {
        return tick != null;
    }

    public static void onTick(BatteryOptimizeFragment fragment, Long tick) {
    }
}
