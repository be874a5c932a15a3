/*
 * Maps this module's data binding layouts to their generated binding classes. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 21.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before it constructs the matching binding. LayoutTagLookup gives the reverse path from a tag
 * string to a resource id for getLayoutId. collectDependencies names two more mappers whose
 * layouts are resolved alongside these. All tables are filled once in static initializers and are
 * only read afterwards.
 */
package com.solroto.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;
import com.solroto.weather.databinding.ActivityEditCityBindingImpl;
import com.solroto.weather.databinding.ActivityLivingBindingImpl;
import com.solroto.weather.databinding.ActivityNewAirQualityBindingImpl;
import com.solroto.weather.databinding.ActivityPrivacySettingBindingImpl;
import com.solroto.weather.databinding.DialogAirQualityDetailBindingImpl;
import com.solroto.weather.databinding.DialogLogoutBindingImpl;
import com.solroto.weather.databinding.DialogLogoutSuccessBindingImpl;
import com.solroto.weather.databinding.DialogShareBindingImpl;
import com.solroto.weather.databinding.FragmentAirQualityBindingImpl;
import com.solroto.weather.databinding.FragmentDay15BindingImpl;
import com.solroto.weather.databinding.FragmentHomeMainBindingImpl;
import com.solroto.weather.databinding.ItemEditCityBindingImpl;
import com.solroto.weather.databinding.ItemFifteenWeatherChartV2BindingImpl;
import com.solroto.weather.databinding.ItemLivingDetailBindingImpl;
import com.solroto.weather.databinding.LayoutDailyItemDetailBindingImpl;
import com.solroto.weather.databinding.LayoutHomeMainTitleBindingImpl;
import com.solroto.weather.databinding.XzItemHome24hourViewV2BindingImpl;
import com.solroto.weather.databinding.ZxAirQualityAqiDetailV2BindingImpl;
import com.solroto.weather.databinding.ZxItemHomeHour24ViewV2BindingImpl;
import com.solroto.weather.databinding.ZxLayoutItemHomeV2BindingImpl;
import com.solroto.weather.databinding.ZxWeatherFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout must appear in three places that have to agree: a LAYOUT_ constant, an entry in both
 * lookup tables, and a switch case with the same tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not one of this module's layouts". Renumbering one to 0 would make that layout
   * unreachable in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYEDITCITY = 1;

  private static final int LAYOUT_ACTIVITYLIVING = 2;

  private static final int LAYOUT_ACTIVITYNEWAIRQUALITY = 3;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 4;

  private static final int LAYOUT_DIALOGAIRQUALITYDETAIL = 5;

  private static final int LAYOUT_DIALOGLOGOUT = 6;

  private static final int LAYOUT_DIALOGLOGOUTSUCCESS = 7;

  private static final int LAYOUT_DIALOGSHARE = 8;

  private static final int LAYOUT_FRAGMENTAIRQUALITY = 9;

  private static final int LAYOUT_FRAGMENTDAY15 = 10;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 11;

  private static final int LAYOUT_ITEMEDITCITY = 12;

  private static final int LAYOUT_ITEMFIFTEENWEATHERCHARTV2 = 13;

  private static final int LAYOUT_ITEMLIVINGDETAIL = 14;

  private static final int LAYOUT_LAYOUTDAILYITEMDETAIL = 15;

  private static final int LAYOUT_LAYOUTHOMEMAINTITLE = 16;

  private static final int LAYOUT_XZITEMHOME24HOURVIEWV2 = 17;

  private static final int LAYOUT_ZXAIRQUALITYAQIDETAILV2 = 18;

  private static final int LAYOUT_ZXITEMHOMEHOUR24VIEWV2 = 19;

  private static final int LAYOUT_ZXLAYOUTITEMHOMEV2 = 20;

  private static final int LAYOUT_ZXWEATHERFRAGMENTLAYOUT = 21;

  /**
   * The initial capacity of 21 matches the 21 layouts put below. Adding a layout only grows the
   * array, but the constant count and the switch must be updated together with it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are the generated R.layout resource ids and values are the local constants. For
    // example, R.layout.activity_edit_city maps to 1, which selects the LAYOUT_ACTIVITYEDITCITY
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_city, LAYOUT_ACTIVITYEDITCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_living, LAYOUT_ACTIVITYLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_air_quality, LAYOUT_ACTIVITYNEWAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_air_quality_detail, LAYOUT_DIALOGAIRQUALITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_success, LAYOUT_DIALOGLOGOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_quality, LAYOUT_FRAGMENTAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_15, LAYOUT_FRAGMENTDAY15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_city, LAYOUT_ITEMEDITCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fifteen_weather_chart_v2, LAYOUT_ITEMFIFTEENWEATHERCHARTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_detail, LAYOUT_ITEMLIVINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_item_detail, LAYOUT_LAYOUTDAILYITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_main_title, LAYOUT_LAYOUTHOMEMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xz_item_home_24hour_view_v2, LAYOUT_XZITEMHOME24HOURVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zx_air_quality_aqi_detail_v2, LAYOUT_ZXAIRQUALITYAQIDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zx_item_home_hour24_view_v2, LAYOUT_ZXITEMHOMEHOUR24VIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zx_layout_item_home_v2, LAYOUT_ZXLAYOUTITEMHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zx_weather_fragment_layout, LAYOUT_ZXWEATHERFRAGMENTLAYOUT);
  }

  /**
   * Builds the binding for a single root view by turning the resource id into a local id,
   * requiring a tag, and then matching that tag to exactly one expected string per layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId returns the default 0, which fails the check below and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // other layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. INTERNAL_LAYOUT_ID_LOOKUP only yields 1 to 21, and every
      // value has its own case, so a positive id always reaches one of them.
      switch(localizedLayoutId) {
        // Each case accepts only the "_0" tag for its layout. A root tagged
        // "layout/activity_edit_city_1", for example, reaches this case but fails equals and
        // throws IllegalArgumentException with the received tag in the message.
        case  LAYOUT_ACTIVITYEDITCITY: {
          if ("layout/activity_edit_city_0".equals(tag)) {
            // The binding constructor takes the component and the tagged root view and does its
            // own setup from them.
            return new ActivityEditCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVING: {
          if ("layout/activity_living_0".equals(tag)) {
            return new ActivityLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_living is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWAIRQUALITY: {
          if ("layout/activity_new_air_quality_0".equals(tag)) {
            return new ActivityNewAirQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_air_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIRQUALITYDETAIL: {
          if ("layout/dialog_air_quality_detail_0".equals(tag)) {
            return new DialogAirQualityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_air_quality_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTSUCCESS: {
          if ("layout/dialog_logout_success_0".equals(tag)) {
            return new DialogLogoutSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIRQUALITY: {
          if ("layout/fragment_air_quality_0".equals(tag)) {
            return new FragmentAirQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAY15: {
          if ("layout/fragment_day_15_0".equals(tag)) {
            return new FragmentDay15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day_15 is invalid. Received: " + tag);
        }
        // Each case follows the same pattern: test the tag, construct the binding on a match, and
        // throw otherwise. A case added for a new layout must keep its tag string identical to the
        // key put in LayoutTagLookup.
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if ("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITCITY: {
          if ("layout/item_edit_city_0".equals(tag)) {
            return new ItemEditCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIFTEENWEATHERCHARTV2: {
          if ("layout/item_fifteen_weather_chart_v2_0".equals(tag)) {
            return new ItemFifteenWeatherChartV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fifteen_weather_chart_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGDETAIL: {
          if ("layout/item_living_detail_0".equals(tag)) {
            return new ItemLivingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILYITEMDETAIL: {
          if ("layout/layout_daily_item_detail_0".equals(tag)) {
            return new LayoutDailyItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEMAINTITLE: {
          if ("layout/layout_home_main_title_0".equals(tag)) {
            return new LayoutHomeMainTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_main_title is invalid. Received: " + tag);
        }
        case  LAYOUT_XZITEMHOME24HOURVIEWV2: {
          if ("layout/xz_item_home_24hour_view_v2_0".equals(tag)) {
            return new XzItemHome24hourViewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xz_item_home_24hour_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ZXAIRQUALITYAQIDETAILV2: {
          if ("layout/zx_air_quality_aqi_detail_v2_0".equals(tag)) {
            return new ZxAirQualityAqiDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zx_air_quality_aqi_detail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ZXITEMHOMEHOUR24VIEWV2: {
          if ("layout/zx_item_home_hour24_view_v2_0".equals(tag)) {
            return new ZxItemHomeHour24ViewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zx_item_home_hour24_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ZXLAYOUTITEMHOMEV2: {
          if ("layout/zx_layout_item_home_v2_0".equals(tag)) {
            return new ZxLayoutItemHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zx_layout_item_home_v2 is invalid. Received: " + tag);
        }
        // Last of the 21 cases; LAYOUT_ZXWEATHERFRAGMENTLAYOUT is the highest local id, 21.
        case  LAYOUT_ZXWEATHERFRAGMENTLAYOUT: {
          if ("layout/zx_weather_fragment_layout_0".equals(tag)) {
            return new ZxWeatherFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zx_weather_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. A null or empty array gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only checks that the first root carries a tag and then still returns
    // null. No layout here is mapped to a multi-root binding class.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so tags on any later roots are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the resource id for a binding tag, with 0 for a null or unknown tag. For example,
   * "layout/dialog_share_0" gives R.layout.dialog_share, and "layout/dialog_share_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap stores boxed Integers, so a missing key comes back as null and is turned into 0
    // below rather than unboxed.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, as "_all". SparseArray.get returns null for any other id.
    return BrIdNames.brNames.get(localId);
  }

  /**
   * Returns the two other mappers whose layouts and BR ids are handled alongside this one: the
   * data binding base adapters mapper and the com.chad.library mapper. A new list is built on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of BR id names used by convertBrIdToString. The single-entry capacity matches
   * the one name registered.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only BR entry, so convertBrIdToString can translate no other id.
      brNames.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the exact tag string accepted there,
   * and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id. A tag
   * that is missing or misspelled here makes getLayoutId return 0 for that layout.
   */
  public static class LayoutTagLookup {
    /**
     * The capacity is given as 21 for the 21 tags. It is a public mutable static map, so any code
     * that writes to it changes what getLayoutId returns.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(21);

    static {
      // Following an example both ways: "layout/activity_edit_city_0" gives
      // R.layout.activity_edit_city, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1. In
      // getDataBinder, that case then accepts the same tag string.
      layoutIdsByTag.put("layout/activity_edit_city_0", R.layout.activity_edit_city);
      layoutIdsByTag.put("layout/activity_living_0", R.layout.activity_living);
      layoutIdsByTag.put("layout/activity_new_air_quality_0", R.layout.activity_new_air_quality);
      layoutIdsByTag.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      layoutIdsByTag.put("layout/dialog_air_quality_detail_0", R.layout.dialog_air_quality_detail);
      layoutIdsByTag.put("layout/dialog_logout_0", R.layout.dialog_logout);
      layoutIdsByTag.put("layout/dialog_logout_success_0", R.layout.dialog_logout_success);
      layoutIdsByTag.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutIdsByTag.put("layout/fragment_air_quality_0", R.layout.fragment_air_quality);
      layoutIdsByTag.put("layout/fragment_day_15_0", R.layout.fragment_day_15);
      layoutIdsByTag.put("layout/fragment_home_main_0", R.layout.fragment_home_main);
      layoutIdsByTag.put("layout/item_edit_city_0", R.layout.item_edit_city);
      layoutIdsByTag.put("layout/item_fifteen_weather_chart_v2_0", R.layout.item_fifteen_weather_chart_v2);
      layoutIdsByTag.put("layout/item_living_detail_0", R.layout.item_living_detail);
      layoutIdsByTag.put("layout/layout_daily_item_detail_0", R.layout.layout_daily_item_detail);
      layoutIdsByTag.put("layout/layout_home_main_title_0", R.layout.layout_home_main_title);
      layoutIdsByTag.put("layout/xz_item_home_24hour_view_v2_0", R.layout.xz_item_home_24hour_view_v2);
      layoutIdsByTag.put("layout/zx_air_quality_aqi_detail_v2_0", R.layout.zx_air_quality_aqi_detail_v2);
      layoutIdsByTag.put("layout/zx_item_home_hour24_view_v2_0", R.layout.zx_item_home_hour24_view_v2);
      layoutIdsByTag.put("layout/zx_layout_item_home_v2_0", R.layout.zx_layout_item_home_v2);
      // Last of the 21 entries; it matches the LAYOUT_ZXWEATHERFRAGMENTLAYOUT case and its tag
      // check in getDataBinder.
      layoutIdsByTag.put("layout/zx_weather_fragment_layout_0", R.layout.zx_weather_fragment_layout);
    }
  }
}
