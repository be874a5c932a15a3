package com.solroto.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for dialog_logout_success; it declares no variables and no view fields.
 */
public abstract class DialogLogoutSuccessBinding extends ViewDataBinding {
    /**
     * Protected, so only a subclass builds it. The field count is handed on unchanged.
     */
    protected DialogLogoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
