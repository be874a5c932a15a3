package com.solroto.weather.ui.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dang.land.R;

import java.util.List;

/**
 * Base of the page list's holders: binds one item, tags the item view for the card shadow and
 * passes on the page's pause and resume.
 */
public abstract class CommItemHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;

    /** The page fragment hosting the list (set by MultiTypeAdapter), or null. */
    public Fragment mFragment;

    public CommItemHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public CommItemHolder(View itemView, Fragment fragment) {
        this(itemView);
        mFragment = fragment;
    }

    public void bindData(T data, List<Object> payloads) {
        itemView.setTag(R.id.drawShadow, drawItemShadow());
    }

    public boolean drawItemShadow() {
        return false;
    }

    /** Full-width card params with the common side margins. */
    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup view) {
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        ViewGroup.LayoutParams old = view.getLayoutParams();
        RecyclerView.LayoutParams params = old == null
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(old);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.setMargins(margin, margin, margin, 0);
        return params;
    }

    public void onViewAttachedToWindow() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
