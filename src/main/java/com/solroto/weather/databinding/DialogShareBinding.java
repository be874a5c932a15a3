/*
 * Holds typed references to fourteen views of the dialog_share layout: four ImageViews, one
 * FrameLayout and nine TextViews. A generated subclass passes them in through the protected
 * constructor. inflate creates that subclass from the layout via the data-binding library. The
 * fields are public and final, so callers can fill and wire these views directly but cannot swap
 * them.
 */
package com.solroto.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;

/**
 * Data-binding base for dialog_share; it declares no variables, so only the view fields carry state.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivQuality;
    @NonNull
    public final ImageView ivUnit;
    @NonNull
    public final TextView shareCircle;
    /**
     * The one FrameLayout field, named as it stands. Every other field here is an ImageView or a
     * TextView.
     */
    @NonNull
    public final FrameLayout shareContent;
    @NonNull
    public final TextView shareDownload;
    @NonNull
    public final TextView shareWechat;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvQuality;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvWeatherDesc;

    /**
     * Parameters run alphabetically by field name, and each is stored once in a final field.
     * _localFieldCount is passed through to the base class, which tracks that many observed
     * fields.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivClose, ImageView ivQuality, ImageView ivUnit, TextView shareCircle, FrameLayout shareContent, TextView shareDownload, TextView shareWechat, TextView tvAddress, TextView tvDate, TextView tvQuality, TextView tvTemperature, TextView tvWeather, TextView tvWeatherDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivQuality = ivQuality;
        this.ivUnit = ivUnit;
        this.shareCircle = shareCircle;
        this.shareContent = shareContent;
        this.shareDownload = shareDownload;
        this.shareWechat = shareWechat;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvQuality = tvQuality;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
        this.tvWeatherDesc = tvWeatherDesc;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToParent false return a detached root that the caller must
        // place, for example as a dialog's content.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, DataBindingUtil.getDefaultComponent());
    }
}
