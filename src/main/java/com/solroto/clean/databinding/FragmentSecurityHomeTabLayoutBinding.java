/*
 * Typed binding entry point for fragment_security_home_tab_layout. inflate creates the tab's views
 * together with their binding, and bind attaches a binding to a root inflated earlier. Both calls
 * use the default DataBindingComponent.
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
 * Data-binding base for fragment_security_home_tab_layout; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class FragmentSecurityHomeTabLayoutBinding extends ViewDataBinding {

    /**
     * The int is passed on unchanged to ViewDataBinding; the Impl subclass gives 0 and maps only
     * the root.
     */
    public FragmentSecurityHomeTabLayoutBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static FragmentSecurityHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSecurityHomeTabLayoutBinding>inflateInternal(inflater, R.layout.fragment_security_home_tab_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSecurityHomeTabLayoutBinding bind(@NonNull View view) {
        return (FragmentSecurityHomeTabLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_security_home_tab_layout);
    }
}
