/*
 * Hosts the Wi-Fi scan fragment in a FrameLayout that is given its own id.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.presenter.WiFiSecurityScanPresenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Hosts the Wi-Fi security scan.
 */
public class WiFiSecurityScanActivity extends RxAppCompatActivity {
    public WiFiSecurityScanPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WiFiSecurityScanPresenter(this);
        FrameLayout root = new FrameLayout(this);
        // The fragment transaction needs a container id; this one is derived from
        // android.R.id.content.
        root.setId(android.R.id.content + 1);
        setContentView(root);
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(root.getId(), new WiFiSecurityScanFragment()).commit();
        }
    }
}
