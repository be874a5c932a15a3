/*
 * Holds typed references to three views of the dialog_air_quality_detail layout: one ImageView and
 * two TextViews. A generated subclass supplies them via the protected constructor. inflate creates
 * that subclass from the layout through the data-binding library.
 */
package com.solroto.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;

/**
 * Data-binding base for dialog_air_quality_detail; it declares no variables, so only the view fields carry state.
 */
public abstract class DialogAirQualityDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views are kept in final fields. _localFieldCount goes to the base class, which tracks that
     * many observed fields.
     */
    protected DialogAirQualityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvDetail, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogAirQualityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToParent is false, so the returned root is detached until
        // the caller places it, for example in a dialog.
        return ViewDataBinding.<DialogAirQualityDetailBinding>inflateInternal(inflater, R.layout.dialog_air_quality_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
