/*
 * Exposes five non-null members of the home main layout, all assigned once by the protected
 * constructor: a background image, a mask view, a pager, a push-ad container and the child binding
 * of the included title layout. The static inflate method is the entry point. It inflates the
 * layout through the data-binding runtime with the default component and returns the binding typed
 * as this class.
 */
package com.solroto.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dang.land.R;
import com.solroto.weather.widget.PushAdFrameLayout;

/**
 * Data-binding base for fragment_home_main; it declares no variables, so only the view fields carry state.
 */
public abstract class FragmentHomeMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWeatherBg;
    @NonNull
    public final PushAdFrameLayout pushAdLayout;
    /**
     * Not a view but the LayoutHomeMainTitleBinding of the included layout. The title views are
     * reached through its own fields.
     */
    @NonNull
    public final LayoutHomeMainTitleBinding titleView;
    @NonNull
    public final ViewPager vp;
    @NonNull
    public final View weatherMask;

    protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWeatherBg, PushAdFrameLayout pushAdLayout, LayoutHomeMainTitleBinding titleView, ViewPager vp, View weatherMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWeatherBg = ivWeatherBg;
        this.pushAdLayout = pushAdLayout;
        this.titleView = titleView;
        this.vp = vp;
        this.weatherMask = weatherMask;
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, null, false, DataBindingUtil.getDefaultComponent());
    }
}
