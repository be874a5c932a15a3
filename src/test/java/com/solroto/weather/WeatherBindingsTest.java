/*
 * Inflates every layout in a fixed table through DataBindingUtil under the app theme and checks
 * the binding that comes back. For each layout the binding must be non-null, be the generated
 * class named after the expected binding type plus "Impl", and be the one DataBindingUtil finds
 * again from its root view. Then every field that the expected binding class declares with a View
 * or ViewDataBinding type must hold a value.
 */
package com.solroto.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;
import com.solroto.weather.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Each layout that the weather mapper maps inflates through DataBindingUtil into its binding, with
 * every view field (and the included title binding) found.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherBindingsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // Each row pairs a layout resource id with the binding class expected for it. The rows are
        // Object arrays, so the loop casts the id to Integer and the second entry to Class.
        Object[][] layouts = {
            {R.layout.activity_edit_city, ActivityEditCityBinding.class},
            {R.layout.activity_living, ActivityLivingBinding.class},
            {R.layout.activity_new_air_quality, ActivityNewAirQualityBinding.class},
            {R.layout.activity_privacy_setting, ActivityPrivacySettingBinding.class},
            {R.layout.dialog_air_quality_detail, DialogAirQualityDetailBinding.class},
            {R.layout.dialog_logout, DialogLogoutBinding.class},
            {R.layout.dialog_logout_success, DialogLogoutSuccessBinding.class},
            {R.layout.dialog_share, DialogShareBinding.class},
            {R.layout.fragment_air_quality, FragmentAirQualityBinding.class},
            {R.layout.fragment_day_15, FragmentDay15Binding.class},
            {R.layout.fragment_home_main, FragmentHomeMainBinding.class},
            {R.layout.item_edit_city, ItemEditCityBinding.class},
            {R.layout.item_fifteen_weather_chart_v2, ItemFifteenWeatherChartV2Binding.class},
            {R.layout.item_living_detail, ItemLivingDetailBinding.class},
            {R.layout.layout_daily_item_detail, LayoutDailyItemDetailBinding.class},
            {R.layout.layout_home_main_title, LayoutHomeMainTitleBinding.class},
            {R.layout.xz_item_home_24hour_view_v2, XzItemHome24hourViewV2Binding.class},
            {R.layout.zx_air_quality_aqi_detail_v2, ZxAirQualityAqiDetailV2Binding.class},
            {R.layout.zx_item_home_hour24_view_v2, ZxItemHomeHour24ViewV2Binding.class},
            {R.layout.zx_layout_item_home_v2, ZxLayoutItemHomeV2Binding.class},
            {R.layout.zx_weather_fragment_layout, ZxWeatherFragmentLayoutBinding.class},
        };
        // Wrapping the application in a ContextThemeWrapper makes inflation run under
        // R.style.AppTheme rather than whatever theme the bare application context carries.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] layout : layouts) {
            Class<?> type = (Class<?>) layout[1];
            // With a null parent and attachToRoot false, the root view is inflated on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            assertNotNull(type.getSimpleName(), binding);
            // Requires the runtime class to be the generated subclass, so ActivityLivingBinding
            // must come back as ActivityLivingBindingImpl; a binding of the base type itself fails
            // here.
            assertEquals(type.getName() + "Impl", binding.getClass().getName());
            // assertSame checks identity: the root must map back to this very binding object, not
            // an equal one.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // getDeclaredFields returns only the fields declared on the binding class itself, so
            // fields inherited from ViewDataBinding are not checked.
            for (Field field : type.getDeclaredFields()) {
                // ViewDataBinding fields are included so that included layouts, such as the title
                // binding, must also be bound; fields of any other type are skipped.
                if (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    // The failure message names the binding and field, for example
                    // "ActivityLivingBinding.someView".
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
