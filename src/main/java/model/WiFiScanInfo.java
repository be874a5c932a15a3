/*
 * Bundles a delay with the list of devices found. A null list is rejected at construction, and
 * equality compares the delay and the list contents.
 */
package model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WiFiScanInfo {
    public long delay;
    public List<WifiDevice> deviceList;

    public WiFiScanInfo(long delay, List<WifiDevice> deviceList) {
        // Throws immediately if deviceList is null, so the list-based equals and hashCode can rely
        // on it.
        Intrinsics.checkNotNullParameter(deviceList, "deviceList");
        this.delay = delay;
        this.deviceList = deviceList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WiFiScanInfo)) {
            return false;
        }
        WiFiScanInfo netDeviceBean = (WiFiScanInfo) obj;
        return this.delay == netDeviceBean.delay && Intrinsics.areEqual(this.deviceList, netDeviceBean.deviceList);
    }

    public int hashCode() {
        long value = this.delay;
        // Folds the 64-bit delay into an int by XORing its two halves, as Long.hashCode does. For
        // example, a delay of 5 gives 5 * 31 plus the list's hash.
        return this.deviceList.hashCode() + (((int) (value ^ (value >>> 32))) * 31);
    }

    public String toString() {
        StringBuilder newBuilderFromString = citydb.CityListSorter.newBuilderFromString("WiFiScanInfo(delay=");
        newBuilderFromString.append(delay);
        newBuilderFromString.append(", deviceList=");
        newBuilderFromString.append(deviceList);
        newBuilderFromString.append(')');
        return newBuilderFromString.toString();
    }
}
