/*
 * Groups a list of WifiChildItem rows under a parent entry with an id, an icon resource, a title
 * and an int function name. The constructor rejects a null title or a null child list, and
 * equality covers all five fields. toString prints functionName through
 * OaidListener.getStatNameById instead of as the raw int.
 */
package model;

import java.util.List;

import resolver.ChildTypeResolver;
import kotlin.jvm.internal.Intrinsics;

public final class WifiGroup {
    public final long id;

    public final int functionIcon;

    public final String parentTitle;

    public final int functionName;

    /**
     * Equality here uses List.equals. Since WifiChildItem compares only ids, two groups whose
     * children have the same kinds in the same order match even when their payloads differ.
     */
    public final List<WifiChildItem> wifiChild;

    public WifiGroup(long id, int functionIcon, String parentTitle, int functionName, List<WifiChildItem> wifiChild) {
        Intrinsics.checkNotNullParameter(parentTitle, "parentTitle");
        analytics.OaidListener.checkNotNullWithMessage(functionName, "functionName");
        Intrinsics.checkNotNullParameter(wifiChild, "wifiChild");
        this.id = id;
        this.functionIcon = functionIcon;
        this.parentTitle = parentTitle;
        this.functionName = functionName;
        this.wifiChild = wifiChild;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiGroup)) {
            return false;
        }
        WifiGroup netDiagnoseBean = (WifiGroup) obj;
        return this.id == netDiagnoseBean.id && this.functionIcon == netDiagnoseBean.functionIcon && Intrinsics.areEqual(this.parentTitle, netDiagnoseBean.parentTitle) && this.functionName == netDiagnoseBean.functionName && Intrinsics.areEqual(this.wifiChild, netDiagnoseBean.wifiChild);
    }

    public int hashCode() {
        long value = id;
        // Builds the hash from the inside out. First id is folded as Long.hashCode does,
        // multiplied by 31 and added to functionIcon. That result is multiplied by 31 and mixed
        // with parentTitle through hashWithMultiplier. ChildTypeResolver.hashCodeOf(functionName)
        // is added, the total is multiplied by 31, and the child list's hash is added last.
        return this.wifiChild.hashCode() + (((ChildTypeResolver.hashCodeOf(this.functionName) + citydb.CityListSorter.hashWithMultiplier(this.parentTitle, ((((int) (value ^ (value >>> 32))) * 31) + this.functionIcon) * 31, 31)) * 31));
    }

    public String toString() {
        StringBuilder newBuilderFromString = citydb.CityListSorter.newBuilderFromString("WiFiResultParent(id=");
        newBuilderFromString.append(id);
        newBuilderFromString.append(", functionIcon=");
        newBuilderFromString.append(functionIcon);
        newBuilderFromString.append(", parentTitle=");
        newBuilderFromString.append(parentTitle);
        newBuilderFromString.append(", functionName=");
        newBuilderFromString.append(analytics.OaidListener.getStatNameById(functionName));
        newBuilderFromString.append(", wifiChild=");
        newBuilderFromString.append(wifiChild);
        newBuilderFromString.append(')');
        return newBuilderFromString.toString();
    }
}
