/*
 * Shows one city's 15-day chart card and, below it, a detail panel for one chosen day. The city is
 * taken from CurrentCity.current on each resume and each time the fragment is shown. A new city,
 * or a day flag set in DebugLog, starts a load. loadData runs LoadFunction with the presenter
 * through RxSchedulers.applySchedulers and passes the items to setPageData. setPageData keeps only
 * the chart items, applies and clears the day flags, fills the detail panel and replaces the
 * adapter's items.
 */
package com.solroto.weather.ui.daily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import callbacks.AppCallbacks;

import com.dang.land.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solroto.weather.databinding.FragmentDay15Binding;
import com.solroto.weather.databinding.LayoutDailyItemDetailBinding;
import com.solroto.weather.net.bean.SpringWeatherDailyBean;
import com.solroto.weather.ui.adapter.MultiTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import city.CurrentCity;
import city.WeatherCity;
import debug.DebugLog;
import daily.DailyChartItem;
import io.reactivex.Observable;
import multitype.MultiTypeItem;
import mvp.LoadFunction;
import mvp.WeatherModel;
import mvp.WeatherPresenter;
import mvp.WeatherView;
import provider.RxSchedulers;
import daily.WeatherDetailSwitcher;

/**
 * The launcher's 15-day tab: the current city's 15-day card and the detail of the day chosen on
 * it (today at first, or the day chosen on the home card); pull to refresh reloads.
 */
public class Day15Fragment extends Fragment implements WeatherView, WeatherDetailSwitcher {

    private FragmentDay15Binding binding;
    private LayoutDailyItemDetailBinding detail;
    private MultiTypeAdapter adapter;
    private WeatherPresenter presenter;
    private WeatherCity city;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_day_15, container, false);
        // Inflated with attach set to true into binding.flDetail, so the detail layout sits inside
        // the fragment's root and needs no separate add.
        detail = DataBindingUtil.inflate(inflater, R.layout.layout_daily_item_detail, binding.flDetail, true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new WeatherPresenter(this, new WeatherModel());
        // Starts with no items; items arrive only through setPageData.
        adapter = new MultiTypeAdapter(requireActivity(), this, Collections.emptyList());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(new AppCallbacks(this, 17));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers both ways the tab becomes visible. A show/hide transaction does not resume the
        // fragment, so onHiddenChanged handles that case.
        followCurrentCity();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            followCurrentCity();
        }
    }

    /** Follows the city the home made current, and the day the home card chose (DebugLog's flags). */
    private void followCurrentCity() {
        // Reloads when the current city changed or when a day flag is set. The city check compares
        // references, so a different object for the same city also reloads. With the same city and
        // no flags, the page keeps its old data. A null current city leaves the page as it is.
        if (CurrentCity.current != null && (CurrentCity.current != city || DebugLog.selectToday || DebugLog.selectTomorrow)) {
            city = CurrentCity.current;
            binding.tvCity.setText(city.getCityName());
            loadData(false);
        }
    }

    /**
     * Always forces a reload, unlike the plain load that followCurrentCity starts.
     */
    public static void refreshData(Day15Fragment fragment, RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }

    private void loadData(boolean force) {
        // There is no city yet, so the pull-to-refresh is ended as failed.
        if (city == null) {
            finishRefresh(false);
            return;
        }
        // force is passed on to LoadFunction. The result is cast unchecked to a list of
        // MultiTypeItem. Either outcome, success or error, ends the refresh.
        RxSchedulers.applySchedulers(Observable.just(city).flatMap(new LoadFunction(presenter, force)))
                .subscribe(list -> {
                    setPageData((List<? extends MultiTypeItem>) list);
                    finishRefresh(true);
                }, error -> finishRefresh(false));
    }

    @Override
    public void setPageData(List<? extends MultiTypeItem> list) {
        // Only DailyChartItem entries are kept; any other item type the load returns is dropped
        // from this page.
        List<MultiTypeItem> days = new ArrayList<>();
        for (MultiTypeItem item : list) {
            if (item instanceof DailyChartItem) {
                days.add(item);
                DailyChartItem chart = (DailyChartItem) item;
                List<SpringWeatherDailyBean> all = new ArrayList<>(chart.days);
                // A null todayIndex falls back to 1. Example: today 1 with selectTomorrow set
                // gives day 2, so selectIndex becomes 2 and the panel shows days[2]. With no
                // flags, day stays at today and selectIndex is left unchanged, but the panel still
                // shows today.
                int today = chart.todayIndex == null ? 1 : chart.todayIndex;
                int day = DebugLog.selectTomorrow ? today + 1 : today;
                if (DebugLog.selectToday || DebugLog.selectTomorrow) {
                    chart.selectIndex = day;
                }
                // The flags are cleared only when a chart item arrives. A load without one leaves
                // them set, so the next resume loads again.
                DebugLog.selectToday = false;
                DebugLog.selectTomorrow = false;
                // Guards a short list. Example: 2 days with day 2 leaves the detail panel
                // unchanged.
                if (day < all.size()) {
                    switchDate(all.get(day));
                }
            }
        }
        if (binding == null) {
            return;
        }
        adapter.replace(days);
    }

    @Override
    public void finishRefresh(boolean success) {
        if (binding != null) {
            binding.smartRefreshLayout.finishRefresh(success);
        }
    }

    @Override
    public void switchDate(SpringWeatherDailyBean day) {
        // detail exists only after onCreateView; a null day leaves the panel as it is.
        if (detail == null || day == null) {
            return;
        }
        Date date = day.parse2Date();
        // If parse2Date returns null, the raw date string is shown. Otherwise the text is the
        // month, the day and the weekday name in Chinese, e.g. 03月15日 星期五.
        detail.tvDetailDate.setText(date == null ? day.date : new SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA).format(date));
        detail.tvDetailWeather.setText(WeatherModel.skyText(day.code_day));
        detail.tvDetailTemp.setText(day.low + "° ~ " + day.high + "°");
        // A missing direction or scale shows "-" in its place. Example: a null direction with
        // scale 3 gives "-风 3级".
        detail.tvDetailWind.setText((day.wind_direction == null ? "-" : day.wind_direction) + "风 "
                + (day.wind_scale == null ? "-" : day.wind_scale) + "级");
    }
}
