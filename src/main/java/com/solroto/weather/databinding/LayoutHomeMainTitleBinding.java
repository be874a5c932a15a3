package com.solroto.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;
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

    protected LayoutHomeMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, MarqueeView cityView, HomeBannerIndicator4 indicator, ImageView ivAdd, ImageView ivShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityView = cityView;
        this.indicator = indicator;
        this.ivAdd = ivAdd;
        this.ivShare = ivShare;
    }

    @NonNull
    public static LayoutHomeMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutHomeMainTitleBinding>inflateInternal(inflater, R.layout.layout_home_main_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeMainTitleBinding bind(@NonNull View view) {
        // Fails if view was not inflated from layout_home_main_title.
        return (LayoutHomeMainTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_home_main_title);
    }
}
