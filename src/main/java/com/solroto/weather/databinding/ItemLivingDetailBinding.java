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
 * Data-binding base for item_living_detail; it declares no variables and no view fields.
 */
public abstract class ItemLivingDetailBinding extends ViewDataBinding {
    protected ItemLivingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLivingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLivingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemLivingDetailBinding>inflateInternal(inflater, R.layout.item_living_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLivingDetailBinding bind(@NonNull View view) {
        // Fails if view was not inflated from item_living_detail.
        return (ItemLivingDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_living_detail);
    }
}
