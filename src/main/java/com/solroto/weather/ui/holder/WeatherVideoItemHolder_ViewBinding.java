/*
 * Assigns WeatherVideoItemHolder's four annotated view fields from a source view and clears them
 * again on unbind. The constructor looks up each view by id. unbind may run only once, and
 * afterwards the holder's fields are null.
 */
package com.solroto.weather.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dang.land.R;

public class WeatherVideoItemHolder_ViewBinding implements Unbinder {
  public WeatherVideoItemHolder target;

  @UiThread
  public WeatherVideoItemHolder_ViewBinding(WeatherVideoItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the stated class;
    // the string names the field in that error.
    target.homeWeatherForecastRoot = Utils.findRequiredViewAsType(source, R.id.ll_home_weather_forecast_root, "field 'homeWeatherForecastRoot'", LinearLayout.class);
    target.tvWeatherForecastPublish = Utils.findRequiredViewAsType(source, R.id.tv_weather_forecast_publish, "field 'tvWeatherForecastPublish'", TextView.class);
    target.ivWeatherForecastThumb = Utils.findRequiredViewAsType(source, R.id.iv_weather_forecast_thumb, "field 'ivWeatherForecastThumb'", ImageView.class);
    target.rlWeatherForecastThumb = Utils.findRequiredView(source, R.id.rl_weather_forecast_thumb, "field 'rlWeatherForecastThumb'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherVideoItemHolder target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeWeatherForecastRoot = null;
    target.tvWeatherForecastPublish = null;
    target.ivWeatherForecastThumb = null;
    target.rlWeatherForecastThumb = null;

  }
}
