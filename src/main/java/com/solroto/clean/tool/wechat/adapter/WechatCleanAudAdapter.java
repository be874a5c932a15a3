package com.solroto.clean.tool.wechat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.security.SizeFormatter;

import com.dang.land.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat voice files of each account, one check box per file; each check hands the listener the
 * selected files and their count.
 */
public class WechatCleanAudAdapter extends RecyclerView.Adapter<WechatCleanAudAdapter.Holder> {

    public interface OnItemsListener {
        void showItems(List items, int count);
    }

    private final List<FileChildEntity> rows = new ArrayList<>();
    private final OnItemsListener listener;

    public WechatCleanAudAdapter(List<FileTitleEntity> groups, OnItemsListener listener) {
        this.listener = listener;
        for (FileTitleEntity group : groups) {
            rows.addAll(group.lists);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileChildEntity child = rows.get(position);
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setText(child.name);
        holder.check.setChecked(child.isSelect);
        holder.size.setText(SizeFormatter.format(child.size));
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            child.isSelect = checked;
            List<FileChildEntity> selected = new ArrayList<>();
            for (FileChildEntity row : rows) {
                if (row.isSelect) {
                    selected.add(row);
                }
            }
            listener.showItems(selected, selected.size());
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView size;

        Holder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.file_check);
            size = itemView.findViewById(R.id.file_size);
        }
    }
}
