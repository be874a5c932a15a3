/*
 * Fragment that shows one city's weather as a list of mixed item types, with pull-to-refresh and a
 * floating ad. onViewCreated reads the city from the arguments, wires up the list and the refresh
 * layout, and starts a forced load. onResume updates the home screen, starts a load that is not
 * forced, and sets up the ad. setPageData, from the WeatherView interface, replaces the list items
 * and then pushes the background and title to the home screen. Scrolling sends a mask alpha to the
 * home screen and shows or hides the floating layout once an ad has filled it.
 */
package com.solroto.weather.ui.main.weather;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.AppCallbacks;

import actions.ViewClickAction;

import ad.callback.AdCallbackAdapter;

import admodel.AdSession;

import app.clean.ads.AdSdkInitializer;

import city.WeatherCity;

import app.weather.CityBatchAction;

import kotlin.collections.EmptyList;

import com.solroto.weather.databinding.ZxWeatherFragmentLayoutBinding;
import com.solroto.weather.other.base.fragment.AppBaseFragment;
import com.solroto.weather.ui.adapter.MultiTypeAdapter;
import com.solroto.weather.widget.ShadowItemDecoration;
import com.solroto.weather.widget.view.NewsParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import app.share.ShareEntity;

import kotlin.jvm.functions.Function0;

import app.clean.handler.EventDispatcher;
import app.clean.handler.WeatherCityHandler;

import home.IHomeMain;

import multitype.MultiTypeItem;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.location.CityLocationManager;

import debug.DebugLog;

import mvp.LoadFinallyAction;
import mvp.LoadFunction;
import mvp.WeatherModel;
import mvp.WeatherPresenter;
import mvp.WeatherView;

import provider.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import resolver.ChildTypeResolver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import tasks.DeferredTask;

import utils.FloatAnimManager;
import utils.WarnIconUtils;

public final class WeatherFragmentV2 extends AppBaseFragment implements WeatherView {

  /**
   * Set in onCreateView. getBinding fails while this is null, so no view access may come before
   * that call.
   */
  private ZxWeatherFragmentLayoutBinding _binding;
  /**
   * Built on first use and then kept for the fragment's lifetime.
   */
  private final Lazy mPresenterLazy;
  /**
   * Taken from the "city" argument in onViewCreated. Any method that reads it earlier stops with
   * an uninitialized-property error.
   */
  private WeatherCity mWeatherCity;
  /**
   * Not final because onDestroyView replaces it, so getMFloatAnimManager can return a new instance
   * after the view is rebuilt.
   */
  private Lazy mFloatAnimManagerLazy;
  /**
   * True only after an ad has filled the floating layout. While it is false, doFloatingAnim does
   * nothing.
   */
  private boolean isShowFloat;
  private int floatViewHeight;
  /**
   * Built with an empty list on first use. requireActivity inside it means that first use must
   * happen while the fragment is attached.
   */
  private final Lazy mMultiTypeAdapterLazy;
  /**
   * May be null, and every use in this class checks for that first.
   */
  private IHomeMain iHomeMain;
  private final CompositeDisposable loads = new CompositeDisposable();

  /**
   * Used by newInstance to build the fragment with its arguments.
   */
  public static final Factory Companion = new Factory(null);

  /**
   * Only sets up the three lazy values. Nothing is created here, so the constructor needs neither
   * a context nor a view.
   */
  public WeatherFragmentV2() {
    final class PresenterProvider extends Lambda implements Function0 {

      @Override
      public final Object invoke() {
        // The presenter gets this fragment as its WeatherView.
        return new WeatherPresenter(WeatherFragmentV2.this, new WeatherModel());
      }

      public PresenterProvider() {
        super(0);
      }
    }
    mPresenterLazy = LazyKt.lazy(new PresenterProvider());
    final class MultiTypeAdapterProvider
        extends Lambda implements Function0 {

      @Override
      public final Object invoke() {
        return new MultiTypeAdapter(requireActivity(), WeatherFragmentV2.this, EmptyList.INSTANCE);
      }

      public MultiTypeAdapterProvider() {
        super(0);
      }
    }

    this.mMultiTypeAdapterLazy = LazyKt.lazy(new MultiTypeAdapterProvider());
    final class FloatAnimManagerProvider extends Lambda implements Function0 {

      @Override
      public final Object invoke() {
        // Holds the floating layout of the binding that existed at first use; onDestroyView makes
        // a new one for the next view.
        return new FloatAnimManager(getBinding().weatherFloatingLlyt);
      }

      public FloatAnimManagerProvider() {
        super(0);
      }
    }

    this.mFloatAnimManagerLazy = LazyKt.lazy(new FloatAnimManagerProvider());
  }

  /**
   * Both directions go through the float animator, and only after an ad has filled the layout.
   * Before that, or after an ad error, the call is ignored.
   */
  private void doFloatingAnim(boolean show) {
    if (!this.isShowFloat) {
      return;
    } else {
      if (show) {
        this.getMFloatAnimManager().show();
      } else {
        this.getMFloatAnimManager().hide();
      }

    }
  }

  /**
   * Derives an alpha from how far the first item has scrolled up and passes it to the home screen.
   * For any first position other than 0 the alpha stays 1.
   */
  private void getScrollPositionAndNotifyHomeMain() {
    float maskAlpha;
    LinearLayoutManager linearlayoutmanager;
    RecyclerView.LayoutManager layoutmanager = getBinding().weatherFragmentRecyclerview.getLayoutManager();
    linearlayoutmanager = null;
    if (layoutmanager instanceof LinearLayoutManager) {
      linearlayoutmanager = (LinearLayoutManager) layoutmanager;
    }
    // With any other layout manager, or with none, the home screen gets no update.
    if (linearlayoutmanager == null)
      return;
    int firstPosition = linearlayoutmanager.findFirstVisibleItemPosition();
    // An empty list reports -1 (NO_POSITION), and that case is skipped.
    if (firstPosition < 0)
      return;
    maskAlpha = 1.0F;
    if (firstPosition == 0) {
      View firstView = linearlayoutmanager.findViewByPosition(0);
      if (firstView == null)
        return;
      // the mask fades in over the first 80% of the first item's height
      int threshold = (int) (firstView.getHeight() * 0.8);
      // Example: a height of 500 gives a threshold of 400. A top of 0 gives 1 - 400/400 = 0, and a
      // top of -200 gives 1 - 200/400 = 0.5. At -400 or below the test fails and the alpha stays
      // 1.
      if (firstView.getTop() > -threshold)
        maskAlpha = 1.0F - (float) (firstView.getTop() + threshold) / (float) threshold;
    }
    // When the last item is the first one visible, the floating layout is hidden.
    if (firstPosition == getMMultiTypeAdapter().getItemCount() - 1)
      doFloatingAnim(false);
    if (iHomeMain != null)
      iHomeMain.setMaskAlpha(maskAlpha);
  }

  /**
   * Pushes the cached weather's background and the city title to the home screen. It runs from
   * onResume and after setPageData, and does nothing while the adapter is empty or the fragment is
   * not resumed.
   */
  private void updateWeatherHome() {

    Collection collection = getMMultiTypeAdapter().allData();
    if (collection == null || collection.isEmpty())
      return;
    if (!isResumed())
      return;
    else {

      if (mWeatherCity == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mWeatherCity");
        throw null;
      }
      // Queued on the list's message queue, so it runs after this method returns rather than
      // inside it.
      getBinding().weatherFragmentRecyclerview.post(new DeferredTask(this, 6));

      if (iHomeMain != null) {
        WeatherPresenter presenter = getMPresenter();
        Objects.requireNonNull(presenter);
        ShareEntity entity = presenter.model.getCachedWeather();
        // With no cached weather, null goes to toWeatherType. The resolved index then picks the
        // background, and both 0 and 5 pick the sunny one.
        int weatherType = ChildTypeResolver.indexOf(WarnIconUtils.toWeatherType(entity == null ? null : Integer.valueOf(entity.weatherCode)));
        int bgRes = com.dang.land.R.mipmap.weather_bg_sunny;
        switch (weatherType) {
        default:
          // An index outside 0 to 5 throws here instead of keeping the preset sunny value.
          throw new NoWhenBranchMatchedException();

        case 0:
          bgRes = com.dang.land.R.mipmap.weather_bg_sunny;
          break;

        case 1:
          bgRes = com.dang.land.R.mipmap.weather_bg_cloudy;
          break;

        case 2:
          bgRes = com.dang.land.R.mipmap.weather_bg_overcast;
          break;

        case 3:
          bgRes = com.dang.land.R.mipmap.weather_bg_rain;
          break;

        case 4:
          bgRes = com.dang.land.R.mipmap.weather_bg_snow;
          break;

        case 5:
          bgRes = com.dang.land.R.mipmap.weather_bg_sunny;
          break;

        }
        iHomeMain.updateWeatherBg(bgRes);
      }

      if (iHomeMain != null) {
        String title;
        if (mWeatherCity == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mWeatherCity");
          throw null;
        }
        title = mWeatherCity.getCityName();
        if (mWeatherCity == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mWeatherCity");
          throw null;
        }
        iHomeMain.updateTitle(title, mWeatherCity.isLocation());
      }
    }
  }

  /**
   * Fails if called before onCreateView has set the binding.
   */
  private ZxWeatherFragmentLayoutBinding getBinding() {
    ZxWeatherFragmentLayoutBinding binding = _binding;
    Intrinsics.checkNotNull(binding);
    return binding;
  }

  private FloatAnimManager getMFloatAnimManager() {
    return (FloatAnimManager)mFloatAnimManagerLazy.getValue();
  }

  private MultiTypeAdapter getMMultiTypeAdapter() {
    return (MultiTypeAdapter)mMultiTypeAdapterLazy.getValue();
  }

  private WeatherPresenter getMPresenter() {
    return (WeatherPresenter)mPresenterLazy.getValue();
  }

  /**
   * Ends the pull-to-refresh with the given result. On failure, the header shows a message only
   * when fine location permission is not granted; otherwise the message is cleared.
   */
  @Override
  public void finishRefresh(boolean success) {
    if (!success) {
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        getBinding().refreshHeader.setResultMsg("\u8BF7\u5F00\u542F\u5B9A\u4F4D\u6743\u9650");
      } else {
        getBinding().refreshHeader.setResultMsg("");
      }

    } else {
      getBinding().refreshHeader.setResultMsg("");
    }
    getBinding().weatherFragmentRefreshlayout.finishRefresh(success);

  }

  public final IHomeMain getIHomeMain() {
    return iHomeMain;
  }

  @Override
  public int getLayoutId() {
    return 0;
  }

  /**
   * May return null, a case updateWeatherHome also handles for the same cached value.
   */
  public ShareEntity getShareEntity() {
    return getMPresenter().model.getCachedWeather();
  }

  /**
   * Loads a native template ad into the floating layout's container. The close button starts
   * invisible, and its click goes to ViewClickAction on the floating layout. Each ad callback sets
   * isShowFloat and the animator's hasAd to the same value, so the two always agree.
   */
  public void initFloatingOperate() {
    FrameLayout floatLayout = getBinding().weatherFloatingLlyt;
    Intrinsics.checkNotNullExpressionValue(floatLayout, "binding.weatherFloatingLlyt");
    FrameLayout adContainer = floatLayout.findViewById(com.dang.land.R.id.ad_container);

    View closeButton = floatLayout.findViewById(com.dang.land.R.id.close_btn);

    // A container that already has a child holds an ad, so the whole setup is skipped. This keeps
    // repeated onResume calls from loading again.
    if (adContainer.getChildCount() > 0) {
      return;

    } else {
      closeButton.setAlpha(0.0F);
      closeButton.setOnClickListener(new ViewClickAction(floatLayout, 17));

      String adId = getString(com.dang.land.R.string.ad_home_left_banner);
      Intrinsics.checkNotNullExpressionValue(adId, "getString(R.string.ad_home_left_banner)");

      AdSdkInitializer.loadNativeTemplateAd(adId, new AdCallbackAdapter() {
        @Override
        public void bindView(AdSession adSession) {

          Intrinsics.checkNotNullParameter(adSession, "adInfoModel");

          // bindView is handled the same as an error: the layout is hidden and doFloatingAnim
          // stays off.
          isShowFloat = false;
          getMFloatAnimManager().hasAd = false;

          floatLayout.setVisibility(View.GONE);

        }

        @Override
        public void onAdError(String errorCode, String errorMsg) {
          Intrinsics.checkNotNullParameter(errorCode, "errorCode");
          Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");

          isShowFloat = false;
          getMFloatAnimManager().hasAd = false;

          floatLayout.setVisibility(View.GONE);
        }

        @Override
        public void onAdFilled(AdSession adSession) {
          Intrinsics.checkNotNullParameter(adSession, "info");
          // Only a filled ad turns on the floating animation and makes the layout visible.
          isShowFloat = true;
          getMFloatAnimManager().hasAd = true;

          floatLayout.setVisibility(View.VISIBLE);

          View view = adSession.adView;
          if (view != null) {
            view.setBackgroundColor(Color.WHITE);
          }
          Intrinsics.checkNotNullExpressionValue(adContainer, "floatAdContainer");
          adSession.attachTo(adContainer);

          // Posted to run on the close button 1000 ms after the ad is attached. Until then the
          // button keeps the zero alpha set above.
          closeButton.postDelayed(new actions.ViewRevealTask(closeButton, 12), 1000L);

        }
      });
    }
  }

  /**
   * Starts one weather load for the current city and adds its subscription to loads. Both paths
   * below go through LoadFunction and then CityBatchAction, with schedulers applied by
   * RxSchedulers. The presenter's handlers receive the result or the error.
   */
  public final void loadData(boolean forceRefresh) {
    final WeatherPresenter presenter = getMPresenter();

    WeatherCity weathercity = mWeatherCity;
    if (mWeatherCity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mWeatherCity");
      throw null;
    }
    Objects.requireNonNull(presenter);
    // Captured before the stream is built, so it comes before any location request.
    long startMillis = System.currentTimeMillis();
    DebugLog.log(presenter.tag, (new StringBuilder())
        .append("loadData, \u62C9\u53D6\u5929\u6C14\u6570\u636E, forceRefresh = ")
        .append(forceRefresh)
        .append(", isLocation = ").append(weathercity.isLocation()).toString());

    Object stream;
    // Example: a pull-to-refresh on a located city takes the location path, while onResume's
    // loadData(false) always starts from the stored city.
    if (forceRefresh && weathercity.isLocation()) {
      DebugLog.log(presenter.tag, "loadData, \u62C9\u53D6\u5929\u6C14\u6570\u636E, \u9700\u8981\u8BF7\u6C42");
      stream = CityLocationManager.requestLocation().map(new WeatherCityHandler(weathercity, 1));
    } else {
      stream = Observable.just(weathercity);
    }
    stream = ((Observable) (stream)).flatMap(new LoadFunction(presenter, forceRefresh)).flatMap(new CityBatchAction(weathercity, 1));
    Intrinsics.checkNotNullExpressionValue(stream, "if (forceRefresh && weat\u2026t\n            }\n        }");
    // The finally action gets the start time and the force flag, and runs on success and on error
    // alike.
    // Kept until the view is destroyed, which disposes it.
    loads.add(RxSchedulers.applySchedulers(((Observable) (stream))).
        doFinally(new LoadFinallyAction(startMillis, forceRefresh)).subscribe(
        new
                WeatherCityHandler(presenter, 8),
        new EventDispatcher(presenter, 9)));
  }

  @Override
  public void lazyFetchData() {

  }

  /**
   * Inflates the binding without a parent and stores it. Every later getBinding call depends on
   * this having run first.
   */
  @Override
  public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutinflater, "inflater");
    _binding = ZxWeatherFragmentLayoutBinding.inflate(layoutinflater);
    return getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The binding is still set here, so the old floating layout can be hidden before the view goes
    // away.
    View view = getBinding().weatherFloatingLlyt;
    Intrinsics.checkNotNullExpressionValue(view, "binding.weatherFloatingLlyt");
    view.setVisibility(View.GONE);
    // Loads still running stop here; the next view starts its own in onViewCreated and onResume.
    loads.clear();
    // The next view gets a float animator of its own, bound to its own floating layout.
    mFloatAnimManagerLazy = LazyKt.lazy(() -> new FloatAnimManager(getBinding().weatherFloatingLlyt));
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * Runs after onViewCreated, so the first display starts a forced load there and then a load that
   * is not forced here. The ad setup repeats only while the container is empty.
   */
  @Override
  public void onResume() {
    super.onResume();
    updateWeatherHome();
    loadData(false);
    initFloatingOperate();
  }

  /**
   * Reads the city, sets up the list, its scroll listener and the refresh layout, and hides the
   * tips text. It then starts a forced load.
   */
  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // A missing "city" argument fails here. newInstance always supplies it.
    Serializable serializable = requireArguments().getSerializable("city");
    Intrinsics.checkNotNull(serializable);
    mWeatherCity = (WeatherCity)serializable;
    NewsParentRecyclerView newsparentrecyclerview = getBinding().weatherFragmentRecyclerview;
    newsparentrecyclerview.setAdapter(getMMultiTypeAdapter());

    Context context = newsparentrecyclerview.getContext();
    LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(context);
    newsparentrecyclerview.setLayoutManager(linearlayoutmanager);
    Intrinsics.checkNotNullExpressionValue(context, "context");
    newsparentrecyclerview.addItemDecoration(new ShadowItemDecoration(context));
    // Keeps up to three off-screen item views ready for reuse without rebinding.
    newsparentrecyclerview.setItemViewCacheSize(3);
    newsparentrecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // An idle list shows the float ad, and dragging hides it; settling leaves it as it is.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          doFloatingAnim(true);
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          doFloatingAnim(false);
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // Every scroll step recomputes the mask alpha for the home screen.
        getScrollPositionAndNotifyHomeMain();
      }

    });


    SmartRefreshLayout smartrefreshlayout = getBinding().weatherFragmentRefreshlayout;
    // The list content takes no touches while a refresh is running.
    smartrefreshlayout.setDisableContentWhenRefresh(true);
    smartrefreshlayout.setOnRefreshListener(new AppCallbacks(this, 18));

    TextView tv = getBinding().weatherFragmentTips;
    Intrinsics.checkNotNullExpressionValue(tv, "");
    tv.setVisibility(View.GONE);
    tv.setText("");

    // This first access creates the animator for this view's own floating layout.
    getMFloatAnimManager().attached = true;
    loadData(true);
  }

  /**
   * Null is accepted, since every use checks for it.
   */
  public final void setIHomeMain(IHomeMain homeMain) {
    iHomeMain = homeMain;
  }

  /**
   * Replaces every adapter item with the new list, then updates the home screen, which is skipped
   * if the list is empty or the fragment is not resumed.
   */
  @Override
  public void setPageData(List<? extends MultiTypeItem> list) {
    Intrinsics.checkNotNullParameter(list, "list");
    getMMultiTypeAdapter().replace((List) list);
    updateWeatherHome();
  }

  @Override
  public void setupView(View view) {

  }

  @Override
  public void updateNetwork(boolean flag, boolean flag1) {

  }

  // Static bodies of the close click, post and refresh callbacks.
  public static void  hideFloatLayout(FrameLayout floatLayout, View view){
    Intrinsics.checkNotNullParameter(floatLayout, "$mFloatLlyt");
    floatLayout.setVisibility(View.GONE);
  }



  /**
   * Does what a scroll event does: recomputes the mask alpha and may hide the floating layout.
   */
  public static void  notifyScrollPosition(WeatherFragmentV2 fragmentV2){
    Intrinsics.checkNotNullParameter(fragmentV2, "this$0");
    fragmentV2.getScrollPositionAndNotifyHomeMain();
  }


  /**
   * Every refresh forces a load, so a located city asks for a fresh location first.
   */
  public static void  reloadOnRefresh(WeatherFragmentV2 fragmentV2, RefreshLayout refreshLayout){
      Intrinsics.checkNotNullParameter(fragmentV2, "this$0");
      Intrinsics.checkNotNullParameter(refreshLayout, "it");
      fragmentV2.loadData(true);

  }


  public static final Fragment newInstance(WeatherCity weathercity, IHomeMain homeMain) {
    return Companion.create(weathercity, homeMain);
  }

  /**
   * Puts the city under "city" in the arguments, which onViewCreated reads back. The home screen
   * reference is set directly, not stored in the arguments, so a fragment rebuilt from its
   * arguments starts with iHomeMain null.
   */
  public static final class Factory {
    public Factory(DefaultConstructorMarker marker) {
    }

    public final Fragment create(WeatherCity entity, IHomeMain homeMain) {
      Intrinsics.checkNotNullParameter(entity, "entity");
      WeatherFragmentV2 fragment = new WeatherFragmentV2();
      fragment.setArguments(BundleKt.bundleOf(new Pair<>("city", entity)));
      fragment.setIHomeMain(homeMain);
      return fragment;
    }
  }

}
