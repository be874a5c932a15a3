package com.solroto.weather.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import airquality.AirQualityDetailItem;

import com.dang.land.R;
import com.solroto.weather.ui.air.AirQualityDetailHolder;
import com.solroto.weather.ui.holder.CommItemHolder;

import java.util.ArrayList;
import java.util.List;

import multitype.MultiTypeItem;

/**
 * The list of a page (weather page, air-quality page): each item's class picks its layout and
 * holder.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /** Item classes in view-type order. */
    private static final Class<?>[] ITEM_TYPES = {AirQualityDetailItem.class};

    private final FragmentActivity activity;

    private final Fragment fragment;

    private final List<MultiTypeItem> data = new ArrayList<>();

    public MultiTypeAdapter(FragmentActivity activity, Fragment fragment, List<? extends MultiTypeItem> list) {
        this.activity = activity;
        this.fragment = fragment;
        data.addAll(list);
    }

    /** Shows the list in place of the old one. */
    public void replace(List<? extends MultiTypeItem> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<MultiTypeItem> allData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> type = data.get(position).getClass();
        for (int i = 0; i < ITEM_TYPES.length; i++) {
            if (ITEM_TYPES[i] == type) {
                return i;
            }
        }
        throw new IllegalArgumentException("no holder for " + type.getName());
    }

    @Override
    public CommItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.zx_air_quality_aqi_detail_v2, parent, false);
                return new AirQualityDetailHolder(view);
            default:
                throw new IllegalArgumentException("view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(CommItemHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(CommItemHolder holder, int position, List<Object> payloads) {
        holder.bindData(data.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(CommItemHolder holder) {
        holder.onViewAttachedToWindow();
    }
}
