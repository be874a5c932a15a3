package com.solroto.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_new_air_quality; it declares no variables and no view fields.
 */
public abstract class ActivityNewAirQualityBinding extends ViewDataBinding {
    /**
     * There are no view fields; only the impl holds the root.
     */
    protected ActivityNewAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
