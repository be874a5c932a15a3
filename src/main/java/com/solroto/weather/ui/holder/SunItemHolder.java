/*
 * Binds sunrise, sunset, wind, surface temperature, humidity and visibility into the today-data
 * card, and records an analytics event when the card is shown. Views are looked up once in the
 * constructor and reused by every bindData call. Each bind also resizes the card and attaches the
 * shared click action.
 */
package com.solroto.weather.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dang.land.R;
import com.solroto.weather.widget.SunItemView;

import entity.SunItemData;

import java.util.List;

import analytics.Analytics;

import debug.DebugLog;

public final class SunItemHolder extends CommItemHolder<SunItemData> {

    private final TextView tvSunrise;
    private final TextView tvSunset;
    private final SunItemView sunWind;
    private final SunItemView sunSurfaceTemperature;
    private final SunItemView sunHumidity;
    private final SunItemView sunVisibility;

    public SunItemHolder(View itemView) {
        super(itemView);
        tvSunrise = itemView.findViewById(R.id.tv_sunrise);
        tvSunset = itemView.findViewById(R.id.tv_sunset);
        sunWind = itemView.findViewById(R.id.sun_wind);
        sunSurfaceTemperature = itemView.findViewById(R.id.sun_surface_temperature);
        sunHumidity = itemView.findViewById(R.id.sun_humidity);
        sunVisibility = itemView.findViewById(R.id.sun_visibility);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();

        Analytics.INSTANCE.event("home_today_data_show");
    }

    @Override
    public void bindData(SunItemData data, List<Object> payloads) {
        super.bindData(data, payloads);
        // Layout params come from the base class's getCustomLayoutParams and are applied again on
        // every bind.
        itemView.setLayoutParams(getCustomLayoutParams((ViewGroup) itemView));
        tvSunrise.setText(data == null ? null : data.getSunrise());
        tvSunset.setText(data == null ? null : data.getSunset());
        // A missing wind level still shows the unit, so null data yields just "级".
        String windLevel = data == null ? null : data.getWindLevel();
        sunWind.setTopText((windLevel == null ? "" : windLevel) + "级");
        sunWind.setBottomText(data == null ? null : data.getWindDirection());
        // Each reading gets its unit appended by string concatenation, so a humidity of 65 shows
        // as "65%".
        sunSurfaceTemperature.setTopText((data == null ? null : data.getSurfaceTemperature()) + "°");
        sunHumidity.setTopText((data == null ? null : data.getHumidity()) + "%");
        sunVisibility.setTopText((data == null ? null : data.getVisibility()) + "km");

        // Registers SunItemClickAction.INSTANCE through DebugLog.setOnClick, so a tap logs
        // home_today_data_click.
        DebugLog.setOnClick(itemView, SunItemClickAction.INSTANCE);
    }

    @Override
    public boolean drawItemShadow() {
        return true;
    }
}
