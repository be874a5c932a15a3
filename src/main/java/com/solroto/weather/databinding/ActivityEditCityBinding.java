/*
 * Holds typed references to six views of the activity_edit_city layout: a FrameLayout, an
 * ImageView, a RecyclerView and three TextViews. Callers use these fields instead of looking up
 * ids. A generated subclass hands the views in through the protected constructor. inflate builds
 * the layout and returns that subclass through the data-binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dang.land.R;

/**
 * Data-binding base for activity_edit_city; it declares no variables, so only the view fields carry state.
 */
public abstract class ActivityEditCityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvCity;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvSettings;

    /**
     * Each view is stored once in a final field, so the references stay fixed for the binding's
     * lifetime. The base class receives _localFieldCount and tracks that many observed fields.
     */
    protected ActivityEditCityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ImageView ivBack, RecyclerView rvCity, TextView tvEdit, TextView tvFeedback, TextView tvSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.rvCity = rvCity;
        this.tvEdit = tvEdit;
        this.tvFeedback = tvFeedback;
        this.tvSettings = tvSettings;
    }

    @NonNull
    public static ActivityEditCityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root unattached, so the caller must
        // add it to a window or container itself.
        return ViewDataBinding.<ActivityEditCityBinding>inflateInternal(inflater, R.layout.activity_edit_city, null, false, DataBindingUtil.getDefaultComponent());
    }
}
