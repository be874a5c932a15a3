package com.solroto.weather.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dang.land.R;

import java.util.List;

/**
 * Base of the holders of a page list: binds one item and tells ShadowItemDecoration, through the
 * R.id.drawShadow tag, whether its card gets a shadow.
 */
public abstract class CommItemHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;

    protected Fragment mFragment;

    public CommItemHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    public CommItemHolder(View view, Fragment fragment) {
        this(view);
        mFragment = fragment;
    }

    public void bindData(T data, List<Object> payloads) {
        itemView.setTag(R.id.drawShadow, drawItemShadow());
    }

    public boolean drawItemShadow() {
        return false;
    }

    /** Full width, wrapping its content, with the card margin at the sides and top. */
    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup view) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.zx_common_margin_8dp);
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
