package com.solroto.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for layout_daily_item_detail; it declares no variables and no view fields.
 */
public abstract class LayoutDailyItemDetailBinding extends ViewDataBinding {
    protected LayoutDailyItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
