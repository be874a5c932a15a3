package com.solroto.weather.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dang.land.R;

import java.util.List;

/**
 * Base of the weather page's card holders: binds one item, tells the shadow decoration whether to
 * draw the card's shadow, and follows the page's pause and resume.
 */
public abstract class CommItemHolder<T> extends RecyclerView.ViewHolder {

    protected final Context mContext;
    /**
     * Stays null when the holder is built with the one-argument constructor.
     */
    public Fragment mFragment;

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        this(itemView);
        mFragment = fragment;
    }

    /** Binds the item; subclasses call this first. */
    public void bindData(T data, List<Object> payloads) {
        // The tag is set on every bind, so a recycled view carries the current holder's shadow
        // choice.
        itemView.setTag(R.id.drawShadow, drawItemShadow());
    }

    /** Whether the card gets a shadow (read by ShadowItemDecoration). */
    public boolean drawItemShadow() {
        return false;
    }

    /** The card's layout params: full width with the common side margins. */
    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup view) {
        // getDimension returns pixels as a float, and the cast truncates it.
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        ViewGroup.LayoutParams current = view.getLayoutParams();
        // Builds new params rather than changing the view's own. Only width and height come from
        // the current params.
        RecyclerView.LayoutParams params = current == null
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(current);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Any earlier margins are replaced; the bottom margin is always 0.
        params.setMargins(margin, margin, margin, 0);
        return params;
    }

    /** The adapter of the list that shows this card; null while the card is not in a list. */
    public RecyclerView.Adapter<?> getBindingAdapter() {
        ViewParent parent = itemView.getParent();
        // Also null while the view sits in a parent that is not a RecyclerView.
        return parent instanceof RecyclerView ? ((RecyclerView) parent).getAdapter() : null;
    }

    /**
     * These are no-op hooks that subclasses override as needed.
     */
    public void onViewAttachedToWindow() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
