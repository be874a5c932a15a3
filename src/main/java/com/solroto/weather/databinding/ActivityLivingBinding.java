/*
 * Holds typed references to four views of the activity_living layout: an ImageView, a
 * LinearLayout, a ScrollView and a TextView. A generated subclass supplies them through the
 * protected constructor. No static inflate method is declared here.
 */
package com.solroto.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_living; it declares no variables, so only the view fields carry state.
 */
public abstract class ActivityLivingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout llList;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each reference goes once into a final field. _localFieldCount is passed through to the base
     * class, which tracks that many observed fields.
     */
    protected ActivityLivingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.LinearLayout llList, android.widget.ScrollView scrollView, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llList = llList;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
    }
}
