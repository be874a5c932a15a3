/*
 * Keeps four view references for one inflated layout, filled once by the protected constructor
 * from FragmentDay15BindingImpl, which finds the views by id. Callers use these public final
 * fields instead of looking views up, and ViewDataBinding provides the rebind machinery.
 */
package com.solroto.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for fragment_day_15; it declares no variables, so only the view fields carry state.
 */
public abstract class FragmentDay15Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flDetail;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final android.widget.TextView tvCity;

    /**
     * Stores each view exactly as passed. The caller must supply views from this binding's own
     * root, since nothing here checks them.
     */
    protected FragmentDay15Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flDetail, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, android.widget.TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDetail = flDetail;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCity = tvCity;
    }
}
