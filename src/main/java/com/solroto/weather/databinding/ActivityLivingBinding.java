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
 * Data-binding base for activity_living; it declares no variables and no view fields.
 */
public abstract class ActivityLivingBinding extends ViewDataBinding {
    protected ActivityLivingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLivingBinding>inflateInternal(inflater, R.layout.activity_living, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLivingBinding bind(@NonNull View view) {
        // Fails if view was not inflated from activity_living.
        return (ActivityLivingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_living);
    }
}
