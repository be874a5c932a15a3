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
 * Data-binding base for fragment_new_plus_clean_main; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class FragmentNewPlusCleanMainBinding extends ViewDataBinding {

    public FragmentNewPlusCleanMainBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static FragmentNewPlusCleanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNewPlusCleanMainBinding>inflateInternal(inflater, R.layout.fragment_new_plus_clean_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewPlusCleanMainBinding bind(@NonNull View view) {
        return (FragmentNewPlusCleanMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_plus_clean_main);
    }
}
