/*
 * Concrete binding for dialog_share. A single pass over the inflated tree collects the
 * LinearLayout root and fourteen id-tagged views, and those views are handed to the base class.
 * The static table sets each id's slot in the mapBindings array, following the order the ids are
 * listed. The private constructor then casts those slots in the alphabetical order the base
 * constructor expects. invalidateAll, hasPendingBindings and executeBindings share one dirty flag
 * under the instance lock, though nothing is bound.
 */
package com.solroto.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;

public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view; each id below gets its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Example: shareContent takes slot 1 and is passed sixth to super, right after shareCircle
        // from slot 12.
        sViewsWithIds.put(R.id.shareContent, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.tvTemperature, 3);
        sViewsWithIds.put(R.id.ivUnit, 4);
        sViewsWithIds.put(R.id.tvWeather, 5);
        sViewsWithIds.put(R.id.ivQuality, 6);
        sViewsWithIds.put(R.id.tvQuality, 7);
        sViewsWithIds.put(R.id.tvWeatherDesc, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.shareDownload, 11);
        sViewsWithIds.put(R.id.shareCircle, 12);
        sViewsWithIds.put(R.id.shareWechat, 13);
        // ivClose, in the last slot 14, is the second argument to super.
        sViewsWithIds.put(R.id.ivClose, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is root slot 0 plus fourteen ids, slots 1 to 14. Adding a view means growing
        // both this number and the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at its slot, or construction fails with a
     * ClassCastException.
     */
    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (by name), not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Assigned after super, as Java requires. Clearing the tag removes the marker mapBindings
        // used to find the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can return it from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag needed, since no variables or observed fields exist. The lock
            // publishes the write to the other methods.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules a pass that later reaches executeBindings rather
        // than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending, from construction or invalidateAll until
            // executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id with true but stores nothing, as no variables are declared.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base received 0 local fields, so no observed change exists and the answer is always
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
