/*
 * Shows the weather-forecast video card: a rounded thumbnail, a publish line, and a tap that opens
 * WeatherForecastActivity for the bound forecast. bindData redraws only on a full bind with no
 * payloads and hands off to showWeatherForecast, which sets layout, background, image, click
 * handler and text together. The Glide options built in the view-only constructor are reused for
 * every thumbnail load.
 */
package com.solroto.weather.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dang.land.R;
import com.solroto.weather.ui.main.forecast.WeatherForecastActivity;

import common.CommonUtils;

import entity.ForecastVideoData;
import entity.WeatherVideoItemData;

import app.util.DisplayUtil;

import java.util.List;

import org.json.JSONObject;

import json.GsonProvider;

import analytics.Analytics;

public class WeatherVideoItemHolder extends CommItemHolder<WeatherVideoItemData> {


    @BindView(R.id.ll_home_weather_forecast_root)
    public LinearLayout homeWeatherForecastRoot;

    @BindView(R.id.tv_weather_forecast_publish)
    public TextView tvWeatherForecastPublish;

    @BindView(R.id.iv_weather_forecast_thumb)
    public ImageView ivWeatherForecastThumb;

    @BindView(R.id.rl_weather_forecast_thumb)
    public View rlWeatherForecastThumb;

    private RequestOptions requestOptions;

    public WeatherVideoItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Crops to fill the view, then rounds the corners by 4dp converted to pixels. ddColor is
        // shown while loading, when loading fails and when the model is null.
        requestOptions = new RequestOptions().transform(
                new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners(DisplayUtil.dp2px(4.0F))))
                .placeholder(R.color.ddColor).error(R.color.ddColor).fallback(R.color.ddColor);
    }

    public WeatherVideoItemHolder(@NonNull View view, Fragment fragment) {
        super(view, fragment);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();

        Analytics.INSTANCE.event("home_video_show");
    }

    @Override
    public void bindData(WeatherVideoItemData data, List<Object> payloads) {
        super.bindData(data, payloads);
        // Null data leaves the card as it was last bound.
        if (data == null) return;
        DebugPayload info = new DebugPayload();
        try {
            String json = GsonProvider.gson.toJson(info);
            try {
                new JSONObject(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty payload list marks a partial update, and in that case this holder leaves its
        // views unchanged.
        if (payloads == null || payloads.isEmpty()) {
            ForecastVideoData forecast = data.getForecastVideo();
            // With no forecast, the card drops the last item's source and tap.
            if (forecast == null) {
                tvWeatherForecastPublish.setText("");
                rlWeatherForecastThumb.setOnClickListener(null);
                return;
            }
            showWeatherForecast(forecast);
        }
    }

    private void showWeatherForecast(@NonNull ForecastVideoData forecast) {
        // Only a bind with a forecast sets the card's size and background; the no-forecast path
        // leaves them untouched.
        homeWeatherForecastRoot.setLayoutParams(getCustomLayoutParams(homeWeatherForecastRoot));
        homeWeatherForecastRoot.setBackgroundResource(R.drawable.shape_home_item);
        // The thumbnail is always the bundled background image rather than a per-forecast picture,
        // and it is loaded with the image view's own context.
        Glide.with(ivWeatherForecastThumb.getContext())
                .load(R.mipmap.zx_weather_forecast_bg)
                .apply(requestOptions)
                .into(ivWeatherForecastThumb);
        // The lambda captures this forecast, so each rebind replaces the listener with one for the
        // new data.
        rlWeatherForecastThumb.setOnClickListener(v -> onForecastClick(forecast, v));
        // The publish line is cleared when mediaName is empty, and the date is appended with no
        // separator.
        if (!TextUtils.isEmpty(forecast.mediaName)) {
            tvWeatherForecastPublish.setText(forecast.mediaName + forecast.publishDate);
        } else {
            tvWeatherForecastPublish.setText("");
        }
    }

    @Override
    public boolean drawItemShadow() {
        return true;
    }

    private void onForecastClick(ForecastVideoData forecast, View v) {
        // Taps that CommonUtils.isFastClick reports as too quick are dropped before any analytics
        // or navigation.
        if (CommonUtils.isFastClick()) return;

        Analytics.INSTANCE.event("home_video_click");

        DebugPayload info = new DebugPayload();
        try {
            GsonProvider.gson.toJson(info);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Launches the forecast screen from the item view's context, using the forecast captured
        // at bind time.
        WeatherForecastActivity.launch(itemView.getContext(), forecast);
    }
}
