/*
 * Click handler for the home card's rain group; it only logs a home_one_click event with button_id
 * minute and opens nothing.
 */
package com.solroto.weather.ui.holder

import android.widget.RelativeLayout
import analytics.Analytics

internal object GroupRainClickListener : Function1<RelativeLayout, Unit> {
    override fun invoke(it: RelativeLayout) {
        Analytics.INSTANCE.eventWithParam("home_one_click", "button_id", "minute")
    }

}
