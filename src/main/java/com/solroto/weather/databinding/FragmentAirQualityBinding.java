/*
 * Holds typed references to four views of the fragment_air_quality layout: an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a MyMarqueeTextView. A generated subclass passes them in
 * through the protected constructor. No static inflate method is declared here.
 */
package com.solroto.weather.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solroto.weather.widget.MyMarqueeTextView;

/**
 * Data-binding base for fragment_air_quality; it declares no variables, so only the view fields carry state.
 */
public abstract class FragmentAirQualityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final MyMarqueeTextView tvTitle;

    /**
     * References are stored once in final fields. _localFieldCount goes to the base class, which
     * tracks that many observed fields.
     */
    protected FragmentAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, MyMarqueeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }
}
