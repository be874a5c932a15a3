/*
 * Shows a list of strings in a RecyclerView, one numbered row per string. onCreateViewHolder
 * inflates a row layout and wraps it in a holder whose views ButterKnife binds. onBindViewHolder
 * passes the string and its position to the holder, which fills the number and the text.
 */
package com.solroto.weather.ui.main.warn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.ViewInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dang.land.R;

import java.util.ArrayList;
import java.util.List;

public class PreventGuideAdapter extends RecyclerView.Adapter<PreventGuideAdapter.PreventGuideHolder> {
    private List<String> mList = new ArrayList<>();

    public PreventGuideAdapter(List<String> list) {
        // The given list replaces the default empty one, so a null argument leaves the adapter
        // holding null.
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and mList.get is never reached.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PreventGuideHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public PreventGuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = ViewInflater.inflate(parent, R.layout.zx_alert_warn_prevent_guide, parent, false);
        return new PreventGuideHolder(rootView);
    }

    public static class PreventGuideHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        public TextView tvNumber;

        @BindView(R.id.tv_content)
        public TextView tvContent;

        public PreventGuideHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(String bean, int position) {
            // Positions start at zero, so position 0 shows "1、" and position 9 shows "10、".
            tvNumber.setText((position + 1) + "、");
            tvContent.setText(bean);
        }
    }
}
