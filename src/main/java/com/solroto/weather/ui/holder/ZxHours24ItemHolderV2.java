/*
 * Shows a horizontally scrolling 24-hour forecast row with a three-state position indicator
 * beneath it. The constructor wires the binding, layout manager, adapter and a scroll listener
 * once, and bindData only swaps the adapter's hour list. Scrolling moves the indicator, and when
 * the list settles a slide event is logged.
 */
package com.solroto.weather.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dang.land.R;
import com.solroto.weather.databinding.XzItemHome24hourViewV2Binding;
import com.solroto.weather.ui.adapter.SpringWeatherHourlyBeanAdapter;

import app.util.DisplayUtil;

import entity.HourlyWeatherItemData;

import java.util.List;

import analytics.Analytics;

public final class ZxHours24ItemHolderV2 extends CommItemHolder<HourlyWeatherItemData> {

    /**
     * Five columns fit the screen width once an 8dp margin is taken from each side: on a 1080px
     * screen with a 24px margin, (1080 − 48) / 5 = 206px. The initializer reads mContext after
     * super(view) has returned, because Java runs instance initializers right after the super
     * constructor.
     */
    private final int itemWidth = (DisplayUtil.getScreenWidth() - ((int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp) * 2)) / 5;

    private final XzItemHome24hourViewV2Binding binding;
    private final LinearLayoutManager mLayoutManager;
    private final SpringWeatherHourlyBeanAdapter mAdapter;


    public ZxHours24ItemHolderV2(View view) {
        super(view);
        this.binding = XzItemHome24hourViewV2Binding.bind(view);
        mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mAdapter = new SpringWeatherHourlyBeanAdapter(itemWidth);

        itemView.setLayoutParams(getCustomLayoutParams((ViewGroup) itemView));
        binding.homeBannerIndicator3.getIndicatorConfig().setIndicatorSize(3);
        // The prefetch count of five equals the number of columns that itemWidth divides the
        // screen into.
        mLayoutManager.setInitialPrefetchItemCount(5);
        binding.rvHour.setLayoutManager(mLayoutManager);
        binding.rvHour.setAdapter(mAdapter);
        binding.rvHour.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The event fires once per settle, not once per scroll frame, because only the
                // change to idle triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Analytics.INSTANCE.event("home_24hour_slide");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll frame recomputes the indicator from whether the list can still
                // scroll in either direction.
                updateIndicatorPosition(mAdapter);
            }
        });
    }

    private void updateIndicatorPosition(RecyclerView.Adapter<?> adapter) {

        boolean canScrollToRight = binding.rvHour.canScrollHorizontally(1);
        boolean canScrollToLeft = binding.rvHour.canScrollHorizontally(-1);

        // 计算当前位置
        int position;
        // When the list cannot scroll left, including when all hours fit without scrolling, the
        // indicator shows 0; at the right end it shows 2, and anywhere between it shows 1.
        if (!canScrollToLeft) { // 在最左侧
            position = 0;
        } else if (!canScrollToRight) { // 在最右侧
            position = 2;
        } else { // 在中间
            position = 1;
        }

        binding.homeBannerIndicator3.getIndicatorConfig().setCurrentPosition(position);
        binding.homeBannerIndicator3.requestLayout();
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();

        Analytics.INSTANCE.event("home_24hour_show");
    }

    @Override
    public void bindData(HourlyWeatherItemData data, List<Object> payloads) {
        super.bindData(data, payloads);

        // Null data gives the adapter null in place of an hour list.
        mAdapter.setData(data == null ? null : data.getHourList());
    }
    @Override
    public boolean drawItemShadow() {
        return true;
    }
}
