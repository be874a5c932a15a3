/*
 * Declares typed handles to the twenty-three id'd views of the home item layout. These cover
 * alarm, rain and voice groups, temperature and weather texts, today and tomorrow day views, two
 * tip views, operation frames, an ad frame and a button. Instances are produced by the data
 * binding runtime from this layout's resource id, with a subclass supplying the actual views.
 * Every inflate and bind overload falls back to the default binding component when none is passed.
 */
package com.solroto.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;
import com.solroto.weather.widget.CommDayView;
import com.solroto.weather.widget.CommTipsView;
import com.solroto.weather.widget.LayoutListenerFrameLayout;

public abstract class ZxLayoutItemHomeV2Binding extends ViewDataBinding {
	
	
	@NonNull
	public final FrameLayout adBottom;
	@NonNull
	public final CommTipsView airQuality;
	@NonNull
	public final ViewFlipper alarmViewFlipper;
	@NonNull
	public final TextView centerLine;
	@NonNull
	public final LayoutListenerFrameLayout fixOperateBaseLine;
	@NonNull
	public final RelativeLayout groupAlarm;
	@NonNull
	public final RelativeLayout groupRain;
	@NonNull
	public final RelativeLayout groupVoice;
	@NonNull
	public final RelativeLayout homeItemClyt;
	@NonNull
	public final RelativeLayout homeItemDayrlyt;
	@NonNull
	public final FrameLayout homeItemLeftbottomOperateLlyt;
	@NonNull
	public final FrameLayout homeItemRightbottomOperateLlyt;
	@NonNull
	public final ImageView ivVoiceAnima;
	@NonNull
	public final ImageView ivVoicePlay;
	@NonNull
	public final Button seeDay15;
	@NonNull
	public final CommDayView today;
	@NonNull
	public final CommDayView tomorrow;
	@NonNull
	public final TextView tvAlarmCount;
	@NonNull
	public final TextView tvRain;
	@NonNull
	public final TextView tvTemperature;
	@NonNull
	public final CommTipsView typhoon;
	@NonNull
	public final ImageView voiceRedDot;
	@NonNull
	public final TextView weatherText;
	
	
	/**
	 * Parameters are listed alphabetically by field name, and subclasses must pass the views in
	 * exactly this order. Several share a type, such as the five RelativeLayouts, so a swap would
	 * compile but wire the wrong view to a field.
	 */
	public ZxLayoutItemHomeV2Binding(Object object, View view,
			int i, FrameLayout adBottom, CommTipsView airQuality,
			ViewFlipper alarmViewFlipper, TextView centerLine,
			LayoutListenerFrameLayout fixOperateBaseLine,
			RelativeLayout groupAlarm, RelativeLayout groupRain,
			RelativeLayout groupVoice, RelativeLayout homeItemClyt,
			RelativeLayout homeItemDayrlyt, FrameLayout homeItemLeftbottomOperateLlyt,
			FrameLayout homeItemRightbottomOperateLlyt, ImageView ivVoiceAnima,
			ImageView ivVoicePlay, Button seeDay15,
			CommDayView today, CommDayView tomorrow, TextView tvAlarmCount,
			TextView tvRain, TextView tvTemperature, CommTipsView typhoon,
			ImageView voiceRedDot, TextView weatherText) {
		// object is the binding component and i is the observed local field count; both go to
		// ViewDataBinding unchanged.
		super(object, view, i);
		this.adBottom = adBottom;
		this.airQuality = airQuality;
		this.alarmViewFlipper = alarmViewFlipper;
		this.centerLine = centerLine;
		this.fixOperateBaseLine = fixOperateBaseLine;
		this.groupAlarm = groupAlarm;
		this.groupRain = groupRain;
		this.groupVoice = groupVoice;
		this.homeItemClyt = homeItemClyt;
		this.homeItemDayrlyt = homeItemDayrlyt;
		this.homeItemLeftbottomOperateLlyt = homeItemLeftbottomOperateLlyt;
		this.homeItemRightbottomOperateLlyt = homeItemRightbottomOperateLlyt;
		this.ivVoiceAnima = ivVoiceAnima;
		this.ivVoicePlay = ivVoicePlay;
		this.seeDay15 = seeDay15;
		this.today = today;
		this.tomorrow = tomorrow;
		this.tvAlarmCount = tvAlarmCount;
		this.tvRain = tvRain;
		this.tvTemperature = tvTemperature;
		this.typhoon = typhoon;
		this.voiceRedDot = voiceRedDot;
		this.weatherText = weatherText;
	}
	
	@NonNull
	public static ZxLayoutItemHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
		// The one-argument form inflates without a parent, so the root gets no layout params from
		// a container and is not attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	
	@NonNull
	public static ZxLayoutItemHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the default component so callers that never set one still reach inflateInternal
		// with the same layout id.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	
	@Deprecated
	@NonNull
	public static ZxLayoutItemHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The runtime inflates zx_layout_item_home_v2, attaches it only when attachToRoot is true,
		// and returns the binding it created for that layout.
		return ViewDataBinding.<ZxLayoutItemHomeV2Binding>inflateInternal(inflater, R.layout.zx_layout_item_home_v2, root, attachToRoot, component);
	}
	
	
	@Deprecated
	@NonNull
	public static ZxLayoutItemHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given here, so the root is neither attached nor sized by a container's
		// layout params.
		return ViewDataBinding.<ZxLayoutItemHomeV2Binding>inflateInternal(inflater, R.layout.zx_layout_item_home_v2, null, false, component);
	}
	
	public static ZxLayoutItemHomeV2Binding bind(@NonNull View view) {
		// Binding an existing tree also uses the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	
	@Deprecated
	public static ZxLayoutItemHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
		// The base bind result is typed as ViewDataBinding, so it is narrowed here to this class.
		return (ZxLayoutItemHomeV2Binding)bind(component, view, R.layout.zx_layout_item_home_v2);
	}
}
