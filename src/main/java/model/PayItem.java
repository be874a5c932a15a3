/*
 * Holds an icon resource id, a name and a mutable ItemState for one listed entry. Equality and
 * hashing cover all three fields, so changing the state changes both.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class PayItem {

    public final int iconRes;
    public final String name;
    /**
     * Changed through setState. Because it feeds equals and hashCode, update it only while the
     * item is outside hashed collections.
     */
    public ItemState state;

    public PayItem(int iconRes, String name, ItemState state) {
        this.iconRes = iconRes;
        this.name = name;
        this.state = state;
    }

    public final void setState(ItemState itemState) {
        this.state = itemState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayItem)) {
            return false;
        }
        PayItem payItem = (PayItem) obj;
        return this.iconRes == payItem.iconRes && Intrinsics.areEqual(this.name, payItem.name) && this.state == payItem.state;
    }

    public int hashCode() {
        // Needs a non-null state. Folds name and iconRes through
        // CityListSorter.hashWithMultiplier, then adds the state's hash.
        return this.state.hashCode() + citydb.CityListSorter.hashWithMultiplier(this.name, this.iconRes * 31, 31);
    }

    public String toString() {
        StringBuilder newBuilderFromString = citydb.CityListSorter.newBuilderFromString("PayItem(iconRes=");
        newBuilderFromString.append(this.iconRes);
        newBuilderFromString.append(", name=");
        newBuilderFromString.append(this.name);
        newBuilderFromString.append(", state=");
        newBuilderFromString.append(this.state);
        newBuilderFromString.append(')');
        return newBuilderFromString.toString();
    }
}
