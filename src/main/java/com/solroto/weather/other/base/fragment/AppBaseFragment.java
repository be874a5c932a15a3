package com.solroto.weather.other.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the weather pages: inflates getLayoutId(), hands the view to setupView, and calls
 * lazyFetchData the first time the page is resumed.
 */
public abstract class AppBaseFragment extends Fragment {

    private boolean fetched;

    public abstract int getLayoutId();

    public abstract void setupView(View rootView);

    public abstract void lazyFetchData();

    public abstract void updateNetwork(boolean wifiConnected, boolean netWorkConnected);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        setupView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!fetched) {
            fetched = true;
            lazyFetchData();
        }
    }
}
