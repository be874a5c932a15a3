/*
 * Binds a list of large-file entities to rows, each with a check box and a formatted size. Every
 * check change goes to a BigFileCheckListener with the new state and that row's entity. The
 * adapter keeps the list it is given as its own field, and it never writes an entity's checked
 * flag itself.
 */
package com.solroto.clean.tool.wechat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.security.SizeFormatter;

import bigfile.BigFileCheckListener;

import com.dang.land.R;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.util.List;

/**
 * Large files, one check box each; each check is handed to the check listener.
 */
public class WechatCleanFileAdapter extends RecyclerView.Adapter<WechatCleanFileAdapter.Holder> {

    /** Asked to clean the selected files. */
    public interface OnSelectListener {
        void onCleanBigFile();
    }

    private final List<ThirdLevelEntity> rows;
    private final BigFileCheckListener listener;

    public WechatCleanFileAdapter(List<ThirdLevelEntity> rows, BigFileCheckListener listener) {
        this.rows = rows;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView adds the row itself while the parent still
        // supplies the layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ThirdLevelEntity item = rows.get(position);
        // The listener is cleared before setChecked. Otherwise setChecked on a recycled row would
        // fire the previous row's listener with the previous entity.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setText(item.name);
        // The box is drawn from item.checked, which this adapter never sets. The listener must
        // store the new state on the entity, or a row that is scrolled away and back shows its old
        // state.
        holder.check.setChecked(item.checked);
        holder.size.setText(SizeFormatter.format(item.size));
        holder.check.setOnCheckedChangeListener((button, checked) -> listener.openBigFile(checked, item));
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
