/*
 * Describes one scanned entry by icon resource id, name and ItemState. All three fields are public
 * and mutable, and all of them take part in equals, hashCode and toString.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class ScanItem {
    public int scanIconRes;
    public String scanName;
    /**
     * Assigning any of these fields directly changes the item's hash, so avoid that while the item
     * is a map key or set member.
     */
    public ItemState scanState;

    public ScanItem(int scanIconRes, String scanName, ItemState scanState) {
        this.scanIconRes = scanIconRes;
        this.scanName = scanName;
        this.scanState = scanState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanItem)) {
            return false;
        }
        ScanItem securityAfterScanEntity = (ScanItem) obj;
        // Compares names null-safely with Intrinsics.areEqual and states by reference, which is
        // exact for enum constants.
        return this.scanIconRes == securityAfterScanEntity.scanIconRes && Intrinsics.areEqual(this.scanName, securityAfterScanEntity.scanName) && this.scanState == securityAfterScanEntity.scanState;
    }

    public int hashCode() {
        // Requires scanState to be non-null, since its hashCode is called directly.
        return this.scanState.hashCode() + citydb.CityListSorter.hashWithMultiplier(this.scanName, this.scanIconRes * 31, 31);
    }

    public String toString() {
        StringBuilder newBuilderFromString = citydb.CityListSorter.newBuilderFromString("ScanItem(scanIconRes=");
        newBuilderFromString.append(this.scanIconRes);
        newBuilderFromString.append(", scanName=");
        newBuilderFromString.append(this.scanName);
        newBuilderFromString.append(", scanState=");
        newBuilderFromString.append(this.scanState);
        newBuilderFromString.append(')');
        return newBuilderFromString.toString();
    }
}
