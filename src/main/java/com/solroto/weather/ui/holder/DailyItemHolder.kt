/*
 * Renders a 15-day forecast card: one cell per day in a horizontal container, a chart of day and
 * night temperatures, and a three-dot scroll indicator. `bindData` calls `initScrollView`, which
 * sizes the cells, builds them through `fillContainer` and `renderingDetailItem`, and passes the
 * temperature arrays to the chart. A tap on a cell goes to `switchToIndex`, which stores
 * `selectIndex`, asks the hosting fragment to show that day's details, and restyles every cell's
 * background through `setItemBg`. The initial selection is applied by posting a click on the
 * stored index, so it follows the same path as a user tap.
 */
package com.solroto.weather.ui.holder

import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import debug.DebugLog
import util.setOnClick
import com.dang.land.R
import com.google.gson.Gson
import com.solroto.weather.databinding.ItemFifteenWeatherChartV2Binding
import com.solroto.weather.net.bean.SpringWeatherDailyBean
import com.solroto.weather.widget.chart.HomeDashHorizontalScrollView
import daily.DailyChartItem
import app.core.AppHelper
import app.util.DisplayUtil
import timeutil.DayUtils
import daily.DailyIcons
import identity.KvStore
import org.json.JSONObject
import json.GsonProvider
import analytics.Analytics
import daily.WeatherDetailSwitcher

class DailyItemHolder(view: View) : CommItemHolder<DailyChartItem>(view) {

    private val tag = "__debug_weather_daily"
    private val binding: ItemFifteenWeatherChartV2Binding = DataBindingUtil.bind(view)!!
    /**
     * Converted from 6dp to pixels, applied on both sides of every day cell, and subtracted twice
     * from each cell's width in `initScrollView`.
     */
    private val marginH = DisplayUtil.dp2px(6f)

    override fun drawItemShadow(): Boolean {
        return true
    }

    private fun bindIndicator() {
        binding.homeBannerIndicator.indicatorConfig.setIndicatorSize(3)
        // A rebind replaces the listener of the previous bind instead of adding one more.
        binding.homeDashHorizontalScrollView.listeners.clear()
        binding.homeDashHorizontalScrollView.addScrollListener { position ->
            val indicatorPosition = when (position) {
                0f -> 0
                1f -> 2
                else -> 1
            }
            binding.homeBannerIndicator.indicatorConfig.currentPosition = indicatorPosition
            binding.homeBannerIndicator.requestLayout()
        }
    }

    /**
     * Logs a slide when the finger is lifted at a different x than where it went down, even by one
     * pixel. It returns false so the scroll view still receives and handles every touch.
     */
    private class SlideTouchListener : View.OnTouchListener {
        private var downX = 0f
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                }

                MotionEvent.ACTION_UP -> {
                    if (downX != event.x) {
                        Analytics.INSTANCE.event("15day_date_slide")
                    }
                }
            }
            return false
        }
    }

    private fun renderingDetailItem(
        childView: View,
        day: SpringWeatherDailyBean,
        childIndex: Int,
        todayIndex: Int,
        dailyChartItem: DailyChartItem
    ) {

        // 列表的灰色判断
        val currentAlpha: Float
        // Both alphas are assigned in each branch, so they can stay read-only values with no
        // initial value.
        val nightTempAlpha: Float
        // Days before today are dimmed to 0.3; the night temperature is always drawn at most 0.6 so it
        // reads as secondary.
        if (childIndex < todayIndex) {
            nightTempAlpha = 0.3f
            currentAlpha = 0.3f
        } else {
            nightTempAlpha = 0.6f
            currentAlpha = 1.0f
        }

        // 空气质量描述
        val aqiValue = if (childIndex > todayIndex + 1) {
            0.0
        } else {
            dailyChartItem.aqi
        }

        val time = childView.findViewById<TextView>(R.id.weather_week_day_txt)
        val date = childView.findViewById<TextView>(R.id.tvDate)
        val weatherIcon = childView.findViewById<ImageView>(R.id.day_weather_icon)
        val dayTemper = childView.findViewById<TextView>(R.id.day_weather_temper)
        val nightTemper = childView.findViewById<TextView>(R.id.night_weather_temper)
        val weatherWindDirection = childView.findViewById<TextView>(R.id.weather_wind_direction)
        val weatherWindLevel = childView.findViewById<TextView>(R.id.weather_wind_level)
        val air = childView.findViewById<ImageView>(R.id.ivQuality)

        // Each cell passes itself as the view whose parent's children are restyled when it is
        // selected.
        childView.setOnClick {
            switchToIndex(dailyChartItem, childIndex, day, it)
            Analytics.INSTANCE.event("15day_date_click")
        }

        time.text = AppHelper.dayLabel(day.parse2Date(), "-")
        date.text = AppHelper.formatShortDate(day.parse2Date(), "-")
        weatherIcon.setImageResource(
            DailyIcons.weatherIcon(
                AppHelper.getInt(day.code_day)
            )
        )
        dayTemper.text = "${day.high}°"
        nightTemper.text = "${day.low}°"

        // A missing wind direction or wind scale is shown as "-" followed by the unit suffix.
        val direction = "${day.wind_direction ?: "-"}风"
        weatherWindDirection.text = direction
        val level = "${day.wind_scale ?: "-"}级"
        weatherWindLevel.text = level

        air.setImageResource(
            when (DailyIcons.level(aqiValue)) {
                AirInfo.LEVEL_YOU -> R.mipmap.icon_day_air_you
                AirInfo.LEVEL_QINGDONG -> R.mipmap.icon_day_air_qingdong
                AirInfo.LEVEL_ZHONGDU -> R.mipmap.icon_day_air_zhongdu
                AirInfo.LEVEL_YANZHONG -> R.mipmap.icon_day_air_yanzhong
            }
        )

        time.alpha = currentAlpha
        date.alpha = currentAlpha
        weatherIcon.alpha = currentAlpha
        dayTemper.alpha = currentAlpha
        weatherWindDirection.alpha = currentAlpha
        weatherWindLevel.alpha = currentAlpha
        nightTemper.alpha = nightTempAlpha
    }

    /**
     * 选中的item添加样式
     *
     */
    private fun setItemBg(itemView: View, position: Int, todayIndex: Int?) {
        DebugLog.log(tag, "setItemBg, selectIndex = $position, todayIndex = $todayIndex")
        (itemView.parent as ViewGroup?)?.children
            ?.forEachIndexed { index, view ->
                val bg = when (index) {
                    position -> {
                        if (todayIndex != null && index == todayIndex) {
                            R.drawable.bg_hours_entity
                        } else {
                            R.drawable.shape_eaf2fe_8dp
                        }
                    }

                    todayIndex -> R.drawable.shape_62a1ff_8dp_1dp
                    else -> 0
                }
                view.setBackgroundResource(bg)
            }
    }

    private fun switchToIndex(
        dailyChartItem: DailyChartItem,
        position: Int,
        day: SpringWeatherDailyBean,
        itemView: View
    ) {
        DebugLog.log(tag, "switchToIndex, 选中某一天, position = $position")
        // Failures from the fragment cast or the detail conversion are only printed, so the
        // backgrounds below are still updated.
        try {
            dailyChartItem.selectIndex = position
            val fragment: WeatherDetailSwitcher = mFragment as WeatherDetailSwitcher
            val detailBean = day.toDay15DetailBean()
            fragment.switchDate(detailBean)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        KvStore.INSTANCE.getMmkv().decodeBool("HOME_Day15_LIST_EXPAND", true)

        val debugPayload = DebugPayload()
        val gson: Gson = GsonProvider.getGson()
        try {
            gson.toJson(debugPayload)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setItemBg(itemView, position, dailyChartItem.todayIndex)
    }

    private fun fillContainer(
        days: List<SpringWeatherDailyBean>,
        perItemWidth: Int,
        dailyChartItem: DailyChartItem,
        todayIndex: Int
    ) {
        days.forEachIndexed { i, day ->
            val inflater = LayoutInflater.from(mContext)
            // The item view is passed only to build layout params, and the cell is not attached
            // there. It is added below with explicit width and margins.
            val forecastView = inflater.inflate(
                R.layout.zx_fifteen_item_forecast,
                itemView as ViewGroup, false
            )
            renderingDetailItem(forecastView, day, i, todayIndex, dailyChartItem)
            val layoutParams = LinearLayout.LayoutParams(
                perItemWidth,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.marginStart = marginH
            layoutParams.marginEnd = marginH

            binding.dayWeatherContainer.addView(forecastView, layoutParams)
        }
    }

    private fun initScrollView(dailyChartItem: DailyChartItem) {
        val days = ArrayList(dailyChartItem.days).toList()
        val dayTemps = days.map { AppHelper.getInt(it.high) }.toIntArray()
        val nightTemps = days.map { AppHelper.getInt(it.low) }.toIntArray()
        val curDate = DayUtils.today()
        // Today's position is the first day whose date matches today's date. If no day matches, it
        // defaults to 1.
        val todayIndex = days
            .firstOrNull { DayUtils.isSameDay(it.parse2Date(), curDate) }
            ?.let { days.indexOf(it) }
            ?: 1

        val wlWidth =
            itemView.context.resources.getDimension(R.dimen.zx_common_margin_8dp).toInt()
        val wrWidth =
            itemView.context.resources.getDimension(R.dimen.zx_common_margin_8dp).toInt()

        // Five cells fit across the screen inside the two 8dp side insets. For example, with 24px
        // insets, 18px margins and a 1080px screen, (1080 - 48) / 5 - 36 = 170 px per cell.
        val singleWidth =
            (DisplayUtil.getScreenWidth() - wlWidth - wrWidth) / 5 - (marginH * 2)

        // Clears the cells from any earlier bind so that a rebind does not add a second set.
        binding.dayWeatherContainer.removeAllViews()
        fillContainer(days, singleWidth, dailyChartItem, todayIndex)

        DebugLog.log(tag, "设置默认选中, selectIndex = ${dailyChartItem.selectIndex}")

        val itemView = binding.dayWeatherContainer.getChildAt(dailyChartItem.selectIndex)
        // Posted so the click runs after layout. The click goes through `switchToIndex`, and the
        // scroll is then reset to the start.
        itemView.post {
            DebugLog.log(tag, "设置默认选中, post")
            itemView.performClick()
            binding.homeDashHorizontalScrollView.scrollTo(0, 0)
        }

        // Index i in each array matches container child i, because both are built from the same
        // `days` list.
        binding.chartView.tempDay = dayTemps
        binding.chartView.tempNight = nightTemps
        binding.chartView.today = todayIndex
        binding.chartView.requestLayout()
        binding.chartView.invalidate()

        binding.homeDashHorizontalScrollView.setOnTouchListener(SlideTouchListener())
    }

    override fun bindData(item: DailyChartItem?, mutableList: List<Any>) {
        super.bindData(item, mutableList)
        // A null item skips everything below, and an empty days list returns before the card's
        // layout, background and indicator are set.
        item ?: return

        val debugPayload = DebugPayload()
        val gson: Gson = GsonProvider.getGson()
        try {
            val json: String = gson.toJson(debugPayload)
            try {
                JSONObject(json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (item.days.isEmpty()) return

        itemView.layoutParams = getCustomLayoutParams(itemView as ViewGroup)
        itemView.setBackgroundResource(R.drawable.shape_home_item)
        // Errors while building the cells are caught and logged, so `bindIndicator` below still
        // runs.
        try {
            initScrollView(item)
        } catch (e: Throwable) {
            Log.d("zhangsan", "initScrollView error, $e")
            e.printStackTrace()
        }

        bindIndicator()
    }
}
