/*
 * Shows an air-quality page as a list. A lazily created presenter loads data and calls back
 * through the AirQualityView methods to set the title, replace the adapter's items and end a
 * pull-to-refresh. The binding exists only between onViewCreated and onDestroyView, and every UI
 * callback goes through getBinding, so the presenter must not call back outside that window. Loads
 * run unforced on view creation and on each resume, and forced on pull-to-refresh. onResume and
 * onPause start and end an analytics page timer.
 */
package com.solroto.weather.ui.air;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppHelper;

import airquality.AirQualityPresenter;
import airquality.AirQualityView;

import kotlin.LazyKt;

import com.dang.land.R;
import com.solroto.weather.databinding.FragmentAirQualityBinding;
import com.solroto.weather.other.base.fragment.AppBaseFragment;
import com.solroto.weather.ui.adapter.MultiTypeAdapter;
import com.solroto.weather.widget.ShadowItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import multitype.MultiTypeItem;

import pagehelper.PageHelper;

import analytics.Analytics;

import debug.DebugLog;

public final class AirQualityFragment extends AppBaseFragment implements AirQualityView {

    private FragmentAirQualityBinding _binding;

    /**
     * Built on the first getPresenter call, with this fragment as its view, so the first loadData
     * creates it.
     */
    private final Lazy presenter$delegate = LazyKt.lazy(new Function0<AirQualityPresenter>() {
        @Override
        public AirQualityPresenter invoke() {
            return new AirQualityPresenter(AirQualityFragment.this, new AppHelper());
        }

    });

    /**
     * Starts empty and is filled by setPageData. requireActivity makes first access valid only
     * while the fragment is attached.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(new Function0<MultiTypeAdapter>() {

        @Override
        public MultiTypeAdapter invoke() {
            return new MultiTypeAdapter(requireActivity(), AirQualityFragment.this, EmptyList.INSTANCE);
        }
    });

    private final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) adapter$delegate.getValue();
    }

    /**
     * Throws if called before onViewCreated binds the view or after onDestroyView clears it.
     */
    private final FragmentAirQualityBinding getBinding() {
        FragmentAirQualityBinding fragmentAirQualityBinding = _binding;
        Intrinsics.checkNotNull(fragmentAirQualityBinding);
        return fragmentAirQualityBinding;
    }

    private final AirQualityPresenter getPresenter() {
        return (AirQualityPresenter) presenter$delegate.getValue();
    }

    private final void initView() {
        Bundle arguments = getArguments();
        Boolean bool = null;
        if (arguments != null) {
            bool = Boolean.valueOf(arguments.getBoolean("showBack"));
        }
        // Missing arguments and a missing key both yield false, which hides the back button;
        // AirQualityActivity passes true.
        boolean showBack = bool == null ? false : bool;
        ImageView imageView = getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBack");
        imageView.setVisibility(showBack ? View.VISIBLE : View.GONE);
        DebugLog.setOnClick(getBinding().ivBack, new Function1<ImageView, Unit>() {


            @Override
            public Unit invoke(ImageView imageView) {
                Intrinsics.checkNotNullParameter(imageView, "it");
                // The back icon delegates to the host activity's back handling.
                AirQualityFragment.this.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(getAdapter());
        RecyclerView recyclerView = getBinding().recyclerView;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Shadow decoration built with the fragment's context and added once per initView.
        recyclerView.addItemDecoration(new ShadowItemDecoration(requireContext));
        SmartRefreshLayout smartRefreshLayout = getBinding().smartRefreshLayout;
        // Content is not touchable while refreshing, and automatic load-more is off. Pulling calls
        // loadData(true), and the presenter ends the animation through finishRefresh.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            Intrinsics.checkNotNullParameter(refreshLayout, "it");
            getPresenter().loadData(true);
        });
    }

    @Override
    public void finishRefresh(boolean finish) {
        // finish is passed on as the success flag of SmartRefreshLayout.finishRefresh.
        getBinding().smartRefreshLayout.finishRefresh(finish);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_air_quality;
    }

    /**
     * Left empty; loading is driven by onViewCreated and onResume.
     */
    @Override
    public void lazyFetchData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference releases the view tree; getBinding throws after this point.
        _binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.INSTANCE.endPageTime("airquality_view_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        PageHelper.onPageResume(getActivity());
        // Rebinds all current rows on return, before the new load delivers data.
        getAdapter().notifyDataSetChanged();
        // On first display this follows the load started in onViewCreated, so two unforced loads
        // run.
        getPresenter().loadData(false);
        Analytics statisticsHelper = Analytics.INSTANCE;
        statisticsHelper.event("airquality_show");
        // Paired with endPageTime in onPause under the same key.
        statisticsHelper.startPageTime("airquality_view_page");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The binding must be set before initView, because initView reads everything through
        // getBinding.
        _binding = (FragmentAirQualityBinding) DataBindingUtil.bind(view);
        initView();
        getPresenter().loadData(false);
    }

    @Override
    public void setPageData(List<? extends MultiTypeItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The presenter's list replaces the adapter's whole contents through a raw cast.
        getAdapter().replace((List) list);
    }

    @Override
    public void setupView(View rootView) {
    }

    @Override
    public void updateNetwork(boolean wifiConnected, boolean netWorkConnected) {
    }

    @Override
    public void updateTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getBinding().tvTitle.setText(title);
    }
}
