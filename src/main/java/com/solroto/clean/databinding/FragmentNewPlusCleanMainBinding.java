/*
 * Typed binding for fragment_new_plus_clean_main that exposes five views of the clean tab as final
 * fields. The constructor sets them once, using the views the Impl subclass looks up by id.
 * inflate and bind both go through the default DataBindingComponent and return this base type.
 * Callers reach the buttons, table, tools frame and total text through these fields.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;
import com.solroto.clean.ui.view.HomeMainTableView;

/**
 * Data-binding base for fragment_new_plus_clean_main: the clean tab's views; no binding variables are declared.
 */
public abstract class FragmentNewPlusCleanMainBinding extends ViewDataBinding {
    @NonNull
    public final Button cleanNow;
    @NonNull
    public final Button cleanScan;
    @NonNull
    public final HomeMainTableView cleanTable;
    @NonNull
    public final FrameLayout cleanTools;
    @NonNull
    public final TextView cleanTotal;

    /**
     * The argument order differs from the id slots. The Impl passes bindings[4] as cleanNow, [2]
     * as cleanScan, [3] as cleanTable, [5] as cleanTools and [1] as cleanTotal. Adding a view
     * therefore means changing sViewsWithIds, the slot count of 6 and this parameter list
     * together.
     */
    public FragmentNewPlusCleanMainBinding(Object object, View view, int i, Button cleanNow, Button cleanScan, HomeMainTableView cleanTable, FrameLayout cleanTools, TextView cleanTotal) {
        super(object, view, i);
        this.cleanNow = cleanNow;
        this.cleanScan = cleanScan;
        this.cleanTable = cleanTable;
        this.cleanTools = cleanTools;
        this.cleanTotal = cleanTotal;
    }

    @NonNull
    public static FragmentNewPlusCleanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNewPlusCleanMainBinding>inflateInternal(inflater, R.layout.fragment_new_plus_clean_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewPlusCleanMainBinding bind(@NonNull View view) {
        return (FragmentNewPlusCleanMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_plus_clean_main);
    }
}
