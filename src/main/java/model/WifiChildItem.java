/*
 * Models one child row under a Wi-Fi result group. The constructor used fixes a constant id: 0 for
 * a max-speed entry, 1 for online devices, 2 for security and 3 for network details. It also fills
 * the matching payload field and leaves the other payload fields null. equals, hashCode and
 * toString look only at id, so two items built by the same constructor are equal whatever their
 * payload. The nested NetSecurity, NetDetail, NetMaxSpeed and OnlineDevice classes are the payload
 * types, each with value-style equality.
 */
package model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WifiChildItem {
    /**
     * Records which constructor built the item and is the only input to equality and hashing.
     */
    public final long id;

    /**
     * Only the NetMaxSpeed constructor fills this field; the other constructors leave it null.
     */
    public NetMaxSpeed maxSpeed;
    /**
     * Only the NetDetail array constructor fills this field.
     */
    public NetDetail detail;
    /**
     * Only the OnlineDevice constructor fills this field.
     */
    public OnlineDevice onlineDevice;

    public WifiChildItem(NetMaxSpeed netMaxSpeed) {
        id = 0L;
        maxSpeed = netMaxSpeed;
    }

    public WifiChildItem(OnlineDevice onlineDevice) {
        id = 1L;
        this.onlineDevice = onlineDevice;
    }

    /**
     * Builds an id-2 item with all three payload fields left null.
     */
    public WifiChildItem(NetSecurity[] securityArr) {
        id = 2L;
    }

    public WifiChildItem(NetDetail[] netDetailArr) {
        id = 3L;
        // Uses only the first element. An empty array throws ArrayIndexOutOfBoundsException, and a
        // null first element fails the check below.
        NetDetail netDetail = netDetailArr[0];
        Intrinsics.checkNotNullParameter(netDetail, "<set-?>");
        detail = netDetail;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiChildItem)) {
            return false;
        }
        // Compares only id and ignores payloads. For example, two online-device rows with
        // different device lists count as equal.
        return id == ((WifiChildItem) obj).id;
    }

    public int hashCode() {
        long value = id;
        // Uses the same XOR fold as Long.hashCode, so ids 0 to 3 hash to themselves; id 3 gives 3.
        return (int) (value ^ (value >>> 32));
    }

    public String toString() {
        StringBuilder newBuilderFromString = citydb.CityListSorter.newBuilderFromString("WiFiResultChild(id=");
        newBuilderFromString.append(id);
        newBuilderFromString.append(')');
        return newBuilderFromString.toString();
    }

    /**
     * Wraps a single int id, with equality and hash based on that id alone.
     */
    public static final class NetSecurity {
        public final int id;


        public NetSecurity(int id) {
            this.id = id;
        }


        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NetSecurity) && this.id == ((NetSecurity) obj).id;
        }


        public int hashCode() {
            return this.id;
        }


        public String toString() {
            StringBuilder sb = citydb.CityListSorter.newBuilderFromString("NetSecurity(id=");
            return citydb.CityListSorter.appendIntChar(sb, this.id, ')');
        }
    }

    /**
     * Six text fields that describe a network. Only delay is null-checked at construction. equals
     * compares all six null-safely, but hashCode calls into each of them, so hashing needs all six
     * to be non-null.
     */
    public static final class NetDetail {
        public final String name;

        public final String level;

        public final String delay;

        public final String encrypt;

        public final String ip;

        public final String mac;

        public NetDetail(String name, String level, String delay, String encrypt, String ip, String mac) {
            Intrinsics.checkNotNullParameter(delay, "delay");
            this.name = name;
            this.level = level;
            this.delay = delay;
            this.encrypt = encrypt;
            this.ip = ip;
            this.mac = mac;
        }


        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetDetail)) {
                return false;
            }
            NetDetail netDetailItem = (NetDetail) obj;
            return Intrinsics.areEqual(this.name, netDetailItem.name) && Intrinsics.areEqual(this.level, netDetailItem.level) && Intrinsics.areEqual(this.delay, netDetailItem.delay) && Intrinsics.areEqual(this.encrypt, netDetailItem.encrypt) && Intrinsics.areEqual(this.ip, netDetailItem.ip) && Intrinsics.areEqual(this.mac, netDetailItem.mac);
        }


        public int hashCode() {
            // Folds the fields in declaration order through nested hashWithMultiplier calls, with
            // name innermost, then adds mac's hash last.
            return this.mac.hashCode() + citydb.CityListSorter.hashWithMultiplier(this.ip, citydb.CityListSorter.hashWithMultiplier(this.encrypt, citydb.CityListSorter.hashWithMultiplier(this.delay, citydb.CityListSorter.hashWithMultiplier(this.level, this.name.hashCode() * 31, 31), 31), 31), 31);
        }


        public String toString() {
            StringBuilder newBuilderFromString = citydb.CityListSorter.newBuilderFromString("NetDetail(name=");
            newBuilderFromString.append(this.name);
            newBuilderFromString.append(", level=");
            newBuilderFromString.append(this.level);
            newBuilderFromString.append(", delay=");
            newBuilderFromString.append(this.delay);
            newBuilderFromString.append(", encrypt=");
            newBuilderFromString.append(this.encrypt);
            newBuilderFromString.append(", ip=");
            newBuilderFromString.append(this.ip);
            newBuilderFromString.append(", mac=");
            return citydb.CityQueryFunction.appendStringChar(newBuilderFromString, this.mac, ')');
        }
    }

    /**
     * Holds one int step. Equality and hash are the step itself, so step 4 hashes to 4.
     */
    public static final class NetMaxSpeed {

        public final int step;

        public NetMaxSpeed(int step) {
            this.step = step;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NetMaxSpeed) && this.step == ((NetMaxSpeed) obj).step;
        }

        public int hashCode() {
            return this.step;
        }

        public String toString() {
            StringBuilder newBuilderFromString = citydb.CityListSorter.newBuilderFromString("NetMaxSpeed(step=");
            return citydb.CityListSorter.appendIntChar(newBuilderFromString, this.step, ')');
        }
    }

    /**
     * Lists the devices seen alongside the local device's name and MAC. Construction checks
     * localName and deviceList for null but accepts a null localMac.
     */
    public static final class OnlineDevice {
        public String localName;

        public String localMac;

        public List<WifiDevice> deviceList;

        public OnlineDevice(String localName, String localMac, List<WifiDevice> deviceList) {
            Intrinsics.checkNotNullParameter(localName, "localName");
            Intrinsics.checkNotNullParameter(deviceList, "deviceList");
            this.localName = localName;
            this.localMac = localMac;
            this.deviceList = deviceList;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnlineDevice)) {
                return false;
            }
            OnlineDevice onlineDeviceItem = (OnlineDevice) obj;
            return Intrinsics.areEqual(this.localName, onlineDeviceItem.localName) && Intrinsics.areEqual(this.localMac, onlineDeviceItem.localMac) && Intrinsics.areEqual(this.deviceList, onlineDeviceItem.deviceList);
        }

        public int hashCode() {
            // Multiplies localName's hash by 31 and mixes in localMac through hashWithMultiplier.
            // It then adds the device list's hash, which depends on each element's hashCode.
            return this.deviceList.hashCode() + citydb.CityListSorter.hashWithMultiplier(this.localMac, this.localName.hashCode() * 31, 31);
        }

        public String toString() {
            StringBuilder newBuilderFromString = citydb.CityListSorter.newBuilderFromString("OnlineDevice(localName=");
            newBuilderFromString.append(this.localName);
            newBuilderFromString.append(", localMac=");
            newBuilderFromString.append(this.localMac);
            newBuilderFromString.append(", deviceList=");
            newBuilderFromString.append(this.deviceList);
            newBuilderFromString.append(')');
            return newBuilderFromString.toString();
        }
    }
}
