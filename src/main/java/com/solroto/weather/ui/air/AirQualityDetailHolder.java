/*
 * Binds one air-quality detail row from the item's current air reading. It derives an AQI level
 * and uses it to pick a text color, a background image and an advice sentence. It then fills six
 * pollutant widgets (PM2.5, PM10, SO2, NO2, CO, O3), giving each its integer value and an
 * indicator color from a fixed range table. Each widget also gets a click handler that logs an
 * analytics event and opens a dialog with that pollutant's title and detail. The binding is
 * created once in the constructor and reused on every bind, and dialogs use mContext from the base
 * holder.
 */
package com.solroto.weather.ui.air;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import airlevel.AirPollutant;
import airlevel.AirLevelUtils;

import airquality.AirQualityDetailItem;

import apputil.AppUtils;

import com.dang.land.R;
import com.solroto.weather.databinding.DialogAirQualityDetailBinding;
import com.solroto.weather.databinding.ZxAirQualityAqiDetailV2Binding;
import com.solroto.weather.net.bean.SpringWeatherAirNowBean;
import com.solroto.weather.ui.holder.CommItemHolder;
import com.solroto.weather.widget.AirQualityItem;

import dialog.ConfirmDialog;

import app.share.DismissDialogImageAction;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import analytics.Analytics;

import resolver.ChildTypeResolver;

import debug.DebugLog;

public final class AirQualityDetailHolder extends CommItemHolder<AirQualityDetailItem> {
    /**
     * Data binding attached once to itemView; every bindData call writes into these same views.
     */
    private final ZxAirQualityAqiDetailV2Binding binding;

    /**
     * Returns true for every item of this row type.
     */
    @Override
    public boolean drawItemShadow() {
        return true;
    }

    public AirQualityDetailHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // bind returns null when the view was not inflated from a data-binding layout.
        // checkNotNull then throws, so this holder only works with the AQI detail layout.
        ViewDataBinding bind = DataBindingUtil.bind(this.itemView);
        Intrinsics.checkNotNull(bind);
        this.binding = (ZxAirQualityAqiDetailV2Binding) bind;
    }

    @Override
    public void bindData(AirQualityDetailItem baseNode, List<Object> payloads) {
        super.bindData(baseNode, payloads);
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Layout params are reset before the null check, so even an item without a reading gets
        // them.
        view.setLayoutParams(getCustomLayoutParams((ViewGroup) view));
        SpringWeatherAirNowBean airNow = baseNode == null ? null : baseNode.getAirNow();
        // With no reading, bind stops here and the views keep whatever an earlier bind put into
        // them.
        if (airNow == null) {
            return;
        }
        String aqi = airNow.getAqi();
        double aqiValue = AppUtils.orZero(aqi == null ? null : StringsKt.toDoubleOrNull(aqi));
        // The level ordinal picks the color. Ordinal 0 replaces the initial value, 1 and 2 replace
        // it too, and ordinal 3 keeps the initial -4452593. Any ordinal outside 0..3 throws
        // NoWhenBranchMatchedException.
        int colorLevel = ChildTypeResolver.ordinal(AirLevelUtils.getLevel(aqiValue));
        int levelColor = -4452593;
        if (colorLevel != 0) {
            if (colorLevel == 1) {
                levelColor = -5323471;
            } else if (colorLevel == 2) {
                levelColor = -2520213;
            } else if (colorLevel != 3) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            levelColor = -14239331;
        }
        ImageView imageView = this.binding.ivQualityBg;
        // The level is recomputed from the same aqiValue, so it matches colorLevel. Ordinals 0 to
        // 3 map in order to four background images.
        int imageLevel = ChildTypeResolver.ordinal(AirLevelUtils.getLevel(aqiValue));
        int imageRes;
        if (imageLevel == 0) {
            imageRes = R.mipmap.img_air_quality_you;
        } else if (imageLevel == 1) {
            imageRes = R.mipmap.img_air_quality_qingdu;
        } else if (imageLevel == 2) {
            imageRes = R.mipmap.img_air_quality_zhongdu;
        } else if (imageLevel == 3) {
            imageRes = R.mipmap.img_air_quality_yanzhong;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        imageView.setImageResource(imageRes);
        // The double is turned back into text before toIntValue. For example, 85.0 becomes "85.0",
        // and the int that toIntValue returns is what is displayed.
        this.binding.tvQualityValue.setText(String.valueOf(AirLevelUtils.toIntValue(String.valueOf(aqiValue))));
        // The number and the level label share the level color.
        this.binding.tvQualityValue.setTextColor(levelColor);
        this.binding.tvQualityLevel.setText(AirLevelUtils.getLevelText(aqiValue));
        this.binding.tvQualityLevel.setTextColor(levelColor);
        TextView textView = this.binding.tvQualitySuggest;
        // The same level ordinal selects one of four fixed advice sentences, again throwing for
        // any ordinal outside 0..3.
        int suggestLevel = ChildTypeResolver.ordinal(AirLevelUtils.getLevel(aqiValue));
        String suggest;
        if (suggestLevel == 0) {
            suggest = "空气质量令人满意，基本无空气污染";
        } else if (suggestLevel == 1) {
            suggest = "易感人群有症状有轻度加剧，健康人群出现刺激症状";
        } else if (suggestLevel == 2) {
            suggest = "儿童、老人、呼吸系统等疾病患者及一般人群停止或减少户外运动";
        } else if (suggestLevel == 3) {
            suggest = "儿童、老人、呼吸系统等疾病患者及一般人群停止户外活动";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        textView.setText(suggest);
        int pm25 = AirLevelUtils.toIntValue(airNow.getPm25());
        this.binding.airPm25.setIntValue(pm25);
        // PM2.5 range table. 0–75 gives level 1, 76–150 level 2, 151–250 level 3, and anything
        // above 250 or negative gives level 4. Boundary values such as 75 or 150 land in the lower
        // range because the ternaries are tried in order; for example, 150 is level 2.
        this.binding.airPm25.setIndicatorColor(AirLevelUtils.getLevelColor(0L <= pm25 && pm25 <= 75L ? 1 : 75L <= pm25 && pm25 <= 150L ? 2 : 150L <= pm25 && pm25 <= 250L ? 3 : 4));
        // Each bind installs a new listener. Every click builds and shows a new dialog rather than
        // reusing one.
        DebugLog.setOnClick(this.binding.airPm25, new Function1<AirQualityItem, Unit>() {

            @Override
            public Unit invoke(AirQualityItem airQualityItem) {
                Intrinsics.checkNotNullParameter(airQualityItem, "it");
                // All six widgets log the same event name; only the button_id value tells them
                // apart.
                Analytics.INSTANCE.eventWithParam("airquality_aqi_click", "button_id", "pm2.5");
                // mContext comes from the base holder and is read at click time; the check throws
                // if it is null then.
                Context context = mContext;
                Intrinsics.checkNotNullExpressionValue(context, "mContext");
                AirPollutant pollutant = AirPollutant.PM25;
                ConfirmDialog dialog = new ConfirmDialog(context);
                // Dialog content is inflated fresh for each click, filled from the pollutant
                // constant's title and detail, and its close icon is wired to a
                // DismissDialogImageAction bound to this dialog.
                DialogAirQualityDetailBinding inflate = DialogAirQualityDetailBinding.inflate(LayoutInflater.from(context));
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
                inflate.tvTitle.setText(pollutant.getTitle());
                inflate.tvDetail.setText(pollutant.getDetail());
                DebugLog.setOnClick(inflate.ivClose, new DismissDialogImageAction(dialog));
                dialog.setContentView(inflate.getRoot());
                // Content is set before showDialog, so the dialog appears already filled.
                dialog.showDialog();
                return Unit.INSTANCE;
            }
        });
        int pm10 = AirLevelUtils.toIntValue(airNow.getPm10());
        this.binding.airPm10.setIntValue(pm10);
        // PM10 ranges: 0–150 gives level 1, 151–350 level 2, 351–420 level 3, otherwise level 4.
        // For example, 350 resolves to level 2.
        this.binding.airPm10.setIndicatorColor(AirLevelUtils.getLevelColor(0L <= pm10 && pm10 <= 150L ? 1 : 150L <= pm10 && pm10 <= 350L ? 2 : 350L <= pm10 && pm10 <= 420L ? 3 : 4));
        // Same dialog flow as PM2.5, logging button_id pm10 and showing the PM10 title and detail.
        DebugLog.setOnClick(this.binding.airPm10, new Function1<AirQualityItem, Unit>() {
            @Override
            public Unit invoke(AirQualityItem airQualityItem) {
                Intrinsics.checkNotNullParameter(airQualityItem, "it");
                Analytics.INSTANCE.eventWithParam("airquality_aqi_click", "button_id", "pm10");
                Context context = mContext;
                Intrinsics.checkNotNullExpressionValue(context, "mContext");
                AirPollutant pollutant = AirPollutant.PM10;
                ConfirmDialog dialog = new ConfirmDialog(context);
                DialogAirQualityDetailBinding inflate = DialogAirQualityDetailBinding.inflate(LayoutInflater.from(context));
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
                inflate.tvTitle.setText(pollutant.getTitle());
                inflate.tvDetail.setText(pollutant.getDetail());
                DebugLog.setOnClick(inflate.ivClose, new DismissDialogImageAction(dialog));
                dialog.setContentView(inflate.getRoot());
                dialog.showDialog();
                return Unit.INSTANCE;
            }
        });
        int so2 = AirLevelUtils.toIntValue(airNow.getSo2());
        this.binding.airSo2.setIntValue(so2);
        // SO2 ranges: 0–500, 501–800 and 801–1600 give levels 1 to 3. For example, 800 is level 2
        // and 1601 is level 4.
        this.binding.airSo2.setIndicatorColor(AirLevelUtils.getLevelColor(0L <= so2 && so2 <= 500L ? 1 : 500L <= so2 && so2 <= 800L ? 2 : 800L <= so2 && so2 <= 1600L ? 3 : 4));
        // Same dialog flow, logging button_id so2 and showing the SO2 text.
        DebugLog.setOnClick(this.binding.airSo2, new Function1<AirQualityItem, Unit>() {

            @Override
            public Unit invoke(AirQualityItem airQualityItem) {
                Intrinsics.checkNotNullParameter(airQualityItem, "it");
                Analytics.INSTANCE.eventWithParam("airquality_aqi_click", "button_id", "so2");
                Context context = mContext;
                Intrinsics.checkNotNullExpressionValue(context, "mContext");
                AirPollutant pollutant = AirPollutant.SO2;
                ConfirmDialog dialog = new ConfirmDialog(context);
                DialogAirQualityDetailBinding inflate = DialogAirQualityDetailBinding.inflate(LayoutInflater.from(context));
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
                inflate.tvTitle.setText(pollutant.getTitle());
                inflate.tvDetail.setText(pollutant.getDetail());
                DebugLog.setOnClick(inflate.ivClose, new DismissDialogImageAction(dialog));
                dialog.setContentView(inflate.getRoot());
                dialog.showDialog();
                return Unit.INSTANCE;
            }
        });
        int no2 = AirLevelUtils.toIntValue(airNow.getNo2());
        this.binding.airNo2.setIntValue(no2);
        // NO2 ranges: 0–200, 201–1200 and 1201–2340 give levels 1 to 3; anything above 2340 or
        // below 0 gives level 4.
        this.binding.airNo2.setIndicatorColor(AirLevelUtils.getLevelColor(0L <= no2 && no2 <= 200L ? 1 : 200L <= no2 && no2 <= 1200L ? 2 : 1200L <= no2 && no2 <= 2340L ? 3 : 4));
        // Same dialog flow, logging button_id no2 and showing the NO2 text.
        DebugLog.setOnClick(this.binding.airNo2, new Function1<AirQualityItem, Unit>() {


            @Override
            public Unit invoke(AirQualityItem airQualityItem) {
                Intrinsics.checkNotNullParameter(airQualityItem, "it");
                Analytics.INSTANCE.eventWithParam("airquality_aqi_click", "button_id", "no2");
                Context context = mContext;
                Intrinsics.checkNotNullExpressionValue(context, "mContext");
                AirPollutant pollutant = AirPollutant.NO2;
                ConfirmDialog dialog = new ConfirmDialog(context);
                DialogAirQualityDetailBinding inflate = DialogAirQualityDetailBinding.inflate(LayoutInflater.from(context));
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
                inflate.tvTitle.setText(pollutant.getTitle());
                inflate.tvDetail.setText(pollutant.getDetail());
                DebugLog.setOnClick(inflate.ivClose, new DismissDialogImageAction(dialog));
                dialog.setContentView(inflate.getRoot());
                dialog.showDialog();
                return Unit.INSTANCE;
            }
        });
        int co = AirLevelUtils.toIntValue(airNow.getCo());
        this.binding.airCo.setIntValue(co);
        // CO uses far smaller bounds: 0–10, 11–60 and 61–90 give levels 1 to 3. For example, a CO
        // value of 12 gives level 2.
        this.binding.airCo.setIndicatorColor(AirLevelUtils.getLevelColor(0L <= co && co <= 10L ? 1 : 10L <= co && co <= 60L ? 2 : 60L <= co && co <= 90L ? 3 : 4));
        // Same dialog flow, logging button_id co and showing the CO text.
        DebugLog.setOnClick(this.binding.airCo, new Function1<AirQualityItem, Unit>() {

            @Override
            public Unit invoke(AirQualityItem airQualityItem) {
                Intrinsics.checkNotNullParameter(airQualityItem, "it");
                Analytics.INSTANCE.eventWithParam("airquality_aqi_click", "button_id", "co");
                Context context = mContext;
                Intrinsics.checkNotNullExpressionValue(context, "mContext");
                AirPollutant pollutant = AirPollutant.CO;
                ConfirmDialog dialog = new ConfirmDialog(context);
                DialogAirQualityDetailBinding inflate = DialogAirQualityDetailBinding.inflate(LayoutInflater.from(context));
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
                inflate.tvTitle.setText(pollutant.getTitle());
                inflate.tvDetail.setText(pollutant.getDetail());
                DebugLog.setOnClick(inflate.ivClose, new DismissDialogImageAction(dialog));
                dialog.setContentView(inflate.getRoot());
                dialog.showDialog();
                return Unit.INSTANCE;
            }
        });
        int o3 = AirLevelUtils.toIntValue(airNow.getO3());
        this.binding.airO3.setIntValue(o3);
        // O3 ranges: 0–200, 201–400 and 401–800 give levels 1 to 3; anything above 800 gives level
        // 4.
        this.binding.airO3.setIndicatorColor(AirLevelUtils.getLevelColor(0L <= o3 && o3 <= 200L ? 1 : 200L <= o3 && o3 <= 400L ? 2 : 400L <= o3 && o3 <= 800L ? 3 : 4));
        // Same dialog flow, logging button_id o3 and showing the O3 text.
        DebugLog.setOnClick(this.binding.airO3, new Function1<AirQualityItem, Unit>() {

            @Override
            public Unit invoke(AirQualityItem airQualityItem) {
                Intrinsics.checkNotNullParameter(airQualityItem, "it");
                Analytics.INSTANCE.eventWithParam("airquality_aqi_click", "button_id", "o3");
                Context context = mContext;
                Intrinsics.checkNotNullExpressionValue(context, "mContext");
                AirPollutant pollutant = AirPollutant.O3;
                ConfirmDialog dialog = new ConfirmDialog(context);
                DialogAirQualityDetailBinding inflate = DialogAirQualityDetailBinding.inflate(LayoutInflater.from(context));
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
                inflate.tvTitle.setText(pollutant.getTitle());
                inflate.tvDetail.setText(pollutant.getDetail());
                DebugLog.setOnClick(inflate.ivClose, new DismissDialogImageAction(dialog));
                dialog.setContentView(inflate.getRoot());
                dialog.showDialog();
                return Unit.INSTANCE;
            }
        });
    }

}
