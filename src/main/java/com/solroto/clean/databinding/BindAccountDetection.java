/*
 * Typed binding entry point for adapter_account_detection_layout. inflate creates the item view
 * and its binding in one step, and bind reuses an already inflated view. Both resolve through the
 * default DataBindingComponent.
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
 * Data-binding base for adapter_account_detection_layout; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class BindAccountDetection extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; the Impl subclass calls it with 0 and maps nothing but the
     * root view.
     */
    public BindAccountDetection(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static BindAccountDetection inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BindAccountDetection>inflateInternal(inflater, R.layout.adapter_account_detection_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BindAccountDetection bind(@NonNull View view) {
        return (BindAccountDetection)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_account_detection_layout);
    }
}
