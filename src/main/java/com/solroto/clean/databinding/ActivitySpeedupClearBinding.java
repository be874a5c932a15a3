/*
 * Gives activity_speedup_clear a typed binding entry point. inflate builds the view tree and its
 * binding in one call, and bind attaches a binding to a view that is already inflated. Both use
 * the default DataBindingComponent.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;

/**
 * Data-binding base for activity_speedup_clear; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class ActivitySpeedupClearBinding extends ViewDataBinding {

    /**
     * The int goes straight to ViewDataBinding; the Impl subclass passes 0, matching its
     * onFieldChange that never reports a change.
     */
    public ActivitySpeedupClearBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static ActivitySpeedupClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySpeedupClearBinding>inflateInternal(inflater, R.layout.activity_speedup_clear, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpeedupClearBinding bind(@NonNull View view) {
        return (ActivitySpeedupClearBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_speedup_clear);
    }
}
