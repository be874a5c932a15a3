/*
 * Holds the two views of a 24-hour strip layout, a RecyclerView and an indicator, as public final
 * fields set once by the protected constructor. The static bind method wraps a view that is
 * already inflated from this layout and returns the binding typed as this class. ViewDataBinding
 * supplies the rest of the behaviour.
 */
package com.solroto.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dang.land.R;
import com.solroto.weather.widget.indicator.HomeBannerIndicator3;

/**
 * Data-binding base for xz_item_home_24hour_view_v2; it declares no variables, so only the view fields carry state.
 */
public abstract class XzItemHome24hourViewV2Binding extends ViewDataBinding {
    @NonNull
    public final HomeBannerIndicator3 homeBannerIndicator3;
    @NonNull
    public final RecyclerView rvHour;

    /**
     * Parameters follow field-name order, so homeBannerIndicator3 comes before rvHour even though
     * the subclass maps rvHour to the lower slot.
     */
    protected XzItemHome24hourViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount, HomeBannerIndicator3 homeBannerIndicator3, RecyclerView rvHour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBannerIndicator3 = homeBannerIndicator3;
        this.rvHour = rvHour;
    }

    /**
     * Binds an already inflated view using the app-wide default component, without inflating
     * anything.
     */
    @NonNull
    public static XzItemHome24hourViewV2Binding bind(@NonNull View view) {
        // Fails if view was not inflated from xz_item_home_24hour_view_v2.
        return (XzItemHome24hourViewV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.xz_item_home_24hour_view_v2);
    }
}
