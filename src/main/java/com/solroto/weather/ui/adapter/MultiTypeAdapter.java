/*
 * Shows a mixed list of page items in a RecyclerView. A static registry keeps three parallel lists
 * (item class, layout and holder factory), and an item's view type is the index of its exact class
 * in that registry. onCreateViewHolder inflates the type's layout with the activity's inflater,
 * builds the holder through its factory and hands it the fragment. Both bind paths pass the item
 * and a payload list to the holder's bindData. replace swaps the whole item list and redraws every
 * row.
 */
package com.solroto.weather.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dang.land.R;
import com.solroto.weather.ui.air.AirQualityDetailHolder;
import com.solroto.weather.ui.holder.CommItemHolder;
import com.solroto.weather.ui.holder.DailyItemHolder;
import com.solroto.weather.ui.holder.HomeItemHolderV2;
import com.solroto.weather.ui.holder.LivingItemHolderV2;
import com.solroto.weather.ui.holder.SunItemHolder;
import com.solroto.weather.ui.holder.WeatherVideoItemHolder;
import com.solroto.weather.ui.holder.ZxHours24ItemHolderV2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import airquality.AirQualityDetailItem;
import daily.DailyChartItem;
import entity.HourlyWeatherItemData;
import entity.SunItemData;
import entity.WeatherVideoItemData;
import model.HomeWeatherBean;

/**
 * The page list: each item's class picks its layout and holder; the holders get the page fragment.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /** Item class, layout and holder of each view type; the view type is the index. */
    private static final List<Class<?>> ITEM_TYPES = new ArrayList<>();
    /**
     * The three lists must stay index-aligned. Only register adds to them, and it adds one entry
     * to each.
     */
    private static final List<Integer> LAYOUTS = new ArrayList<>();
    private static final List<HolderFactory> FACTORIES = new ArrayList<>();

    static {
        // Registration order fixes the view type numbers: AirQualityDetailItem is type 0, and so
        // on down to WeatherVideoItemData as type 6.
        register(AirQualityDetailItem.class, R.layout.zx_air_quality_aqi_detail_v2, AirQualityDetailHolder::new);
        register(HomeWeatherBean.class, R.layout.zx_layout_item_home_v2, HomeItemHolderV2::new);
        register(DailyChartItem.class, R.layout.item_fifteen_weather_chart_v2, DailyItemHolder::new);
        register(HourlyWeatherItemData.class, R.layout.xz_item_home_24hour_view_v2, ZxHours24ItemHolderV2::new);
        register(SunItemData.class, R.layout.zx_item_sun, SunItemHolder::new);
        register(LivingItemHolderV2.Content.class, R.layout.zx_layout_item_living_v2, LivingItemHolderV2::new);
        register(WeatherVideoItemData.class, R.layout.zx_item_weather_video, WeatherVideoItemHolder::new);
    }

    private final FragmentActivity activity;
    private final Fragment fragment;
    private final List<Object> items = new ArrayList<>();

    public MultiTypeAdapter(FragmentActivity activity, Fragment fragment, List list) {
        this.activity = activity;
        this.fragment = fragment;
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not show until replace is called.
        items.addAll(list);
    }

    private static void register(Class<?> itemType, int layout, HolderFactory factory) {
        ITEM_TYPES.add(itemType);
        LAYOUTS.add(layout);
        FACTORIES.add(factory);
    }

    /** The items shown, or null before any. */
    public Collection allData() {
        // Returns a read-only view of the live list, not a copy, so it reflects later replace
        // calls. An empty list is reported as null.
        return items.isEmpty() ? null : Collections.unmodifiableList(items);
    }

    public void replace(List list) {
        items.clear();
        items.addAll(list);
        // No diff is computed, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Items are matched by exact class, so an instance of a subclass of a registered class is
        // not found. If a class were registered twice, indexOf would return its first entry.
        int type = ITEM_TYPES.indexOf(items.get(position).getClass());
        if (type < 0) {
            // Fails at once for an unregistered item rather than binding it to the wrong holder.
            throw new IllegalArgumentException("No holder for " + items.get(position).getClass());
        }
        return type;
    }

    @Override
    public CommItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(LAYOUTS.get(viewType), parent, false);
        CommItemHolder holder = FACTORIES.get(viewType).create(view);
        // The fragment is set right after creation and before any bind, so bindData can rely on
        // it.
        holder.mFragment = fragment;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(CommItemHolder holder, int position) {
        // The full-bind path passes a new empty list, so bindData always receives a list and never
        // null.
        holder.bindData(items.get(position), new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(CommItemHolder holder, int position, List<Object> payloads) {
        // RecyclerView calls this form for every bind; payloads is empty unless an update was
        // notified with a payload.
        holder.bindData(items.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The holder's hook runs each time its row becomes attached, including after being
        // scrolled back into view.
        holder.onViewAttachedToWindow();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The shape of the holder constructors that take the inflated view, which lets register take
     * them as HolderFactory::new references.
     */
    private interface HolderFactory {
        CommItemHolder create(View view);
    }
}
