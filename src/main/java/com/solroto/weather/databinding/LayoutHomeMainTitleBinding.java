/*
 * Holds the title bar views as public final fields, set once by the protected constructor: a
 * marquee city view, an indicator and two image views. FragmentHomeMainBinding keeps an instance
 * of this class as titleView, so the title is bound as part of that parent layout.
 */
package com.solroto.weather.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solroto.weather.widget.indicator.HomeBannerIndicator4;
import com.solroto.weather.widget.marqueeview.MarqueeView;

/**
 * Data-binding base for layout_home_main_title; it declares no variables, so only the view fields carry state.
 */
public abstract class LayoutHomeMainTitleBinding extends ViewDataBinding {
    @NonNull
    public final MarqueeView cityView;
    @NonNull
    public final HomeBannerIndicator4 indicator;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivShare;

    /**
     * ivAdd and ivShare are both ImageView, so swapping those two arguments compiles and wires
     * each view to the other's field.
     */
    protected LayoutHomeMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, MarqueeView cityView, HomeBannerIndicator4 indicator, ImageView ivAdd, ImageView ivShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityView = cityView;
        this.indicator = indicator;
        this.ivAdd = ivAdd;
        this.ivShare = ivShare;
    }
}
