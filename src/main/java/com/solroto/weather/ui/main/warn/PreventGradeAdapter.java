/*
 * Binds a list of WarnGradeEntity rows into a RecyclerView. The adapter sizes and indexes the
 * list, and each holder comes from the zx_alert_warn_prevent_grade layout. bindData then writes
 * the level with 预警 appended and the criteria text, and colours the level from a fixed table of
 * level names.
 */
package com.solroto.weather.ui.main.warn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.ViewInflater;

import com.dang.land.R;

import entity.WarnGradeEntity;

import java.util.List;

/**
 * Shows the grade criteria of an alert type, one row per level: "黄色预警" in that colour, then
 * the criteria.
 */
public class PreventGradeAdapter extends RecyclerView.Adapter<PreventGradeAdapter.PreventGradeHolder> {
    private final List<WarnGradeEntity> mList;

    /** Keeps the caller's list, so it shows later changes once notified. */
    public PreventGradeAdapter(List<WarnGradeEntity> list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PreventGradeHolder holder, int position) {
        holder.bindData(mList.get(position));
    }

    @NonNull
    @Override
    public PreventGradeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed as root so the row gets its layout params; attach is false because
        // RecyclerView adds the row itself.
        return new PreventGradeHolder(ViewInflater.inflate(parent, R.layout.zx_alert_warn_prevent_grade, parent, false));
    }

    public static class PreventGradeHolder extends RecyclerView.ViewHolder {
        private final TextView tvLevel;
        private final TextView tvContent;

        public PreventGradeHolder(@NonNull View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tv_grade_level);
            tvContent = itemView.findViewById(R.id.tv_grade_content);
        }

        public void bindData(WarnGradeEntity bean) {
            tvLevel.setText(bean.level + "预警");
            tvLevel.setTextColor(levelColor(bean.level));
            tvContent.setText(bean.text);
        }

        /**
         * Maps a level name to an opaque ARGB colour. For example, "黄色" gives 0xFFC9A000, and any
         * name not listed falls to 0xFFE02020. The level must not be null, since a switch on a
         * null String throws NullPointerException.
         */
        private static int levelColor(String level) {
            switch (level) {
                case "蓝色":
                    return 0xFF1E6FE0;
                case "黄色":
                    return 0xFFC9A000;
                case "橙色":
                    return 0xFFF07F1A;
                default:
                    return 0xFFE02020;
            }
        }
    }
}
