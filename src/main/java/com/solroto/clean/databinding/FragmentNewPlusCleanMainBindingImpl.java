package com.solroto.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dang.land.R;

/**
 * Concrete binding of fragment_new_plus_clean_main: the views with ids are mapped and there are no expressions, so
 * executeBindings only resets the dirty flag.
 */
public class FragmentNewPlusCleanMainBindingImpl extends FragmentNewPlusCleanMainBinding {

    /**
     * Slot numbers must stay in step with the casts in the private constructor and with the count
     * of 6 given to mapBindings, which is five ids plus the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view; each id below gets its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cleanTotal, 1);
        sViewsWithIds.put(R.id.cleanScan, 2);
        sViewsWithIds.put(R.id.cleanTable, 3);
        sViewsWithIds.put(R.id.cleanNow, 4);
        sViewsWithIds.put(R.id.cleanTools, 5);
    }

    public FragmentNewPlusCleanMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: index 0 holds the root, and 1 to 5 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentNewPlusCleanMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by id: cleanNow is 4, cleanScan 2, cleanTable 3, cleanTools 5 and
        // cleanTotal 1. A mismatched index gives the wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (com.solroto.clean.ui.view.HomeMainTableView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The layout tag is cleared so the root carries this binding instead.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This marks the binding dirty, so the first rebind runs even though nothing was set.
        invalidateAll();
    }

    /**
     * Bit 0 is the only dirty flag, since the layout has no variables.
     */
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every id is accepted and nothing is kept, because no variables are declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so this only clears the flag and touches none of the mapped views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs before the constructor body, so invalidateAll turns these all-ones bits
     * into 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
