/*
 * Each startLocation posts one lookup that reports the device's last known position and then
 * stops, whereas AMap's client by default keeps locating at an interval until stopLocation; here
 * stopLocation only cancels a lookup that has not yet run.
 */
package com.amap.api.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AMap's location client (the real SDK needs its native library and AMap's servers).
 * startLocation reads the device's position from Android's LocationManager (GPS, else network;
 * a run feeds it coordinates), names it after the nearest district of the weather server
 * stand-in's cities.csv, and hands the result to the listener on the main thread.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    private void locate() {
        AMapLocation result = new AMapLocation("lbs");
        if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            result.errorCode = 12;
            result.errorInfo = "缺少定位权限";
        } else {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location device = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (device == null) {
                device = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (device == null) {
                result.errorCode = 13;
                result.errorInfo = "定位失败";
            } else {
                result.setLongitude(device.getLongitude());
                result.setLatitude(device.getLatitude());
                name(result);
            }
        }
        if (listener != null) {
            listener.onLocationChanged(result);
        }
    }

    /** Names the position after the nearest district (level 4) and its city and province. */
    private static void name(AMapLocation result) {
        Map<String, String[]> areas = new HashMap<>();
        String[] nearest = null;
        double best = Double.MAX_VALUE;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AMapLocationClient.class.getResourceAsStream("/com/solroto/weather/server/cities.csv"), StandardCharsets.UTF_8))) {
            reader.readLine();
            for (String line; (line = reader.readLine()) != null; ) {
                String[] row = line.split(",", -1);
                areas.put(row[0], row);
                if ("4".equals(row[2])) {
                    double dx = Double.parseDouble(row[4]) - result.getLongitude();
                    double dy = Double.parseDouble(row[5]) - result.getLatitude();
                    if (dx * dx + dy * dy < best) {
                        best = dx * dx + dy * dy;
                        nearest = row;
                    }
                }
            }
        } catch (Exception e) {
            result.errorCode = 13;
            result.errorInfo = String.valueOf(e);
            return;
        }
        if (nearest == null) {
            result.errorCode = 13;
            result.errorInfo = "定位失败";
            return;
        }
        String[] city = areas.get(nearest[3]);
        String[] province = city == null ? null : areas.get(city[3]);
        // The district's own code goes into cityCode, whereas AMap's SDK gives a city's telephone
        // area code there and the district code through getAdCode.
        result.cityCode = nearest[0];
        result.district = nearest[1];
        result.city = city == null ? "" : city[1];
        result.province = province == null ? "" : province[1];
        result.street = "";
        result.aoiName = "";
        result.poiName = "";
        result.address = result.province + result.city + result.district;
    }
}
