/*
 * Declares typed handles for one hourly weather item: a content layout, a weather icon, an hour
 * label, a temperature text, and wind direction and scale texts. Concrete instances come from the
 * data binding runtime, which inflates or binds the item layout and picks the implementation for
 * it. Every overload fills in the default binding component when none is given and ends in
 * inflateInternal or the base bind with this layout's resource id.
 */
package com.solroto.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;
import com.solroto.weather.other.common.font.FontTextView;

public abstract class ZxItemHomeHour24ViewV2Binding extends ViewDataBinding {
	
	
	@NonNull
	public final LinearLayout itemContent;
	@NonNull
	public final ImageView ivWeather;
	@NonNull
	public final FontTextView tvHour;
	@NonNull
	public final TextView tvTemperature;
	@NonNull
	public final FontTextView tvWindDirection;
	@NonNull
	public final FontTextView tvWindScale;
	
	
	/**
	 * object is the binding component, view is the root, and i is the count of observed local
	 * fields, all forwarded to ViewDataBinding. The view arguments become the public fields as
	 * given.
	 */
	public ZxItemHomeHour24ViewV2Binding(Object object, View view,
			int i, LinearLayout itemContent,
			ImageView ivWeather, FontTextView tvHour, TextView tvTemperature,
			FontTextView tvWindDirection, FontTextView tvWindScale) {
		super(object, view, i);
		this.itemContent = itemContent;
		this.ivWeather = ivWeather;
		this.tvHour = tvHour;
		this.tvTemperature = tvTemperature;
		this.tvWindDirection = tvWindDirection;
		this.tvWindScale = tvWindScale;
	}
	
	@NonNull
	public static ZxItemHomeHour24ViewV2Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	
	@NonNull
	public static ZxItemHomeHour24ViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	
	@Deprecated
	@NonNull
	public static ZxItemHomeHour24ViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The runtime inflates the layout under root, attaching it only when attachToRoot is true,
		// and returns the binding it created for that layout. The type argument only fixes the
		// static return type.
		return ViewDataBinding.<ZxItemHomeHour24ViewV2Binding>inflateInternal(inflater, R.layout.zx_item_home_hour24_view_v2, root, attachToRoot, component);
	}
	
	
	@Deprecated
	@NonNull
	public static ZxItemHomeHour24ViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Same as the overload above, but with no parent: the root gets no container layout params
		// and is never attached.
		return ViewDataBinding.<ZxItemHomeHour24ViewV2Binding>inflateInternal(inflater, R.layout.zx_item_home_hour24_view_v2, null, false, component);
	}
	
	public static ZxItemHomeHour24ViewV2Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	
	@Deprecated
	public static ZxItemHomeHour24ViewV2Binding bind(@NonNull View view, @Nullable Object component) {
		// The base bind is typed as ViewDataBinding, so the cast narrows its result for the layout
		// id given here.
		return (ZxItemHomeHour24ViewV2Binding)bind(component, view, R.layout.zx_item_home_hour24_view_v2);
	}
}
