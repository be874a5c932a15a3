/*
 * Sends many framework callbacks (RxJava subscribe and accept, an ad dialog click, scan and
 * adapter listeners) into screen and presenter code through one class that holds an untyped target
 * and an int kind. Each creation site picks the target and kind. Each method casts target to the
 * type that its kind implies, so a mismatched pair fails with ClassCastException when the callback
 * fires. accept and subscribe switch on kind. The other callbacks ignore kind and either forward
 * to a static handler on the target's class or call the target directly.
 */
package app.clean.ads;

import android.app.Activity;

import citylocation.LocationPresenter;
import citylocation.LocationView;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.solroto.clean.tool.wechat.adapter.WechatCleanFileAdapter;
import com.solroto.clean.ui.clean.fragment.NewPlusCleanMainFragment;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.DallaLioActivity;
import com.solroto.clean.ui.main.adapter.GameListAdapter;
import com.solroto.clean.ui.main.adapter.ImagePreviewAdapter;
import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;
import com.solroto.clean.ui.view.HomeMainTableView;
import com.solroto.clean.ui.view.MainTableView;

import debug.DebugLog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import listener.ActionListener;

import app.base.BasePresenter;
import mvp.BaseView;

import presenter.PhoneCleanPresenter;

import scan.Scanner;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import citydb.CityRepository;
import city.WeatherCity;

/**
 * Shared implementation of several single-method callbacks; where a method
 * has more than one body, {@code kind} selects which one runs.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallbackDispatcher implements
        GDTAppDialogClickListener,
        WechatCleanFileAdapter.OnSelectListener,
        HomeMainTableView.OnTableClickListener,
        ActionListener,
        GameListAdapter.OnItemListener,
        ImagePreviewAdapter.OnPreviewListener,
        ObservableOnSubscribe,
        Consumer,
        Scanner.ScanCallback {

    // Chooses the branch in accept and subscribe; every other callback method in this class
    // ignores it.
    public final int kind;
    // Receiver of the callback. The type it must have depends on kind and on which method fires.
    // Every branch dereferences it, so it must be non-null.
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 7 delivers a permission-access list to the activity and kind 9 forwards a row click.
    // Every other kind treats target as a LocationPresenter and t as the located city.
    @Override
    public void accept(Object t) {
        switch (kind) {
            case 7: {
                BasePresenter presenter = (PhoneCleanPresenter) target;
                ArrayList list = (ArrayList) t;
                BaseView view = presenter.view;
                // When the presenter has no view, the list is dropped. When it has one, the
                // loading dialog is closed before the list is delivered.
                if (view != null) {
                    ((DallaLioActivity) view).cancelLoadingDialog();
                    ((DallaLioActivity) presenter.view).getAccessListAbove22(list);
                }
                return;
            }
            case 9: {
                MainTableView.RecycleViewAdapter.ItemHolder holder = (MainTableView.RecycleViewAdapter.ItemHolder) target;
                MainTableView.RecycleViewAdapter adapter = holder.adapter;
                // The position is read at click time rather than from a stored index, so the item
                // passed to the owner's click handler is whatever mData holds at that row now.
                adapter.owner.onItemClick.onClick(adapter.mData.get(holder.getAdapterPosition()));
                return;
            }
            default: {
                LocationPresenter locationController = (LocationPresenter) target;
                WeatherCity it = (WeatherCity) t;
                DebugLog.log(locationController.tag, "requestLocation, 请求定位信息, hideLocationLoading");
                // The loading indicator is hidden before the success state is shown, so both are
                // not on screen at once.
                locationController.view.hideLocationLoading();
                LocationView view = locationController.view;
                view.showLocationSuccess(it);
                DebugLog.log(locationController.tag, "requestLocation, 请求定位信息, showLocationSuccess");
                return;
            }
        }
    }

    @Override
    public void subscribe(ObservableEmitter it) {
        // Kind 6 delegates to the fragment; 11 writes a city; any other kind runs target as a
        // Function0.
        switch (kind) {
            case 6:
                ToolFragment.subscribeTools((ToolFragment) target, it);
                return;
            // Emits a single TRUE and completes once the DAO update returns. Any Throwable from
            // the update goes to onError instead, so the subscriber sees either the success item
            // or the error, never both.
            case 11: {
                WeatherCity entity = (WeatherCity) target;
                ObservableEmitter emitter = it;
                try {
                    CityRepository.INSTANCE.getCityDao().update(entity);
                    emitter.onNext(Boolean.TRUE);
                    emitter.onComplete();
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    emitter.onError(th);
                    return;
                }
            }
            default: {
                Function0 block = (Function0) target;
                ObservableEmitter emitter = it;
                try {
                    Object result = block.invoke();
                    // A null result becomes a NullPointerException here and reaches onError
                    // through the catch, because RxJava 2 does not allow null items in onNext.
                    Objects.requireNonNull(result);
                    emitter.onNext(result);
                    emitter.onComplete();
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    emitter.onError(th);
                    return;
                }
            }
        }
    }

    // Ignores which button was pressed: any click finishes the activity held as target.
    @Override
    public void onButtonClick(int which) {
        ((Activity) target).finish();
    }

    @Override
    public void onCleanBigFile() {
        CleanBigFileActivity.onCleanBigFile((CleanBigFileActivity) target);
    }

    @Override
    public void onWifiScanResult(List results) {
        WiFiSecurityScanFragment.onWifiScanResult((WiFiSecurityScanFragment) target, results);
    }

    // Casts target to NewPlusCleanMainFragment whatever kind was given.
    @Override
    public void updateCount(int count) {
        NewPlusCleanMainFragment.onUpdateCount((NewPlusCleanMainFragment) target, count);
    }
}
