/*
 * Holds four non-null view handles, assigned once by the protected constructor from
 * ItemFifteenWeatherChartV2BindingImpl: a horizontal scroll container, a linear container, a chart
 * view and an indicator. Callers reach the views directly through these fields. The class adds no
 * behaviour beyond what ViewDataBinding provides.
 */
package com.solroto.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solroto.weather.widget.chart.DoubleLineChartView;
import com.solroto.weather.widget.chart.HomeDashHorizontalScrollView;
import com.solroto.weather.widget.indicator.HomeBannerIndicator3;

/**
 * Data-binding base for item_fifteen_weather_chart_v2; it declares no variables, so only the view fields carry state.
 */
public abstract class ItemFifteenWeatherChartV2Binding extends ViewDataBinding {
    @NonNull
    public final DoubleLineChartView chartView;
    @NonNull
    public final LinearLayout dayWeatherContainer;
    @NonNull
    public final HomeBannerIndicator3 homeBannerIndicator;
    @NonNull
    public final HomeDashHorizontalScrollView homeDashHorizontalScrollView;

    /**
     * Parameters arrive in field-name order while the subclass picks each view by slot index, so
     * this parameter list and the subclass's slot map must be changed together.
     */
    protected ItemFifteenWeatherChartV2Binding(Object _bindingComponent, View _root, int _localFieldCount, DoubleLineChartView chartView, LinearLayout dayWeatherContainer, HomeBannerIndicator3 homeBannerIndicator, HomeDashHorizontalScrollView homeDashHorizontalScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.dayWeatherContainer = dayWeatherContainer;
        this.homeBannerIndicator = homeBannerIndicator;
        this.homeDashHorizontalScrollView = homeDashHorizontalScrollView;
    }
}
