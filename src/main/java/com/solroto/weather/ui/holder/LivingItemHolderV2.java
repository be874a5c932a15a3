/*
 * A card holder that lays out a Content item's life indexes in a four-column grid. bindData
 * applies the common card margins and gives the Content this holder's context. It then sets a new
 * ChildAdapter over the item's list. Each cell shows the index name and brief, and gets a
 * LivingItemClickListener through DebugLog.setOnClick, with the content and the cell's holder. The
 * card asks for a shadow.
 */
package com.solroto.weather.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dang.land.R;
import com.solroto.weather.databinding.ZxLayoutItemLivingChildV2Binding;

import java.util.Collections;
import java.util.List;

import debug.DebugLog;
import entity.LivingIndexItem;
import multitype.MultiTypeItem;

/**
 * Life-index card: a grid of the day's indexes; a tap opens the life-index screen.
 */
public final class LivingItemHolderV2 extends CommItemHolder<LivingItemHolderV2.Content> {

    private final RecyclerView grid;

    public LivingItemHolderV2(View itemView) {
        super(itemView);
        grid = itemView.findViewById(R.id.rv_living);
        // Four cells per row. Example: 6 indexes fill one row of four and one row of two.
        grid.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    @Override
    public void bindData(Content data, List<Object> payloads) {
        super.bindData(data, payloads);
        // Applied on every bind, even for a null item, so a recycled view always gets the card
        // margins.
        itemView.setLayoutParams(getCustomLayoutParams((ViewGroup) itemView));
        if (data == null) {
            return;
        }
        // Gives the item this holder's context; getContext exposes it to code that holds only the
        // item.
        data.context = mContext;
        // A new adapter on each bind, so the grid shows this item's list and not the one a
        // recycled view held before.
        grid.setAdapter(new ChildAdapter(data));
    }

    @Override
    public boolean drawItemShadow() {
        return true;
    }

    /** The indexes of a life-index (or air-health) card. */
    public static final class Content implements MultiTypeItem {
        public boolean lifeIndex = true;
        /**
         * Defaults to an empty list, so a Content that is never given items shows an empty grid.
         */
        public List<LivingIndexItem> items = Collections.emptyList();
        public String level;
        public String unit;
        public String score;
        /**
         * Package-private; it is set only in bindData.
         */
        Context context;

        public Context getContext() {
            return context;
        }
    }

    private static final class ChildAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private final Content content;

        ChildAdapter(Content content) {
            this.content = content;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(ZxLayoutItemLivingChildV2Binding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Binds to the view inflated in onCreateViewHolder. Every cell gets the same icon;
            // only the label differs.
            ZxLayoutItemLivingChildV2Binding binding = ZxLayoutItemLivingChildV2Binding.bind(holder.itemView);
            LivingIndexItem item = content.items.get(position);
            binding.ivLivingIcon.setImageResource(R.mipmap.living_index_icon);
            binding.tvLivingLabel.setText(item.name + " " + item.brief);
            DebugLog.setOnClick(holder.itemView, new LivingItemClickListener(content, holder));
        }

        @Override
        public int getItemCount() {
            return content.items.size();
        }
    }
}
