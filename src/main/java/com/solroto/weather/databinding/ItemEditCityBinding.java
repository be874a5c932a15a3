package com.solroto.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for item_edit_city; it declares no variables and no view fields.
 */
public abstract class ItemEditCityBinding extends ViewDataBinding {
    /**
     * Protected, so only a subclass builds it. The field count passes straight through.
     */
    protected ItemEditCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
