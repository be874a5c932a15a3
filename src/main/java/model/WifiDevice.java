/*
 * Identifies a network device by its IP and an optional MAC address, with equality and hashing
 * over both.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class WifiDevice {
    public String ip;
    public String mac;

    public WifiDevice(String ip, String mac) {
        // ip must be non-null. mac may be null, and equals and hashCode both handle that case.
        Intrinsics.checkNotNullParameter(ip, "ip");
        this.ip = ip;
        this.mac = mac;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiDevice)) {
            return false;
        }
        WifiDevice deviceItem = (WifiDevice) obj;
        return Intrinsics.areEqual(this.ip, deviceItem.ip) && Intrinsics.areEqual(this.mac, deviceItem.mac);
    }

    public int hashCode() {
        // A null mac contributes 0, so the IP alone decides the hash, which is then ip.hashCode()
        // * 31.
        return (this.mac == null ? 0 : this.mac.hashCode()) + (this.ip.hashCode() * 31);
    }

    public String toString() {
        StringBuilder newBuilderFromString = citydb.CityListSorter.newBuilderFromString("DeviceItem(ip=");
        newBuilderFromString.append(this.ip);
        newBuilderFromString.append(", mac=");
        return citydb.CityQueryFunction.appendStringChar(newBuilderFromString, this.mac, ')');
    }
}
