package com.solroto.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for dialog_logout; it declares no variables and no view fields.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
    /**
     * Protected, so only a subclass builds it. The field count passes through unchanged.
     */
    protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
