/*
 * Holds typed references to the views of the air-quality detail item: six AirQualityItem rows, a
 * background image, and three text views for the value, level and advice.
 * ZxAirQualityAqiDetailV2BindingImpl collects the views from the inflated layout and passes them
 * to the protected constructor. That constructor gives the binding component, root and local field
 * count to ViewDataBinding, then stores each view in its final field.
 */
package com.solroto.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solroto.weather.widget.AirQualityItem;

/**
 * Data-binding base for zx_air_quality_aqi_detail_v2; it declares no variables, so only the view fields carry state.
 */
public abstract class ZxAirQualityAqiDetailV2Binding extends ViewDataBinding {
    @NonNull
    public final AirQualityItem airCo;
    @NonNull
    public final AirQualityItem airNo2;
    @NonNull
    public final AirQualityItem airO3;
    @NonNull
    public final AirQualityItem airPm10;
    @NonNull
    public final AirQualityItem airPm25;
    @NonNull
    public final AirQualityItem airSo2;
    @NonNull
    public final ImageView ivQualityBg;
    @NonNull
    public final TextView tvQualityLevel;
    @NonNull
    public final TextView tvQualitySuggest;
    @NonNull
    public final TextView tvQualityValue;

    /**
     * Each view argument must be the matching view of the same inflated root. The fields are
     * final, so they stay fixed for the life of the binding. _localFieldCount is the number of
     * observable fields the subclass watches; ZxAirQualityAqiDetailV2BindingImpl passes 0.
     */
    protected ZxAirQualityAqiDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AirQualityItem airCo, AirQualityItem airNo2, AirQualityItem airO3, AirQualityItem airPm10, AirQualityItem airPm25, AirQualityItem airSo2, ImageView ivQualityBg, TextView tvQualityLevel, TextView tvQualitySuggest, TextView tvQualityValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airCo = airCo;
        this.airNo2 = airNo2;
        this.airO3 = airO3;
        this.airPm10 = airPm10;
        this.airPm25 = airPm25;
        this.airSo2 = airSo2;
        this.ivQualityBg = ivQualityBg;
        this.tvQualityLevel = tvQualityLevel;
        this.tvQualitySuggest = tvQualitySuggest;
        this.tvQualityValue = tvQualityValue;
    }
}
