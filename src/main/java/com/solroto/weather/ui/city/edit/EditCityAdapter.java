/*
 * Shows a private copy of the saved city list as rows, with an optional footer view after the last
 * city. The row count is the list size plus one when a footer is set, and every position past the
 * cities is the footer. setList, setFooterView and switchUI each redraw every row. A row's delete
 * button removes its city from the same list that getData returns, so callers read the edited list
 * from getData. One footer view serves as the footer holder's view.
 */
package com.solroto.weather.ui.city.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dang.land.R;

import java.util.ArrayList;
import java.util.List;

import city.WeatherCity;

/**
 * The saved cities, one row each, followed by the footer (add / complete). In edit mode each row
 * shows a delete button that takes the city out of the list.
 */
public class EditCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CITY = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Filled by copying in setList, so later changes to the caller's list do not reach the rows.
     * The delete button removes from this list directly.
     */
    private final List<WeatherCity> data = new ArrayList<>();
    private View footerView;
    /**
     * Read only when a row binds, so a change shows only after the full redraw that switchUI
     * triggers.
     */
    private boolean editing;

    public List<WeatherCity> getData() {
        return data;
    }

    public void setList(List<WeatherCity> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    public void switchUI(boolean edit) {
        editing = edit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 3 cities and a footer this gives 4 rows: positions 0 to 2 are cities and position 3
        // is the footer. With no footer it gives 3 rows, and getItemViewType never returns
        // TYPE_FOOTER.
        return data.size() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? TYPE_CITY : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer is one view, and a view can have only one parent. If it is still attached
            // to an earlier holder or to its own layout, it is detached first; adding it to the
            // list again would otherwise throw.
            if (footerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) footerView.getParent()).removeView(footerView);
            }
            // Replaces any params left from an earlier parent with RecyclerView params at full
            // width.
            footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder is skipped because its view has nothing to bind.
        if (holder instanceof CityHolder) {
            ((CityHolder) holder).bind(data.get(position));
        }
    }

    private class CityHolder extends RecyclerView.ViewHolder {

        private final TextView tvCityName;
        private final View ivLocation;
        private final View ivDelete;

        CityHolder(View itemView) {
            super(itemView);
            tvCityName = itemView.findViewById(R.id.tvCityName);
            ivLocation = itemView.findViewById(R.id.ivLocation);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }

        void bind(WeatherCity city) {
            tvCityName.setText(city.getCityName());
            ivLocation.setVisibility(city.isLocation() ? View.VISIBLE : View.GONE);
            ivDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
            // The position is read when the click happens, not captured at bind, because each
            // removal shifts the rows below it. NO_POSITION and positions past the list are
            // ignored. notifyItemRemoved animates only this row out.
            ivDelete.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < data.size()) {
                    data.remove(position);
                    notifyItemRemoved(position);
                }
            });
        }
    }
}
