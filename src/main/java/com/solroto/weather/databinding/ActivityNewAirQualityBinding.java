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
 * Data-binding base for activity_new_air_quality; it declares no variables and no view fields.
 */
public abstract class ActivityNewAirQualityBinding extends ViewDataBinding {
    protected ActivityNewAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityNewAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityNewAirQualityBinding>inflateInternal(inflater, R.layout.activity_new_air_quality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAirQualityBinding bind(@NonNull View view) {
        // Fails if view was not inflated from activity_new_air_quality.
        return (ActivityNewAirQualityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_air_quality);
    }
}
