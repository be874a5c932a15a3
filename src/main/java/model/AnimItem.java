/*
 * Value object that pairs a label with start and end ints and a repeat count. It has
 * field-by-field equality, a matching hash and a readable toString.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class AnimItem {
    public final String label;

    /**
     * This is the only mutable field, yet it feeds equals and hashCode. Changing it while the item
     * sits in a hashed collection makes the item unfindable there.
     */
    public int repeat;

    public final int start;
    public final int end;

    public AnimItem(String label, int start, int end, int repeat) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.repeat = repeat;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimItem)) {
            return false;
        }
        AnimItem animItem = (AnimItem) obj;
        return Intrinsics.areEqual(this.label, animItem.label) && start == animItem.start && end == animItem.end && this.repeat == animItem.repeat;
    }

    public int hashCode() {
        // Needs a non-null label. Multiplies by 31 between label, start, end and repeat, in that
        // order.
        return (((((this.label.hashCode() * 31) + start) * 31) + end) * 31) + this.repeat;
    }

    public String toString() {
        StringBuilder newBuilderFromString = citydb.CityListSorter.newBuilderFromString("AnimItem(label=");
        newBuilderFromString.append(this.label);
        newBuilderFromString.append(", start=");
        newBuilderFromString.append(start);
        newBuilderFromString.append(", end=");
        newBuilderFromString.append(end);
        newBuilderFromString.append(", repeat=");
        return citydb.CityListSorter.appendIntChar(newBuilderFromString, this.repeat, ')');
    }
}
