/*
 * Click handler that moves the detail pager of the adapter's activity to the page at the stored
 * position. Each instance keeps its own adapter and position.
 */
package com.solroto.weather.ui.main.warn;

import android.view.View;

public class WarnPageClickListener implements View.OnClickListener {
    public final AlertDetailActivity.TabAdapter owner;
    public final int position;

    public WarnPageClickListener(AlertDetailActivity.TabAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        this.owner.activity.alertWarnDetailPager.setCurrentItem(this.position);
    }
}
