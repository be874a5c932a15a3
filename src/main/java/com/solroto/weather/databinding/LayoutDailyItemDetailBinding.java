package com.solroto.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;

/**
 * Data-binding base for layout_daily_item_detail; it declares no variables and no view fields.
 */
public abstract class LayoutDailyItemDetailBinding extends ViewDataBinding {
    protected LayoutDailyItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutDailyItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDailyItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutDailyItemDetailBinding>inflateInternal(inflater, R.layout.layout_daily_item_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDailyItemDetailBinding bind(@NonNull View view) {
        // Fails if view was not inflated from layout_daily_item_detail.
        return (LayoutDailyItemDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_daily_item_detail);
    }
}
