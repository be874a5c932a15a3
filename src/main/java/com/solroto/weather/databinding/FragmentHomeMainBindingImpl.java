/*
 * Binds the home main layout, which nests one included layout. A single mapBindings pass finds the
 * root, the include's binding and four id views and passes them to FragmentHomeMainBinding. The
 * included title binding is registered as a contained binding, and each dirty-state operation is
 * extended to it. invalidateAll invalidates both bindings, hasPendingBindings asks both, and
 * executeBindings clears this binding's flag and then runs the child's pending work. This binding
 * has no variables, so its own part of a rebind only clears mDirtyFlags.
 */
package com.solroto.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their own binding, found by the root tag of the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the root view at slot 0, and its binding is stored at slot 1.
        // The layout name and layout id tell mapping which binding class to create for it.
        sIncludes.setIncludes(0, new String[] {"layout_home_main_title"}, new int[] {1}, new int[] {R.layout.layout_home_main_title});
        // Slot 0 is the root view; each id below gets its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWeatherBg, 2);
        sViewsWithIds.put(R.id.weatherMask, 3);
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.pushAdLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 6: root 0, the included title binding at 1, and the four id views at 2
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is cast to a binding rather than a View because it was filled from the include table,
     * not from the id map.
     */
    private FragmentHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (by name), not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.solroto.weather.widget.PushAdFrameLayout) bindings[5]
            , (com.solroto.weather.databinding.LayoutHomeMainTitleBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleView as a child, so rebind requests from the title binding are forwarded
        // to this binding and run from its executeBindings. It must follow the super call because
        // titleView is only set there.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child before scheduling, so the single scheduled pass also rebinds the
        // title layout.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the lock. A pending title rebind makes this binding report pending
        // even when its own flag is 0.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work inside this same pass, after this binding's flag
        // is already cleared.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
