/*
 * Builds a device list in one synchronous call: the DHCP gateway first, then one entry for each
 * access point in the last Wi-Fi scan.
 */
package scan;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import java.util.ArrayList;
import java.util.List;

import model.WifiDevice;

/**
 * Looks for the devices around the connected Wi-Fi: the gateway, then what the last Wi-Fi scan saw.
 */
public class Scanner {

    /**
     * The list holds WifiDevice items.
     */
    public interface ScanCallback {
        void onWifiScanResult(List results);
    }

    /**
     * The callback runs once on the caller's thread, even when the list is empty.
     */
    public static void scan(Context context, ScanCallback callback) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<WifiDevice> devices = new ArrayList<>();
        DhcpInfo dhcp = wifi.getDhcpInfo();
        // A gateway of 0 means there is no DHCP address. formatIpAddress turns the int into dotted
        // form.
        if (dhcp != null && dhcp.gateway != 0) {
            devices.add(new WifiDevice(Formatter.formatIpAddress(dhcp.gateway), wifi.getConnectionInfo().getBSSID()));
        }
        // These are the cached results of the last scan; no new scan is started here.
        List<ScanResult> results = wifi.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                devices.add(new WifiDevice(result.SSID, result.BSSID));
            }
        }
        callback.onWifiScanResult(devices);
    }
}
