/*
 * Typed binding entry point for item_scan_layout. inflate builds the view and binding together,
 * and bind wraps a view inflated earlier. Both use the default DataBindingComponent and this
 * layout's id.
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
 * Data-binding base for item_scan_layout; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class BindItemScan extends ViewDataBinding {

    public BindItemScan(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static BindItemScan inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BindItemScan>inflateInternal(inflater, R.layout.item_scan_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view passed in must be the root of an
     * item_scan_layout inflation.
     */
    public static BindItemScan bind(@NonNull View view) {
        return (BindItemScan)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_scan_layout);
    }
}
