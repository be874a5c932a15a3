/*
 * Holds three TextView handles, set once by the protected constructor from
 * ItemLivingDetailBindingImpl. With no variables, code filling this layout sets text on these
 * fields directly.
 */
package com.solroto.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for item_living_detail; it declares no variables, so only the view fields carry state.
 */
public abstract class ItemLivingDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBrief;

    @NonNull
    public final android.widget.TextView tvDetails;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * All three parameters share one type, so two swapped arguments still compile and put text in
     * the wrong view.
     */
    protected ItemLivingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBrief, android.widget.TextView tvDetails, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBrief = tvBrief;
        this.tvDetails = tvDetails;
        this.tvName = tvName;
    }
}
