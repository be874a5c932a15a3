package com.solroto.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for item_living_detail; it declares no variables and no view fields.
 */
public abstract class ItemLivingDetailBinding extends ViewDataBinding {
    protected ItemLivingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
