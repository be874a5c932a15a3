/*
 * Binds one SpringWeatherHourlyBean into a row of the 24-hour strip. The constructor fixes the row
 * width given by the caller and lets the height wrap. convert takes the hour out of the time
 * string and maps the weather code to one of six icons through the ordinal of WeatherIconUtils'
 * weather type. It then adds the degree, wind and scale suffixes to the values.
 */
package com.solroto.weather.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dang.land.R;
import com.solroto.weather.databinding.ZxItemHomeHour24ViewV2Binding;
import com.solroto.weather.net.bean.SpringWeatherHourlyBean;

import app.core.AppHelper;
import weathericon.WeatherIconUtils;

/**
 * One hour of the 24-hour strip: hour, sky icon, temperature and wind, at a fixed width.
 */
public final class SpringWeatherHourlyBeanHolder extends RecyclerView.ViewHolder {

    /**
     * Indexed by the weather type's ordinal, so the order must follow that enum; an ordinal above
     * 5 would throw. The first and last entries use the same image.
     */
    private static final int[] ICONS = {R.mipmap.img_share_sun, R.mipmap.img_share_cloudy, R.mipmap.img_share_overcast,
            R.mipmap.img_share_rain, R.mipmap.img_share_snow, R.mipmap.img_share_sun};

    private final ZxItemHomeHour24ViewV2Binding binding;

    public SpringWeatherHourlyBeanHolder(ZxItemHomeHour24ViewV2Binding binding, int itemWidth) {
        super(binding.getRoot());
        this.binding = binding;
        // These params replace any params from inflation, so every row gets exactly itemWidth.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void convert(SpringWeatherHourlyBean hour) {
        // time is "yyyy-MM-ddTHH:mm"
        binding.tvHour.setText(hour.time == null || hour.time.length() < 16 ? hour.time : hour.time.substring(11, 16));
        // AppHelper.getInt turns the code string into the int that weatherType expects.
        binding.ivWeather.setImageResource(ICONS[WeatherIconUtils.INSTANCE.weatherType(AppHelper.getInt(hour.code)).ordinal()]);
        binding.tvTemperature.setText(hour.temperature + "°");
        binding.tvWindDirection.setText(hour.wind_direction + "风");
        binding.tvWindScale.setText(hour.wind_scale + "级");
    }
}
