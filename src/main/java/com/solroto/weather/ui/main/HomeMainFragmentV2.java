/*
 * Runs the home screen: a ViewPager with one weather page per city, plus a title bar with add and
 * share buttons, a city-name marquee and a page indicator, and a background image, a mask and a
 * top float ad. A presenter, made lazily with this fragment as its view, is asked for cities in
 * onViewCreated. The HomeMainView methods setCityList, updateWeatherBg, updateTitle and switchTab
 * take its results. setCityList fills a lazily made adapter with one WeatherFragmentV2 per city,
 * and each page gets this fragment as its IHomeMain. The view binding exists only between
 * onCreateView and onDestroyView, and every getBinding caller must run inside that window. The
 * share button builds a dialog from the current page's ShareEntity, and the add button opens
 * EditCityActivity through a ResultFragment.
 */
package com.solroto.weather.ui.main;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import homemain.EditCityResultCallback;
import homemain.HomeMainPresenter;
import homemain.HomeMainView;
import home.IHomeMain;

import result.IntentArgs;
import result.RequestCodes;
import result.ResultFragment;
import ad.AdManager;
import adload.AdLoader;
import analytics.Analytics;
import city.CurrentCity;
import city.WeatherCity;
import debug.DebugLog;
import dialog.ConfirmDialog;
import floatad.FloatTopAdCallback;
import floatad.FloatTopAdHelper;
import resolver.ChildTypeResolver;
import app.share.DismissDialogClickAction;
import app.share.SaveScreenshotAction;
import app.share.ScaleLayoutListener;
import app.share.ShareEntity;
import app.share.ShareSessionAction;
import app.share.ShareTimelineAction;
import statusbar.UIUtils;
import kotlin.LazyKt;
import weathericon.WeatherIconUtils;

import com.solroto.weather.databinding.DialogShareBinding;
import com.solroto.weather.databinding.FragmentHomeMainBinding;
import com.solroto.weather.other.base.fragment.AppBaseFragment;
import com.solroto.weather.ui.adapter.HomeMainAdapter;
import com.solroto.weather.ui.city.edit.EditCityActivity;
import com.solroto.weather.ui.main.weather.WeatherFragmentV2;
import com.solroto.weather.widget.indicator.HomeBannerIndicator4;
import com.solroto.weather.widget.marqueeview.MarqueeView;
import com.xiaofan.extension.PageSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import homemain.HomeMainModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeMainFragmentV2 extends AppBaseFragment implements HomeMainView, IHomeMain {

    /**
     * Set in onCreateView and nulled in onDestroyView; read only through getBinding, which fails
     * while it is null.
     */
    private FragmentHomeMainBinding _binding;
    /**
     * Final, so one presenter serves this fragment instance for its whole life, across view
     * re-creations.
     */
    private final Lazy presenterDelegate;
    /**
     * Not final, because onDestroyView swaps in a fresh lazy so each view gets a helper bound to
     * its own layout.
     */
    private Lazy floatTopAdHelperDelegate;
    /**
     * One adapter per fragment instance, built on the child fragment manager and kept across
     * views.
     */
    private final Lazy vpAdapterDelegate;

    /**
     * Each lazy builds its value only on the first getValue, so provider bodies that read the
     * binding run later, once a view exists.
     */
    public HomeMainFragmentV2() {
        presenterDelegate = LazyKt.lazy(new PresenterProvider());
        floatTopAdHelperDelegate = LazyKt.lazy(new FloatTopAdProvider());
        vpAdapterDelegate = LazyKt.lazy(new VpAdapterProvider());
    }

    /**
     * Intrinsics.checkNotNull throws a NullPointerException when called before onCreateView or
     * after onDestroyView.
     */
    private FragmentHomeMainBinding getBinding() {
        FragmentHomeMainBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final HomeMainPresenter getMPresenter() {
        return (HomeMainPresenter) presenterDelegate.getValue();
    }

    private final FloatTopAdHelper getFloatTopAdHelper() {
        return (FloatTopAdHelper) floatTopAdHelperDelegate.getValue();
    }

    private final HomeMainAdapter getVpAdapter() {
        return (HomeMainAdapter) vpAdapterDelegate.getValue();
    }

    /**
     * Returns null when there is no view or the pager's adapter is not a FragmentPagerAdapter;
     * otherwise it returns the adapter's item at the pager's current index.
     */
    private Fragment getCurrentFragment() {
        if (getView() == null) {
            return null;
        }
        PagerAdapter adapter = getBinding().vp.getAdapter();
        FragmentPagerAdapter fAdapter = adapter instanceof FragmentPagerAdapter ? (FragmentPagerAdapter) adapter : null;
        if (fAdapter == null) {
            return null;
        }
        return fAdapter.getItem(getBinding().vp.getCurrentItem());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater rather than the passed one, and the single-argument
        // inflate does not attach the root to container.
        _binding = FragmentHomeMainBinding.inflate(getLayoutInflater());
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root,  "_binding!!.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view gets a float ad helper of its own, bound to its own pushAdLayout.
        floatTopAdHelperDelegate = LazyKt.lazy(new FloatTopAdProvider());
        // A city load still running would answer into no view; the next view loads again.
        if (getMPresenter().load != null) {
            getMPresenter().load.dispose();
        }
        // Cleared after the load is disposed, so any later getBinding call fails at once rather
        // than touching the old view.
        _binding = null;
    }

    @Override
    public void setupView(View view) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timer started in onResume, so the timed span covers only the time the page
        // is resumed.
        Analytics.INSTANCE.endPageTime("home_time_view_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.INSTANCE.event("home_show");
        Analytics.INSTANCE.startPageTime("home_time_view_page");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each click handler receives the clicked view as its argument; AddClickHandler and
        // ShareClickHandler cast it to ImageView.
        DebugLog.setOnClick(getBinding().titleView.ivAdd, new AddClickHandler());

        // init share
        DebugLog.setOnClick(getBinding().titleView.ivShare, new ShareClickHandler());

        // init viewpager
        ViewPager vp = getBinding().vp;
        vp.setAdapter(getVpAdapter());

        // PageSelectedListener passes the newly selected index to PageSlideHandler, which moves
        // the indicator.
        vp.addOnPageChangeListener(new PageSelectedListener(new PageSlideHandler()));

        // The adapter outlives the view and may already hold pages from an earlier view, so the
        // pager is told to rebuild from it.
        PagerAdapter adapter = vp.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // init presenter
        getMPresenter().loadCities();

        // 启动插页广告
        AdManager.show("startAppInteractionAd", null, null, 6);

        // 顶部浮窗广告
        FloatTopAdHelper topHelper = getFloatTopAdHelper();
        String adId = getString(com.dang.land.R.string.ad_home_top_push);
        // Resolving getFloatTopAdHelper here, while the binding exists, meets FloatTopAdProvider's
        // need for pushAdLayout.
        AdLoader.load(adId, new FloatTopAdCallback(topHelper));
    }

    @Override
    public void setCityList(List<WeatherCity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Only when CurrentCity.current is still null is the first city of a non-empty list passed to
        // CurrentCity.setCurrent; an empty list skips this.
        if (CurrentCity.current == null && !list.isEmpty()) {
            WeatherCity first = list.get(0);
            CurrentCity.setCurrent(first);
        }
        // collectionSizeOrDefault returns the list's own size here, so the list is presized to one
        // slot per city.
        ArrayList fragments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (WeatherCity city : list) {
            fragments.add(WeatherFragmentV2.Companion.create(city, this));
        }
        // The pages replace whatever the adapter held; the indicator is then reset to page 0 with
        // one dot per city.
        getVpAdapter().setFragments(fragments);
        updateIndicator(list.size(), 0);
    }

    @Override
    public void switchTab(int position) {
        getBinding().vp.setCurrentItem(position);
    }

    @Override
    public void updateWeatherBg(int resId) {
        getBinding().ivWeatherBg.setImageResource(resId);
    }

    /**
     * selectMode is true when setMaskAlpha gets a mask alpha above 0.5; the icons, marquee and
     * indicator then switch to the selected style.
     */
    public void updateTitleViewStyle(boolean selectMode) {
        // Picks one of two fixed tint colors for the add and share icons.
        int color = selectMode ? -14277082 : -1;

        getBinding().titleView.ivAdd.setColorFilter(color);
        getBinding().titleView.ivShare.setColorFilter(color);
        getBinding().titleView.cityView.setSelectColor(selectMode);
        getBinding().titleView.indicator.setSelected(selectMode);

        Activity activity = getActivity();
        // The selected style uses a dark status bar; otherwise dark text and icons are turned off.
        if (selectMode) {
            UIUtils.setStatusBarDark(activity);
        } else {
            UIUtils.setStatusBarDarkText(activity, false);
            UIUtils.setStatusBarDarkIcons(activity, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces the whole flag set with LAYOUT_FULLSCREEN alone,
                // so content keeps drawing under the status bar on API 23 and up.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * Gives up with only a log line when the current page is not a WeatherFragmentV2 or has no
     * ShareEntity yet.
     */
    private void share() {
        DebugLog.log("__debug_weather_share", "点击分享按钮, position = " + getBinding().vp.getCurrentItem());
        Fragment currentFragment = getCurrentFragment();

        WeatherFragmentV2 fragment = currentFragment instanceof WeatherFragmentV2 ? (WeatherFragmentV2) currentFragment : null;
        if (fragment == null) {
            DebugLog.log("__debug_weather_share", "currentFragment is null");
            return;
        }

        ShareEntity entity = fragment.getShareEntity();
        if (entity == null) {
            DebugLog.log("__debug_weather_share", "shareEntity is null");
            return;
        }

        Context context = requireContext();
        // 分享当天的天气
        ConfirmDialog dialog = new ConfirmDialog(context);
        DialogShareBinding binding = DialogShareBinding.inflate(LayoutInflater.from(context));

        int weatherCode = entity.weatherCode;
        double aqi = entity.aqi;

        WeatherIconUtils weatherIconUtils = WeatherIconUtils.INSTANCE;

        // 天气文案
        String weatherStr;
        // The weather type ordinal picks the label; case 5 gets its own label, and any ordinal
        // outside 0 to 5 throws NoWhenBranchMatchedException.
        switch (ChildTypeResolver.ordinal(weatherIconUtils.weatherType(weatherCode))) {
            case 0:
                weatherStr = "晴天";
                break;
            case 1:
                weatherStr = "多云";
                break;
            case 2:
                weatherStr = "阴天";
                break;
            case 3:
                weatherStr = "雨天";
                break;
            case 4:
                weatherStr = "雪天";
                break;
            case 5:
                weatherStr = "未知";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // 分享背景图，未知天气也用晴天图
        int bgRes;
        // Recomputes the same ordinal to pick the share background; ordinals 0 and 5 share one
        // image.
        switch (ChildTypeResolver.ordinal(weatherIconUtils.weatherType(weatherCode))) {
            case 0:
            case 5:
                bgRes = com.dang.land.R.mipmap.img_share_sun;
                break;
            case 1:
                bgRes = com.dang.land.R.mipmap.img_share_cloudy;
                break;
            case 2:
                bgRes = com.dang.land.R.mipmap.img_share_overcast;
                break;
            case 3:
                bgRes = com.dang.land.R.mipmap.img_share_rain;
                break;
            case 4:
                bgRes = com.dang.land.R.mipmap.img_share_snow;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        binding.ivBg.setImageResource(bgRes);

        // 当日温度
        binding.tvTemperature.setText(entity.temperature);
        // 当日天气
        binding.tvWeather.setText(weatherStr);
        // 空气质量
        binding.ivQuality.setImageResource(weatherIconUtils.aqiIcon(aqi));
        // aqiIcon and aqiLevel both take the same aqi value, so the icon and the level text always
        // describe one reading.
        binding.tvQuality.setText("空气质量  " + weatherIconUtils.aqiLevel(aqi));
        // 当日气温范围
        binding.tvWeatherDesc.setText("今天  " + weatherStr + "  " + entity.low + "°~" + entity.high + "°  " +
                entity.windDirection + '风' + entity.windScale + '级');

        // 当前日期
        binding.tvDate.setText(new SimpleDateFormat("MM月dd日",
                Locale.CHINA).format(Calendar.getInstance().getTime()));
        // 当前地址
        binding.tvAddress.setText(entity.address);

        // 保存图片
        DebugLog.setOnClick(binding.shareDownload, new SaveScreenshotAction(dialog, binding));
        // 朋友圈
        DebugLog.setOnClick(binding.shareCircle, new ShareTimelineAction(dialog, binding));
        //微信好友
        DebugLog.setOnClick(binding.shareWechat, new ShareSessionAction(dialog, binding));
        // 关闭按钮
        DebugLog.setOnClick(binding.ivClose, new DismissDialogClickAction(dialog));
        // 动态设置尺寸
        binding.shareContent.addOnLayoutChangeListener(new ScaleLayoutListener(binding));

        // The content view must be in place before showDialog, or the dialog would open without
        // the share card.
        dialog.setContentView(binding.getRoot());
        dialog.showDialog();
        DebugLog.log("__debug_weather_share", "显示分享弹窗");
    }

    @Override
    public void showErrorView(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
    }

    @Override
    public void updateNetwork(boolean isAvailable, boolean isChanged) {
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * The threshold is strict: an alpha of exactly 0.5 keeps the plain style, and 0.51 switches to
     * the selected style.
     */
    @Override
    public void setMaskAlpha(float alpha) {
        getBinding().weatherMask.setAlpha(alpha);
        updateTitleViewStyle(alpha > 0.5f);
    }

    /**
     * withAnim is always updated, but the marquee restarts only for a non-empty name that differs
     * from the text already shown.
     */
    @Override
    public void updateTitle(String cityName, boolean isAnim) {
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        MarqueeView cityView = getBinding().titleView.cityView;
        AnimatorSet set = new AnimatorSet();

        cityView.withAnim = isAnim;
        if (!TextUtils.equals(cityView.content, cityName) && !TextUtils.isEmpty(cityName)) {
            // Scroll time is 600 ms per character; a name of 3 characters gives 3 * 6000 / 10 =
            // 1800 ms.
            cityView.scrollDuration = !TextUtils.isEmpty(cityName) ? cityName.length() * 6000 / 10 : 6000;
            cityView.content = cityName;
            // Each restart hands the marquee a new AnimatorSet.
            cityView.animatorSet = set;
            cityView.startMarquee();
        }
    }

    /**
     * Hides the indicator when there are no pages, then sets its dot count and current dot and
     * asks for a new layout.
     */
    private final void updateIndicator(int size, int position) {
        HomeBannerIndicator4 indicator = getBinding().titleView.indicator;
        Intrinsics.checkNotNullExpressionValue(indicator, "");
        indicator.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        indicator.getIndicatorConfig().setIndicatorSize(size);
        indicator.getIndicatorConfig().setCurrentPosition(position);
        indicator.requestLayout();
    }

    /**
     * A Kotlin Lambda of arity 0 that builds the presenter with this fragment as its view and a
     * new model.
     */
    private final class PresenterProvider extends Lambda implements
            Function0 {

        PresenterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new HomeMainPresenter(HomeMainFragmentV2.this, new HomeMainModel());
        }
    }

    private final class FloatTopAdProvider extends Lambda implements Function0 {
        FloatTopAdProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Uses the binding, so it must be first resolved while the view exists; onDestroyView
            // makes a new one for the next view.
            return new FloatTopAdHelper(getBinding().pushAdLayout);
        }
    }

    private final class VpAdapterProvider extends Lambda implements Function0 {
        VpAdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            FragmentManager manager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            return new HomeMainAdapter(manager);
        }
    }

    /**
     * Arity 1: invoke gets the selected page index boxed as a Number.
     */
    private final class PageSlideHandler extends Lambda implements Function1 {
        PageSlideHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            int n = ((Number) o).intValue();

            Analytics.INSTANCE.event("home_slide");
            // The dot count is read from the adapter on each slide, so it follows the current page
            // list.
            updateIndicator(getVpAdapter().getCount(), n);
            return Unit.INSTANCE;
        }
    }

    private final class ShareClickHandler extends Lambda implements Function1 {
        ShareClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            ImageView clicked = (ImageView) o;

            // Runs after the cast, so a non-ImageView argument fails with ClassCastException
            // before this check.
            Intrinsics.checkNotNullParameter(clicked, "it");

            Analytics.INSTANCE.eventWithParam("home_one_click", "button_id", "share");
            share();
            return Unit.INSTANCE;
        }
    }

    private final class AddClickHandler extends Lambda implements Function1 {
        AddClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            ImageView clicked = (ImageView) value;

            Intrinsics.checkNotNullParameter(clicked, "it");
            Analytics.INSTANCE.eventWithParam("home_one_click", "button_id", "add");
            Activity activity = requireActivity();
            // An empty extras array, so IntentArgs.fill is given no pairs for the EditCityActivity
            // intent.
            Pair[] extras = new Pair[0];
            if (activity != null) {
                Intent intent = new Intent(activity, EditCityActivity.class);
                IntentArgs.fill(intent, Arrays.copyOf(extras, extras.length));
                ResultFragment dialogFragment = new ResultFragment();
                // RequestCodes.current is shared; it is bumped before each launch, so every launch
                // gets a new code.
                int reqCode = RequestCodes.current;
                // 请求码递增，溢出前回到 1
                int nextCode = reqCode + 1;
                // Example: a current value of Integer.MAX_VALUE - 1 gives nextCode equal to
                // MAX_VALUE, which resets it to 1.
                if (nextCode >= Integer.MAX_VALUE) {
                    nextCode = 1;
                }

                RequestCodes.current = nextCode;
                // The result callback gets the activity, the ResultFragment and this fragment, to
                // handle the result of the city edit screen.
                dialogFragment.startForResult(nextCode, intent, new EditCityResultCallback(activity, dialogFragment, HomeMainFragmentV2.this));
                // Added through the activity's framework FragmentManager; commitAllowingStateLoss
                // does not throw if the activity's state is already saved.
                activity.getFragmentManager()
                        .beginTransaction()
                        .add(dialogFragment, ResultFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }
            return Unit.INSTANCE;
        }
    }
}
