/*
 * Reads the alerts from the "warnWeatherPushEntities" extra. It builds one title TextView per
 * alert into the tab strip and one FragmentPagerAdapter page per alert, in the same order. A tab
 * tap goes to a WarnPageClickListener with the TabAdapter and the tab's index. Page changes call
 * selectTab, which marks the matching title. The start page comes from "currentItem", and the
 * result is set to OK at once.
 */
package com.solroto.weather.ui.main.warn;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dang.land.R;

import entity.WarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The alerts of a city, one AlertWarnDetailFragment page each, under a strip of their titles.
 * Opened on the page "currentItem" of the list "warnWeatherPushEntities". Only the page shown is
 * resumed, so only the alerts the user sees are marked read.
 */
public class AlertDetailActivity extends AppCompatActivity {

    public ViewPager alertWarnDetailPager;

    private LinearLayout tabStrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_detail);
        Object extra = getIntent().getSerializableExtra("warnWeatherPushEntities");
        List<WarnWeatherPushEntity> entities = new ArrayList<>();
        // An extra that is not a List gives no tabs and no pages. An element of another type
        // throws ClassCastException here.
        if (extra instanceof List) {
            for (Object entity : (List<?>) extra) {
                entities.add((WarnWeatherPushEntity) entity);
            }
        }
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        TabAdapter tabAdapter = new TabAdapter(this, entities);
        tabStrip = findViewById(R.id.alertWarnTabs);
        // Built once, in list order, so child i of the strip matches page i; selectTab relies on
        // this.
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            tabStrip.addView(tabAdapter.getTitleView(this, i));
        }
        alertWarnDetailPager = findViewById(R.id.alertWarnDetailPager);
        // With this behaviour, neighbouring pages stop at STARTED and only the selected page
        // reaches RESUMED.
        alertWarnDetailPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Called only when the pager first needs a position; after that the fragment
                // manager keeps the page.
                return AlertWarnDetailFragment.newInstance(entities.get(position));
            }

            @Override
            public int getCount() {
                return entities.size();
            }
        });
        alertWarnDetailPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        int currentItem = getIntent().getIntExtra("currentItem", 0);
        // ViewPager clamps out-of-range items (e.g. 5 with 3 alerts opens page 2), so the tab is
        // chosen from getCurrentItem rather than from the extra. selectTab is also called directly
        // because no page change is reported when the start page is 0.
        alertWarnDetailPager.setCurrentItem(currentItem, false);
        selectTab(alertWarnDetailPager.getCurrentItem());
        // The caller refreshes its card (the unread count) when this screen returns.
        setResult(RESULT_OK);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView title = (TextView) tabStrip.getChildAt(i);
            title.setSelected(i == position);
            // The selected title gets the selected state and the first colour; every other title
            // gets the second.
            title.setTextColor(i == position ? 0xFF1E6FE0 : 0xFF666666);
        }
    }

    /**
     * The titles of the tab strip; tapping one shows its page.
     */
    public static class TabAdapter {

        public final AlertDetailActivity activity;

        private final List<WarnWeatherPushEntity> entities;

        /**
         * Keeps the activity's list, so the count and titles match the pages.
         */
        public TabAdapter(AlertDetailActivity activity, List<WarnWeatherPushEntity> entities) {
            this.activity = activity;
            this.entities = entities;
        }

        public int getCount() {
            return entities.size();
        }

        public TextView getTitleView(Context context, int index) {
            TextView title = new TextView(context);
            // The alert's type followed by 预警; e.g. type X shows "X预警".
            title.setText(entities.get(index).getType() + "预警");
            title.setTextSize(15);
            title.setGravity(Gravity.CENTER);
            // 12 dp converted to pixels by screen density, e.g. 36 px at density 3.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            title.setPadding(padding, 0, padding, 0);
            // Each tab keeps its own index for its click listener.
            title.setOnClickListener(new WarnPageClickListener(this, index));
            return title;
        }
    }
}
