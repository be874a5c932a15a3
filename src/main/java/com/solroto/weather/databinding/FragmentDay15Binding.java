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
 * Data-binding base for fragment_day_15; it declares no variables and no view fields.
 */
public abstract class FragmentDay15Binding extends ViewDataBinding {
    protected FragmentDay15Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDay15Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDay15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDay15Binding>inflateInternal(inflater, R.layout.fragment_day_15, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDay15Binding bind(@NonNull View view) {
        // Fails if view was not inflated from fragment_day_15.
        return (FragmentDay15Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_day_15);
    }
}
