/*
 * Finds the four id views of its layout in one mapBindings pass at construction and passes them to
 * FragmentDay15Binding, then tags the root with this binding and marks it dirty. The layout has no
 * variables or observed fields, so a rebind pass only clears the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings coordinate through mDirtyFlags, which they read and write
 * only while holding this instance's lock.
 */
package com.solroto.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;

public class FragmentDay15BindingImpl extends FragmentDay15Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is needed, so every mapped slot holds a plain view and none holds a
        // nested binding.
        sIncludes = null;
        // Slot 0 is the root view; each id below gets its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCity, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.flDetail, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDay15BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 5: the root at 0 plus the four ids mapped in the static block at 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * flDetail comes from slot 4 and tvCity from slot 1. Each cast names a different view type, so
     * a wrong index fails with ClassCastException while the binding is built.
     */
    private FragmentDay15BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (by name), not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // If the inflated layout's root is not a LinearLayout, construction fails here with
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified the root during mapping. setRootTag then records this
        // binding on the root view so the binding can be found from that view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, but this call narrows it to 0x1 and schedules a
        // pass that will run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there is no variable whose changes would need a bit
            // of its own.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never holds this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because no variable field exists to receive
        // the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so an observed change never marks this binding dirty. The constructor
        // registers zero local fields anyway.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag: there are no expressions to evaluate, so the views keep
            // whatever state they were inflated or last set with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
