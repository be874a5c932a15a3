/*
 * Typed binding entry point for fragment_virus_scan_result_layout. inflate builds the result
 * screen's views and binding together, and bind attaches a binding to an existing root. Both pass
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
 * Data-binding base for fragment_virus_scan_result_layout; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class FragmentVirusScanResultLayoutBinding extends ViewDataBinding {

    public FragmentVirusScanResultLayoutBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static FragmentVirusScanResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVirusScanResultLayoutBinding>inflateInternal(inflater, R.layout.fragment_virus_scan_result_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVirusScanResultLayoutBinding bind(@NonNull View view) {
        // The returned binding is cast to this type, so the view must be the root of a
        // fragment_virus_scan_result_layout inflation.
        return (FragmentVirusScanResultLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_virus_scan_result_layout);
    }
}
