package com.solroto.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding of item_pay_environment: only the root is mapped and there are no expressions, so
 * executeBindings only resets the dirty flag.
 */
public class BindPayEnvironmentImpl extends BindPayEnvironment {

    /**
     * One binding slot is enough: there is only the root, with no includes and no views mapped by
     * id.
     */
    public BindPayEnvironmentImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BindPayEnvironmentImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout tag is cleared so the root carries this binding instead.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This marks the binding dirty, so the first rebind runs even though no variable is ever
        // set.
        invalidateAll();
    }

    /**
     * Bit 0 is the only dirty flag, since the layout declares no variables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This stays true from construction until executeBindings has run once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every id is accepted and nothing is stored, because there is no variable to hold.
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
     * With no expressions to evaluate, this only clears the flag so hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set; the field initializer runs before the constructor body, so invalidateAll
     * then narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
