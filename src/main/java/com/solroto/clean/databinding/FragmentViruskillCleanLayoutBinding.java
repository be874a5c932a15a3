/*
 * Generated binding entry points for one layout. inflate builds the view tree and its binding in
 * one step, while bind attaches a binding to a tree already inflated from
 * fragment_viruskill_clean_layout. Both use the default DataBindingComponent, so any component set
 * through DataBindingUtil applies here.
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
 * Data-binding base for fragment_viruskill_clean_layout; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class FragmentViruskillCleanLayoutBinding extends ViewDataBinding {

    /**
     * The int goes straight to ViewDataBinding as its count of observed local fields; the Impl
     * passes 0 because nothing is observed.
     */
    public FragmentViruskillCleanLayoutBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static FragmentViruskillCleanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentViruskillCleanLayoutBinding>inflateInternal(inflater, R.layout.fragment_viruskill_clean_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentViruskillCleanLayoutBinding bind(@NonNull View view) {
        return (FragmentViruskillCleanLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_viruskill_clean_layout);
    }
}
