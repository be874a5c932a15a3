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
 * Data-binding base for item_edit_city; it declares no variables and no view fields.
 */
public abstract class ItemEditCityBinding extends ViewDataBinding {
    protected ItemEditCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemEditCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemEditCityBinding>inflateInternal(inflater, R.layout.item_edit_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEditCityBinding bind(@NonNull View view) {
        // Fails if view was not inflated from item_edit_city.
        return (ItemEditCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_edit_city);
    }
}
