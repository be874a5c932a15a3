/*
 * Click action for the today-data card that only records an analytics event; one stateless shared
 * INSTANCE serves every card, and the view argument is ignored.
 */
package com.solroto.weather.ui.holder;

import android.view.View;

import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SunItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public static final SunItemClickAction INSTANCE = new SunItemClickAction();

    public SunItemClickAction() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        Analytics.INSTANCE.event("home_today_data_click");
        return Unit.INSTANCE;
    }
}
