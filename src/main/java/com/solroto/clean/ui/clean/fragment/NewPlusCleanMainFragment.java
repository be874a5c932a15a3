/*
 * The clean screen with its own table listener and three child fragments: device info, tools and
 * the scan entry, each in its own container of the shared layout.
 */
package com.solroto.clean.ui.clean.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.clean.ads.CallbackDispatcher;

import com.dang.land.R;
import com.solroto.clean.ui.clean.CleanMainFragment;
import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.solroto.clean.ui.view.HomeMainTableView;

/**
 * The launcher's clean tab: the device's memory and storage, the clean screen, the tools and the
 * junk list's scan entry.
 */
public class NewPlusCleanMainFragment extends CleanMainFragment {

    public static void onUpdateCount(NewPlusCleanMainFragment fragment, int count) {
        CleanMainFragment.onUpdateCount(fragment, count);
    }

    @Override
    protected HomeMainTableView.OnTableClickListener tableListener() {
        // Takes the place of the junk-scan callback that CleanMainFragment uses.
        return new CallbackDispatcher(this, 0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation, the child fragment manager restores the children itself, so adding
        // them again would stack duplicates. commitNow adds them before this method returns.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.cleanDevice, new HomeDeviceInfoFragment())
                    .add(R.id.cleanTools, new ToolFragment()).add(R.id.cleanScanEntry, new ScanFragment()).commitNow();
        }
    }
}
