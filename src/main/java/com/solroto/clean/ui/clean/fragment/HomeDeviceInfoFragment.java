/*
 * Shows memory and data-partition storage as used over total, read once when the view is made. Its
 * two buttons go through onViewClick, which opens either the cooling screen or DallaLioActivity.
 */
package com.solroto.clean.ui.clean.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dang.land.R;
import com.solroto.clean.ui.main.activity.DallaLioActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

import app.clean.handler.ClickHandler;

/**
 * The device's memory and storage use, with the speed-up and cooling tools.
 */
public class HomeDeviceInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_device_info, container, false);
        Context context = requireContext();
        // Used memory is total minus available. With 8 GB total and 3 GB available, the first
        // argument formats as 5 GB.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        ((TextView) root.findViewById(R.id.device_memory)).setText(getString(R.string.phone_device_memory,
                Formatter.formatFileSize(context, memory.totalMem - memory.availMem), Formatter.formatFileSize(context, memory.totalMem)));
        // Storage is worked out the same way for the data partition: used is the total bytes minus
        // the available bytes.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        ((TextView) root.findViewById(R.id.device_storage)).setText(getString(R.string.phone_device_storage,
                Formatter.formatFileSize(context, stat.getTotalBytes() - stat.getAvailableBytes()), Formatter.formatFileSize(context, stat.getTotalBytes())));
        root.findViewById(R.id.device_speedup).setOnClickListener(new ClickHandler(this, 2));
        // Both buttons get the same kind of handler, and onViewClick tells them apart by id.
        root.findViewById(R.id.device_cooling).setOnClickListener(new ClickHandler(this, 2));
        return root;
    }

    public static void onViewClick(HomeDeviceInfoFragment fragment, View v) {
        // Only the cooling id picks PhoneCoolingActivity. Any other view id, including the
        // speed-up button, opens DallaLioActivity.
        Class<?> screen = v.getId() == R.id.device_cooling ? PhoneCoolingActivity.class : DallaLioActivity.class;
        fragment.startActivity(new Intent(fragment.requireContext(), screen));
    }
}
