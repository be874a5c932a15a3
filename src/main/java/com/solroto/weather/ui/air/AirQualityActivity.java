/*
 * Screen that hosts the air-quality fragment in its container and passes showBack=true so the
 * fragment shows its back button.
 */
package com.solroto.weather.ui.air;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dang.land.R;
import com.solroto.weather.other.base.activity.BaseBusinessPresenterActivity;

import kotlin.Pair;

public final class AirQualityActivity extends BaseBusinessPresenterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_quality);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new AirQualityFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("showBack", Boolean.TRUE)));
        // Runs the replace synchronously and, unlike a plain commit, does not throw if the
        // activity state has already been saved.
        fragmentTransaction.replace(R.id.container, fragment).commitNowAllowingStateLoss();
    }
}
