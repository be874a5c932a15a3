/*
 * Shows a scanning message and, once the view is laid out, runs Scanner.scan. onWifiScanResult
 * turns a device list into four result groups: link speed step, online devices, security and
 * connection details. The uptime elapsed since onViewCreated is passed along with that list. The
 * groups are handed over through WiFiSecurityResultActivity's static field before that activity
 * starts, and then the host activity finishes.
 */
package com.solroto.clean.ui.toolbox;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.clean.ads.CallbackDispatcher;

import com.dang.land.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.WiFiScanInfo;
import model.WifiChildItem;
import model.WifiDevice;
import model.WifiGroup;
import scan.Scanner;

/**
 * Scans the connected Wi-Fi and opens the result with its speed, devices, security and details.
 */
public class WiFiSecurityScanFragment extends Fragment {

    /**
     * Uptime in ms when the view was created; the starting point of the measured time.
     */
    public long started;

    /**
     * The raw list must hold WifiDevice objects. The static field is set before startActivity, so
     * the result screen finds the groups in its onCreate. Finishing the host keeps back navigation
     * from returning to the scan.
     */
    public static void onWifiScanResult(WiFiSecurityScanFragment fragment, List results) {
        WiFiScanInfo info = new WiFiScanInfo(SystemClock.uptimeMillis() - fragment.started, (List<WifiDevice>) results);
        WiFiSecurityResultActivity.groups = groupsOf(fragment.requireContext(), info);
        fragment.startActivity(new Intent(fragment.requireContext(), WiFiSecurityResultActivity.class));
        fragment.requireActivity().finish();
    }

    public static List<WifiGroup> groupsOf(Context context, WiFiScanInfo info) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connection = wifi.getConnectionInfo();
        // getSSID wraps UTF-8 names in double quotes; they are removed so the name can match
        // ScanResult.SSID.
        String ssid = connection.getSSID().replace("\"", "");
        String encrypt = context.getString(R.string.security_wifi_open);
        // Starts from the open label. Any scan result for the same SSID that advertises WPA or WEP
        // replaces it with its full capabilities text, and the last such result wins.
        for (ScanResult result : wifi.getScanResults()) {
            if (ssid.equals(result.SSID) && result.capabilities != null && (result.capabilities.contains("WPA") || result.capabilities.contains("WEP"))) {
                encrypt = result.capabilities;
            }
        }
        int speed = connection.getLinkSpeed();
        // Maps link speed in Mbps to a step from 1 to 4: below 10 gives 1, below 50 gives 2, below
        // 150 gives 3, anything else gives 4. For example, 72 gives 3.
        int step = speed < 10 ? 1 : speed < 50 ? 2 : speed < 150 ? 3 : 4;
        int icon = R.drawable.icon_finish_recommend_wifi_detection;
        // Four groups with ids 1 to 4, each with one child, all sharing one icon.
        List<WifiGroup> groups = new ArrayList<>();
        groups.add(new WifiGroup(1, icon, context.getString(R.string.security_wifi_speed), 1,
                Collections.singletonList(new WifiChildItem(new WifiChildItem.NetMaxSpeed(step)))));
        groups.add(new WifiGroup(2, icon, context.getString(R.string.security_wifi_devices), 2,
                Collections.singletonList(new WifiChildItem(new WifiChildItem.OnlineDevice(Build.MODEL, connection.getMacAddress(), info.deviceList)))));
        groups.add(new WifiGroup(3, icon, context.getString(R.string.security_wifi_security), 3,
                Collections.singletonList(new WifiChildItem(new WifiChildItem.NetSecurity[]{new WifiChildItem.NetSecurity(1)}))));
        // calculateSignalLevel maps RSSI into five levels, 0 to 4, and the IP int is formatted as
        // dotted text.
        WifiChildItem.NetDetail detail = new WifiChildItem.NetDetail(ssid, String.valueOf(WifiManager.calculateSignalLevel(connection.getRssi(), 5)),
                info.delay + " ms", encrypt, Formatter.formatIpAddress(connection.getIpAddress()), connection.getBSSID());
        groups.add(new WifiGroup(4, icon, context.getString(R.string.security_wifi_detail), 4,
                Collections.singletonList(new WifiChildItem(new WifiChildItem.NetDetail[]{detail}))));
        return groups;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText(R.string.security_wifi_scanning);
        return text;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the scan is posted, so the measured time covers the whole scan.
        started = SystemClock.uptimeMillis();
        // Posting defers the scan until the view is attached; a CallbackDispatcher built with this
        // fragment is passed as the scan's second argument.
        view.post(() -> Scanner.scan(requireContext(), new CallbackDispatcher(this, 0)));
    }
}
