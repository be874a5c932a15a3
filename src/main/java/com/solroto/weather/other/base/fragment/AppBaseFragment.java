/*
 * The fragment lifecycle drives the subclass hooks. The layout is inflated into the container
 * without attaching, setupView runs once the view exists, and lazyFetchData runs on every resume,
 * so it can run many times for one view.
 */
package com.solroto.weather.other.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the weather fragments: inflates getLayoutId() unless the subclass makes its own view,
 * and hands the view to setupView.
 */
public abstract class AppBaseFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract void setupView(View view);

    public abstract void lazyFetchData();

    public abstract void updateNetwork(boolean isAvailable, boolean isChanged);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 gives no view. The fragment then skips onViewCreated, so setupView is
        // not called either.
        return getLayoutId() == 0 ? null : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so a subclass that must load only once has to
        // track that itself.
        lazyFetchData();
    }
}
