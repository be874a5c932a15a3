/*
 * Handles a tap on a living-index entry: it logs an analytics event, turns the content's index
 * items into beans, and opens LivingActivity with that list and the tapped row's position. The
 * content and view holder are captured at construction and read on every tap, so the position is
 * the row's position at click time.
 */
package com.solroto.weather.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.weather.ui.main.living.LivingActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import entity.LivingIndexItem;

import model.LivingIndexBean;

import analytics.Analytics;

public final class LivingItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final LivingItemHolderV2.Content content;
    public final BaseViewHolder viewHolder;

    /**
     * super(1) gives the lambda an arity of one argument, matching Function1.
     */
    public LivingItemClickListener(LivingItemHolderV2.Content content, BaseViewHolder viewHolder) {
        super(1);
        this.content = content;
        this.viewHolder = viewHolder;
    }

    @Override
    public Unit invoke(View view) {

        // The event name depends on which section the content belongs to. The button id is
        // 1-based, so layout position 0 is sent as "1".
        if (content.lifeIndex) {
            Analytics.INSTANCE.eventWithParam("home_lifeindex_click", "button_id", String.valueOf(viewHolder.getLayoutPosition() + 1));
        } else {
            Analytics.INSTANCE.eventWithParam("airquality_health_click", "button_id", String.valueOf(viewHolder.getLayoutPosition() + 1));
        }

        Iterable<LivingIndexItem> items = content.items;
        ArrayList<LivingIndexBean> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (LivingIndexItem item : items) {
            // Type, name, brief and details come from each item, but level, unit and score come
            // from the content, so every bean carries the same three values.
            list.add(new LivingIndexBean(item.type, item.name, item.brief, item.details,
                    content.level, content.unit, content.score));
        }

        Context context = content.getContext();
        int layoutPosition = viewHolder.getLayoutPosition();
        Intent intent = new Intent(context, LivingActivity.class);
        intent.putExtra("index", layoutPosition);
        intent.putExtra("list", list);
        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
