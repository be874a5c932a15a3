/*
 * Generated binding entry points for header_tool_bar. inflate creates the views and their binding
 * together, while bind wraps a tree that was already inflated from this layout. Both go through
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
 * Data-binding base for header_tool_bar; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class HeaderToolBarBinding extends ViewDataBinding {

    public HeaderToolBarBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static HeaderToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderToolBarBinding>inflateInternal(inflater, R.layout.header_tool_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view given here is expected to be the root of a tree inflated from header_tool_bar.
     */
    public static HeaderToolBarBinding bind(@NonNull View view) {
        return (HeaderToolBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_tool_bar);
    }
}
