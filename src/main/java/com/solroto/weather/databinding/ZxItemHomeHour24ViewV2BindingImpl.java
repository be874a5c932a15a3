/*
 * Concrete binding for the hourly item that maps each id'd view of the inflated tree to a slot and
 * passes those slots to the parent's fields. It declares no binding variables or observed fields.
 * Its bindings pass therefore does nothing beyond clearing a dirty flag that the constructor sets
 * through invalidateAll.
 */
package com.solroto.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;

public class ZxItemHomeHour24ViewV2BindingImpl extends ZxItemHomeHour24ViewV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the six ids take slots 1 to 6, which is why the array size passed
        // to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContent, 1);
        sViewsWithIds.put(R.id.tvHour, 2);
        sViewsWithIds.put(R.id.tvTemperature, 3);
        sViewsWithIds.put(R.id.ivWeather, 4);
        sViewsWithIds.put(R.id.tvWindDirection, 5);
        sViewsWithIds.put(R.id.tvWindScale, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ZxItemHomeHour24ViewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array indexed by the slots in the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZxItemHomeHour24ViewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so ivWeather
        // comes from slot 4 while tvHour comes from slot 2. The 0 is the number of observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.solroto.weather.other.common.font.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.solroto.weather.other.common.font.FontTextView) bindings[5]
            , (com.solroto.weather.other.common.font.FontTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the runtime can retrieve it from that view
        // later.
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, so this replaces its all-ones
        // value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, and the value is never stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock as invalidateAll is the whole pass, because no
            // view expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
