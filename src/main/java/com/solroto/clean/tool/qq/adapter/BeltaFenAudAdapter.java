/*
 * Binds each FileChildEntity of the shared list to a check box labelled with the file name, plus a
 * size text. A check writes isSelect straight onto the entity, then counts the selected rows
 * across the whole list and passes that count to the listener. Because the activity holds the same
 * list, it sees the same flags when it sums sizes or deletes.
 */
package com.solroto.clean.tool.qq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.security.SizeFormatter;

import com.dang.land.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.util.List;

/**
 * The QQ voice files, one check box each; each check tells the listener how many are selected.
 */
public class BeltaFenAudAdapter extends RecyclerView.Adapter<BeltaFenAudAdapter.Holder> {

    public interface SelectListener {
        void onSelected(int count);
    }

    private final List<FileChildEntity> rows;
    private final SelectListener listener;

    public BeltaFenAudAdapter(List<FileChildEntity> rows, SelectListener listener) {
        this.rows = rows;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileChildEntity child = rows.get(position);
        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not fire a check for the entity it showed before.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setText(child.name);
        holder.check.setChecked(child.isSelect);
        holder.size.setText(SizeFormatter.format(child.size));
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            child.isSelect = checked;
            // The whole list is counted on each change, so the count is right whichever row
            // changed and however rows are recycled.
            int count = 0;
            for (FileChildEntity row : rows) {
                if (row.isSelect) {
                    count++;
                }
            }
            listener.onSelected(count);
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
