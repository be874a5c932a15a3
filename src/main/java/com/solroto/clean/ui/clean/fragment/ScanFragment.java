/*
 * The start button leads to onViewClick. It goes straight to onResult when reading storage is
 * already granted, and otherwise asks for the permission. The answer comes back through
 * onRequestPermissionsResult to the same onResult. onResult shows the granted or refused text,
 * then either opens PermissionActivity or starts a JunkListPresenter with this fragment as its
 * view. showTotal and showList then write into the same state text.
 */
package com.solroto.clean.ui.clean.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dang.land.R;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.usercenter.activity.PermissionActivity;

import app.clean.handler.ClickHandler;

import presenter.JunkListPresenter;

/**
 * Scan entry: checks that storage may be read; without the permission it asks for it, and if
 * refused it opens the permission screen. Once storage may be read it scans the junk list and
 * shows the running total, then the entries.
 */
public class ScanFragment extends Fragment implements JunkListPresenter.JunkListView {

    /**
     * Only permission answers that carry this code are handled.
     */
    static final int REQUEST_STORAGE = 1;

    TextView state;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_scan, container, false);
        state = root.findViewById(R.id.scan_state);
        root.findViewById(R.id.scan_start).setOnClickListener(new ClickHandler(this, 3));
        return root;
    }

    public static void onViewClick(ScanFragment fragment, View v) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            onResult(fragment, true);
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE) {
            // An empty result array, as when the request is cancelled, counts as a refusal.
            onResult(this, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    public static void onResult(ScanFragment fragment, Boolean granted) {
        fragment.state.setText(granted ? R.string.phone_scan_granted : R.string.phone_scan_denied);
        if (!granted) {
            fragment.startActivity(new Intent(fragment.requireContext(), PermissionActivity.class));
        } else {
            // Each granted press makes and loads a new presenter.
            new JunkListPresenter(fragment).load();
        }
    }

    private String total(long size) {
        // Uses the state view's resources and context, so it works only while that view exists.
        return state.getResources().getString(R.string.clean_junk_total, Formatter.formatFileSize(state.getContext(), size));
    }

    @Override
    public void showTotal(long total) {
        state.setText(total(total));
    }

    @Override
    public void showList(FirstLevelEntity entity) {
        // The total comes first, then one line per entry: its catalog path, two spaces and its
        // formatted size.
        StringBuilder text = new StringBuilder(total(entity.getTotal()));
        for (FirstJunkInfo info : entity.getChildNode()) {
            text.append('\n').append(info.getGarbageCatalog()).append("  ").append(Formatter.formatFileSize(state.getContext(), info.getTotalSize()));
        }
        state.setText(text);
    }
}
