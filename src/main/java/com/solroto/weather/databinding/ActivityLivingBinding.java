package com.solroto.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_living; it declares no variables and no view fields.
 */
public abstract class ActivityLivingBinding extends ViewDataBinding {
    protected ActivityLivingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
