package com.amap.api.location;

/**
 * Stand-in for AMap location's listener (the real SDK needs its native library and AMap's servers,
 * which cannot run here): receives each location result.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
