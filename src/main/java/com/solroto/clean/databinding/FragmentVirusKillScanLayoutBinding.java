/*
 * Typed binding entry point for fragment_virus_kill_scan_layout. inflate creates the scan screen's
 * views with their binding, and bind wraps an already inflated root. Both resolve through the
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
 * Data-binding base for fragment_virus_kill_scan_layout; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class FragmentVirusKillScanLayoutBinding extends ViewDataBinding {

    public FragmentVirusKillScanLayoutBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static FragmentVirusKillScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated view joins root at once; with false, root
        // only provides layout parameters.
        return ViewDataBinding.<FragmentVirusKillScanLayoutBinding>inflateInternal(inflater, R.layout.fragment_virus_kill_scan_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVirusKillScanLayoutBinding bind(@NonNull View view) {
        return (FragmentVirusKillScanLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_virus_kill_scan_layout);
    }
}
