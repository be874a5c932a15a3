/*
 * Builds the air-quality detail binding from an inflated root. The static id table tells
 * mapBindings which views to collect, and the private constructor casts each collected view into
 * the superclass fields. The layout has no variables, so setVariable accepts any id, onFieldChange
 * never reports a change, and executeBindings only clears the dirty flag. invalidateAll marks the
 * binding dirty and asks for a rebind, and hasPendingBindings reports true until executeBindings
 * runs. All reads and writes of the flag happen under the binding's own lock.
 */
package com.solroto.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;

public class ZxAirQualityAqiDetailV2BindingImpl extends ZxAirQualityAqiDetailV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view; each id below gets its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivQualityBg, 1);
        sViewsWithIds.put(R.id.tvQualityValue, 2);
        sViewsWithIds.put(R.id.tvQualityLevel, 3);
        sViewsWithIds.put(R.id.tvQualitySuggest, 4);
        sViewsWithIds.put(R.id.airPm25, 5);
        sViewsWithIds.put(R.id.airPm10, 6);
        sViewsWithIds.put(R.id.airSo2, 7);
        sViewsWithIds.put(R.id.airNo2, 8);
        sViewsWithIds.put(R.id.airCo, 9);
        sViewsWithIds.put(R.id.airO3, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZxAirQualityAqiDetailV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 11 slots: slot 0 holds the root and
        // slots 1 to 10 come from sViewsWithIds. The count must stay one more than the highest
        // slot in that table, or slot 10 would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZxAirQualityAqiDetailV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (by name), not the slot order.
        super(bindingComponent, root, 0
            , (com.solroto.weather.widget.AirQualityItem) bindings[9]
            , (com.solroto.weather.widget.AirQualityItem) bindings[8]
            , (com.solroto.weather.widget.AirQualityItem) bindings[10]
            , (com.solroto.weather.widget.AirQualityItem) bindings[6]
            , (com.solroto.weather.widget.AirQualityItem) bindings[5]
            , (com.solroto.weather.widget.AirQualityItem) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout; it is kept here because the superclass has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // The binding starts with one pending rebind. When that rebind runs, executeBindings only
        // clears the flag, because there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only flag this layout needs, so it is assigned outright rather than
            // or-ed into earlier bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a half-finished update is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, known or not, because the layout declares no variables to
        // store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported and no rebind follows from one.
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs when the requested rebind happens. There are no expressions to evaluate, so
        // resetting the flags to 0 ends the pass and makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
