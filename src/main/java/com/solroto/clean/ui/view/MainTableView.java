package com.solroto.clean.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The main table list: its adapter hands the item of a clicked row to onItemClick.
 */
public class MainTableView {

    public OnItemClick onItemClick;

    public interface OnItemClick {
        void onClick(Object item);
    }

    public static class RecycleViewAdapter {
        public MainTableView owner;
        /**
         * mData is a raw list, so its items reach onClick as plain Object and must be cast by the
         * receiver.
         */
        public List mData;

        public static class ItemHolder extends RecyclerView.ViewHolder {
            public RecycleViewAdapter adapter;

            public ItemHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
