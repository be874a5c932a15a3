/*
 * Reads the last battery broadcast once, when the view is made, and formats the level,
 * temperature, voltage and charging state into one text. When the optimize button is hit,
 * onViewClick swaps this fragment for BatteryOptimizeFragment in the same container.
 */
package com.solroto.clean.ui.battery.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dang.land.R;

import app.clean.handler.ClickHandler;

/**
 * The battery as Android reports it (level, temperature, voltage, charging), with a button that
 * starts the optimization in the same place.
 */
public class BatteryInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_battery_info, container, false);
        // With a null receiver, this returns the sticky ACTION_BATTERY_CHANGED intent without
        // registering anything, so there is nothing to unregister. The intent can be null, and
        // then the text stays as laid out.
        Intent battery = requireContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // The level is scaled to a percent: 45 of a scale of 50 gives 90. A scale of 0 or less
            // falls back to 100.
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / (scale > 0 ? scale : 100);
            int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            // A full battery counts as charging. Temperature comes in tenths of a degree and
            // voltage in millivolts, hence the divisions: 312 becomes 31.2 and 4123 becomes 4.123.
            boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            ((TextView) root.findViewById(R.id.battery_info)).setText(getString(R.string.phone_battery_info, level,
                    battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f,
                    battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f,
                    getString(charging ? R.string.phone_battery_charging : R.string.phone_battery_discharging)));
        }
        root.findViewById(R.id.battery_optimize).setOnClickListener(new ClickHandler(this, 1));
        return root;
    }

    public static void onViewClick(BatteryInfoFragment fragment, View v) {
        if (v.getId() == R.id.battery_optimize) {
            // fragment.getId() is the id of the container the fragment was added to, so the new
            // fragment takes its place.
            fragment.getFragmentManager().beginTransaction()
                    .replace(fragment.getId(), new BatteryOptimizeFragment())
                    .commit();
        }
    }
}
