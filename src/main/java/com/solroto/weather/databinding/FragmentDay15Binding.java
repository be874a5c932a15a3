package com.solroto.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for fragment_day_15; it declares no variables and no view fields.
 */
public abstract class FragmentDay15Binding extends ViewDataBinding {
    protected FragmentDay15Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
