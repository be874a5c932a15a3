/*
 * Typed binding entry point for fragment_mine. inflate creates the fragment's view tree with its
 * binding, and bind wraps a view inflated elsewhere. Both use the default DataBindingComponent.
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
 * Data-binding base for fragment_mine; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Passes everything to ViewDataBinding; the Impl subclass supplies 0 here since it has no
     * observed fields.
     */
    public FragmentMineBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
    }
}
