/*
 * Holds the data for one recommendation card: a title, two styled text lines, an icon resource id,
 * a button label and a function id. Equality compares all six fields, using null-tolerant checks
 * for the object fields. hashCode folds the fields together with multiplier 31, and toString lists
 * them in declaration order.
 */
package security.scan;

import citydb.CityListSorter;
import android.text.SpannableString;

import kotlin.jvm.internal.Intrinsics;

public final class RecmedItemModel {
    public String title;
    public SpannableString content1;
    public SpannableString content2;
    public int imageIcon;
    public String buttonText;
    /**
     * RecommendItemProvider sets this to one of 101 through 107, values that ScanTaskHolder also
     * maps to tasks.
     */
    public int functionId;

    public RecmedItemModel(String title, SpannableString content1, SpannableString content2, int imageIcon,
            String buttonText, int functionId) {
        this.title = title;
        this.content1 = content1;
        this.content2 = content2;
        this.imageIcon = imageIcon;
        this.buttonText = buttonText;
        this.functionId = functionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecmedItemModel)) {
            return false;
        }
        RecmedItemModel other = (RecmedItemModel) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // do not throw here.
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(content1, other.content1)) {
            return false;
        }
        if (!Intrinsics.areEqual(content2, other.content2)) {
            return false;
        }
        if (imageIcon != other.imageIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(buttonText, other.buttonText)) {
            return false;
        }
        return functionId == other.functionId;
    }

    @Override
    public int hashCode() {
        // title, content1 and content2 must be non-null here, since their hashCode is called
        // directly.
        int result = title.hashCode() * 31;
        result = (content1.hashCode() + result) * 31;
        result = ((content2.hashCode() + result) * 31 + imageIcon) * 31;
        return CityListSorter.hashWithMultiplier(buttonText, result, 31) + functionId;
    }

    @Override
    public String toString() {
        return CityListSorter.appendIntChar(CityListSorter.newBuilderFromString("RecmedItemModel(title=").append(title)
                .append(", content1=").append((Object) content1).append(", content2=").append((Object) content2)
                .append(", imageIcon=").append(imageIcon).append(", buttonText=").append(buttonText)
                .append(", functionId="), functionId, ')');
    }
}
