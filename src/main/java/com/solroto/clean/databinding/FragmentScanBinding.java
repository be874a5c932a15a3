/*
 * Typed binding entry point for fragment_scan. inflate builds the views and binding in one call,
 * and bind wraps an existing root. Both resolve through the default DataBindingComponent.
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
 * Data-binding base for fragment_scan; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {

    public FragmentScanBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScanBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_scan, since the layout id is given
        // here rather than read from the view.
        return (FragmentScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_scan);
    }
}
