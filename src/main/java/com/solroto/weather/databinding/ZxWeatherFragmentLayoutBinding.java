/*
 * Typed view references for the weather page: a SmartRefreshLayout with its WeatherRefreshHeader,
 * the NewsParentRecyclerView that holds the page list, a tips text and a floating FrameLayout. The
 * static inflate builds the binding through ViewDataBinding using the default binding component.
 * ZxWeatherFragmentLayoutBindingImpl fills the fields through the protected constructor.
 */
package com.solroto.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solroto.weather.widget.WeatherRefreshHeader;
import com.solroto.weather.widget.view.NewsParentRecyclerView;

/**
 * Data-binding base for zx_weather_fragment_layout; it declares no variables, so only the view fields carry state.
 */
public abstract class ZxWeatherFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final WeatherRefreshHeader refreshHeader;
    @NonNull
    public final FrameLayout weatherFloatingLlyt;
    @NonNull
    public final NewsParentRecyclerView weatherFragmentRecyclerview;
    @NonNull
    public final SmartRefreshLayout weatherFragmentRefreshlayout;
    @NonNull
    public final TextView weatherFragmentTips;

    /**
     * The five views must come from the same inflated zx_weather_fragment_layout. The fields are
     * final, so a binding keeps the same views for its whole life.
     */
    protected ZxWeatherFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, WeatherRefreshHeader refreshHeader, FrameLayout weatherFloatingLlyt, NewsParentRecyclerView weatherFragmentRecyclerview, SmartRefreshLayout weatherFragmentRefreshlayout, TextView weatherFragmentTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshHeader = refreshHeader;
        this.weatherFloatingLlyt = weatherFloatingLlyt;
        this.weatherFragmentRecyclerview = weatherFragmentRecyclerview;
        this.weatherFragmentRefreshlayout = weatherFragmentRefreshlayout;
        this.weatherFragmentTips = weatherFragmentTips;
    }

    @NonNull
    public static ZxWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent set to false. The caller must therefore
        // add the root to a container itself, and the root's layout_ attributes from the XML are
        // not applied at this point.
        return ViewDataBinding.<ZxWeatherFragmentLayoutBinding>inflateInternal(inflater, R.layout.zx_weather_fragment_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
