/*
 * Holds four TextView handles for a daily detail layout, each assigned once by the protected
 * constructor from LayoutDailyItemDetailBindingImpl. Callers write to these views directly because
 * the binding declares no variables.
 */
package com.solroto.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for layout_daily_item_detail; it declares no variables, so only the view fields carry state.
 */
public abstract class LayoutDailyItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDetailDate;

    @NonNull
    public final android.widget.TextView tvDetailTemp;

    @NonNull
    public final android.widget.TextView tvDetailWeather;

    @NonNull
    public final android.widget.TextView tvDetailWind;

    /**
     * Four parameters of the same type arrive in field-name order, so swapped arguments compile
     * and send text to the wrong view.
     */
    protected LayoutDailyItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDetailDate, android.widget.TextView tvDetailTemp, android.widget.TextView tvDetailWeather, android.widget.TextView tvDetailWind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetailDate = tvDetailDate;
        this.tvDetailTemp = tvDetailTemp;
        this.tvDetailWeather = tvDetailWeather;
        this.tvDetailWind = tvDetailWind;
    }
}
