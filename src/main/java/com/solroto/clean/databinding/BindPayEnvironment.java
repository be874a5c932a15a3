/*
 * Typed binding entry point for item_pay_environment. inflate creates the views and their binding
 * together, and bind attaches to an existing root. Both go through the default
 * DataBindingComponent.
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
 * Data-binding base for item_pay_environment; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class BindPayEnvironment extends ViewDataBinding {

    public BindPayEnvironment(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static BindPayEnvironment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends its layout parameters and the caller adds
        // the returned root view itself.
        return ViewDataBinding.<BindPayEnvironment>inflateInternal(inflater, R.layout.item_pay_environment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BindPayEnvironment bind(@NonNull View view) {
        return (BindPayEnvironment)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_environment);
    }
}
