/*
 * Shows one fragment per tab in a single container, creating each on first use and afterwards only
 * showing or hiding it. Fragments are found again by the tag "tab" plus the index, so fragments
 * the FragmentManager restores are reused rather than added twice. Both tab-view clicks and
 * EventBus key events go through switchTab. switchTab is the only place currentTab changes. The
 * subscription lasts from onCreate to onDestroy.
 */
package com.dang.land;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solroto.clean.ui.clean.fragment.NewPlusCleanMainFragment;
import com.solroto.weather.ui.daily.Day15Fragment;
import com.solroto.weather.ui.main.HomeMainFragmentV2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventBusHelper;

/**
 * The launcher: hosts the app's top-level screens in {@code R.id.main_container}, one per tab
 * (0 weather home, 1 cleaner, 2 the 15-day page), and switches tabs on "switchHomeTab".
 */
public class MainActivity extends AppCompatActivity {

    /**
     * A tab's index is its position here, and the array length bounds the indices that switchTab
     * accepts.
     */
    private static final int[] TAB_IDS = {R.id.tab_weather, R.id.tab_clean, R.id.tab_day15};

    /**
     * -1 means nothing is shown yet, so the first switchTab(0) passes the same-tab check.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Copied into a local because the lambda can only capture an effectively final value,
            // not the loop counter.
            int tab = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> switchTab(tab));
        }
        // Tab 0 is shown before the subscription starts, so the screen is filled before any switch
        // event can arrive.
        switchTab(0);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyEvent(EventBusHelper.KeyEvent event) {
        // Other keys and non-Integer values are ignored. For example, key "switchHomeTab" with
        // value 1 shows the cleaner, while value 5 passes here but switchTab rejects it.
        if ("switchHomeTab".equals(event.key) && event.value instanceof Integer) {
            switchTab((Integer) event.value);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Shows the tab's screen, made on first use; the other tabs' screens are hidden. */
    public void switchTab(int tab) {
        // A repeat of the current tab, or an index outside 0 to 2, returns at once without
        // touching the FragmentManager.
        if (tab == currentTab || tab < 0 || tab >= TAB_IDS.length) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Each tab view is marked selected only when it belongs to the target tab.
            findViewById(TAB_IDS[i]).setSelected(i == tab);
            Fragment shown = manager.findFragmentByTag("tab" + i);
            // The target tab has no fragment yet, so one is created and added under its tag. Tabs
            // that were never opened and are not the target are left untouched.
            if (i == tab && shown == null) {
                transaction.add(R.id.main_container, createTab(i), "tab" + i);
            } else if (shown != null) {
                if (i == tab) {
                    transaction.show(shown);
                } else {
                    transaction.hide(shown);
                }
            }
        }
        // commitNow applies the transaction immediately, so a following switchTab call finds the
        // fragment just added and does not add a second one.
        transaction.commitNow();
        currentTab = tab;
    }

    private Fragment createTab(int tab) {
        switch (tab) {
            case 0:
                return new HomeMainFragmentV2();
            case 1:
                return new NewPlusCleanMainFragment();
            // Reached only for index 2, because switchTab has already limited the index to 0 to 2.
            default:
                return new Day15Fragment();
        }
    }
}
