/*
 * Feeds a RecyclerView with a list of hourly weather beans. setData swaps in the list and asks for
 * a full rebind, and getItemCount reports its size. Each row is inflated from the hour-24 item
 * layout and handed to a holder whose convert fills it, together with the width given at
 * construction.
 */
package com.solroto.weather.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.weather.databinding.ZxItemHomeHour24ViewV2Binding;
import com.solroto.weather.net.bean.SpringWeatherHourlyBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpringWeatherHourlyBeanAdapter extends RecyclerView.Adapter<SpringWeatherHourlyBeanHolder> {

    private final int itemWidth;
    private List<SpringWeatherHourlyBean> data;

    public SpringWeatherHourlyBeanAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public final List<SpringWeatherHourlyBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        List<SpringWeatherHourlyBean> list = data;
        // A list that was never set counts as zero rows, so onBindViewHolder is not reached while
        // data is null.
        return list == null ? 0 : list.size();
    }

    public final void setData(List<SpringWeatherHourlyBean> data) {
        this.data = data;
        // Every row is rebound. The list is held by reference, so editing it later needs another
        // notify before the RecyclerView sees the change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SpringWeatherHourlyBeanHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.convert(this.data.get(position));
    }

    @Override
    public SpringWeatherHourlyBeanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without a parent, so the layout root's layout params are not resolved against
        // the RecyclerView. Every holder gets the same itemWidth from the constructor.
        ZxItemHomeHour24ViewV2Binding binding = ZxItemHomeHour24ViewV2Binding.inflate(LayoutInflater.from(parent.getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new SpringWeatherHourlyBeanHolder(binding, itemWidth);
    }
}
