/*
 * Shows the Wi-Fi scan groups from the static groups field in an expandable list with every group
 * open. It then sets the provider's wifiChecked flag and adds the next recommendation card below
 * the list.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import app.presenter.WiFiSecurityResultPresenter;

import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import model.WifiGroup;
import security.scan.RecommendItemProvider;
import wifi.security.adapter.WiFiSecurityResultAdapter;

/**
 * The Wi-Fi scan's result: the groups expanded, then the next recommended check.
 */
public class WiFiSecurityResultActivity extends RxAppCompatActivity {
    /** Set by the scan before it opens this screen. */
    public static List<WifiGroup> groups = new ArrayList<>();
    public WiFiSecurityResultPresenter presenter;
    public final WiFiSecurityResultAdapter adapter = new WiFiSecurityResultAdapter();
    public ExpandableListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WiFiSecurityResultPresenter(this);
        LinearLayout root = VirusKillOverallActivity.column(this);
        list = new ExpandableListView(this);
        // Reads the static list once, when the activity is created.
        adapter.getGroups().addAll(groups);
        list.setAdapter(adapter);
        // Expands each group after the adapter is set, since the group count comes from that
        // adapter.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            list.expandGroup(i);
        }
        // A height of 0 with weight 1 lets the list take the space left over by the card and
        // button added after it.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        // Set before showRecommend picks the next card.
        RecommendItemProvider.Companion.getInstance().wifiChecked = true;
        VirusKillOverallActivity.showRecommend(this, root);
        setContentView(root);
    }
}
