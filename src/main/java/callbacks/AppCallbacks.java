/*
 * Routes many unrelated callbacks (RxJava consumers, emitters and functions, ad, refresh and click
 * listeners) to the object held in target. The junk-scan consumer kinds take batches of results
 * one at a time and merge each into the target's junkGroups map, adding to its fileCount. A later
 * "FINISH" string hands the collected groups to the target's view. The emitter kinds produce a
 * list of images, a list of package junk, or the outcome of a city insert. Each instance holds
 * only kind and target, both final, so one instance stays bound to one kind and one target.
 */
package callbacks;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import adapi.AdListener;
import ad.AdLoader;

import citydb.CityRepository;
import city.WeatherCity;

import clickevent.ClickCallback;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solroto.clean.model.JunkWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.tool.qq.adapter.BeltaFenAudAdapter;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.solroto.clean.ui.main.widget.CleanAnimView;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.solroto.clean.widget.CircleProgressView;
import com.solroto.weather.net.bean.SpringCityBean;
import com.solroto.weather.net.bean.SpringWeatherBean;
import com.solroto.weather.ui.daily.Day15Fragment;
import com.solroto.weather.ui.main.weather.WeatherFragmentV2;
import com.solroto.weather.widget.PushAdFrameLayout;

import contract.ScanView;

import home.HomePresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import junkscan.JunkScanPresenter;
import junkscan.JunkScanner;

import location.CityLocationPresenter;

import debug.DebugLog;

import nativead.NativeAdLoader;

import app.security.PackageListUtils;

import scanner.ScanPresenter;

import stat.StatReporter;

import sync.UpdateDispatcher;

/**
 * One class serving many unrelated callbacks; kind picks the body inside a method, and target is cast
 * to the type that body expects, so a mismatched kind and target fails with ClassCastException.
 */
public final class AppCallbacks implements Function, NativeResponse.AdDislikeListener, BeltaFenAudAdapter.SelectListener, Consumer,
        CleanAnimView.AnimListener, ClickCallback, CircleProgressView.ProgressListener, ObservableOnSubscribe, PushAdFrameLayout.ClickListener, BiFunction, Action, OnRefreshListener {
    // selects which callback body the shared methods run
    public final int kind;
    // the object the callback acts on
    public final Object target;

    /**
     * Parameter order is target first, then kind. The order of the fields is the reverse.
     */
    public AppCallbacks(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object o) {
        // Kinds handled here are 3, 4, 13 and 10. Every other kind reaches the default branch,
        // which expects o to be a Throwable.
        switch (this.kind) {
            case 3:
                // Kind 3: o is either one JunkWrapper batch or the "FINISH" string. Any other
                // value reaches the break without effect.
                final JunkScanner scanner = (JunkScanner)this.target;
                // Fails fast with NullPointerException if no scanner was supplied, before any
                // field is read.
                Objects.requireNonNull(scanner);
                if (o instanceof JunkWrapper) {
                    final JunkWrapper junkWrapper = (JunkWrapper)o;
                    // Each uninstall item is appended to the group and its total size is added to
                    // mSize. Every sub-garbage file count is added to fileCount. Example: one item
                    // of total size 300 with two sub-garbages of 4 and 6 files adds 300 to mSize
                    // and 10 to fileCount.
                    if (junkWrapper.type == ScanningResultType.UNINSTALL_JUNK) {
                        final List<FirstJunkInfo> junkInfoList = junkWrapper.junkInfoList;
                        final JunkGroup junkGroup = scanner.junkGroups.get(ScanningResultType.UNINSTALL_JUNK);
                        // If the map has no group for this type, the batch is dropped and no flag
                        // is touched.
                        if (junkGroup != null) {
                            final Iterator<FirstJunkInfo> iterator = junkInfoList.iterator();
                            while (iterator.hasNext()) {
                                final FirstJunkInfo firstJunkInfo = iterator.next();
                                junkGroup.mChildren.add(firstJunkInfo);
                                junkGroup.mSize += firstJunkInfo.getTotalSize();
                                if (firstJunkInfo.getSubGarbages() != null && firstJunkInfo.getSubGarbages().size() > 0) {
                                    final Iterator<SecondJunkInfo> iterator2 = firstJunkInfo.getSubGarbages().iterator();
                                    while (iterator2.hasNext()) {
                                        scanner.fileCount += iterator2.next().getFilesCount();
                                    }
                                }
                            }
                            // The group is marked over after this batch. A second batch of the
                            // same type would still be appended, because nothing checks the flag
                            // first.
                            junkGroup.isScanningOver = true;
                        }
                    }
                    else if (junkWrapper.type == ScanningResultType.APK_JUNK) {
                        final List<FirstJunkInfo> junkInfoList2 = junkWrapper.junkInfoList;
                        final JunkGroup junkGroup2 = scanner.junkGroups.get(ScanningResultType.APK_JUNK);
                        if (junkGroup2 != null) {
                            final Iterator<FirstJunkInfo> iterator3 = junkInfoList2.iterator();
                            while (iterator3.hasNext()) {
                                final FirstJunkInfo firstJunkInfo2 = iterator3.next();
                                junkGroup2.mChildren.add(firstJunkInfo2);
                                junkGroup2.mSize += firstJunkInfo2.getTotalSize();
                            }
                            scanner.fileCount += scanner.junkGroups.size();
                            junkGroup2.isScanningOver = true;
                        }
                    }
                    else if (junkWrapper.type == ScanningResultType.MEMORY_JUNK) {
                        final List<FirstJunkInfo> junkInfoList3 = junkWrapper.junkInfoList;
                        final JunkGroup junkGroup3 = scanner.junkGroups.get(ScanningResultType.MEMORY_JUNK);
                        if (junkGroup3 != null) {
                            final Iterator<FirstJunkInfo> iterator4 = junkInfoList3.iterator();
                            while (iterator4.hasNext()) {
                                final FirstJunkInfo firstJunkInfo3 = iterator4.next();
                                junkGroup3.mChildren.add(firstJunkInfo3);
                                junkGroup3.mSize += firstJunkInfo3.getTotalSize();
                            }
                        }
                    }
                    else if (junkWrapper.type == ScanningResultType.CACHE_JUNK) {
                        final List<FirstJunkInfo> junkInfoList4 = junkWrapper.junkInfoList;
                        final JunkGroup junkGroup4 = scanner.junkGroups.get(ScanningResultType.CACHE_JUNK);
                        if (junkGroup4 != null) {
                            final Iterator<FirstJunkInfo> iterator5 = junkInfoList4.iterator();
                            while (iterator5.hasNext()) {
                                final FirstJunkInfo firstJunkInfo4 = iterator5.next();
                                junkGroup4.mChildren.add(firstJunkInfo4);
                                junkGroup4.mSize += firstJunkInfo4.getTotalSize();
                                if (firstJunkInfo4.getSubGarbages() != null && firstJunkInfo4.getSubGarbages().size() > 0) {
                                    final Iterator<SecondJunkInfo> iterator6 = firstJunkInfo4.getSubGarbages().iterator();
                                    while (iterator6.hasNext()) {
                                        scanner.fileCount += iterator6.next().getFilesCount();
                                    }
                                }
                            }
                            junkGroup4.isScanningOver = true;
                        }
                    }
                    else {
                    }
                }
                // "FINISH" acts only while a view is attached. With a null view the string is
                // ignored and scanning stays true.
                if (o instanceof String && "FINISH".equals(o) && scanner.view != null) {
                    final JunkGroup junkGroup5 = scanner.junkGroups.get(ScanningResultType.MEMORY_JUNK);
                    if (junkGroup5 != null) {
                        junkGroup5.isScanningOver = true;
                    }
                    // The view receives the live map itself, so later changes to the groups are
                    // visible through it.
                    scanner.view.setScanningFinish(scanner.junkGroups);
                    // This is the only place in this branch that clears the scanning flag. The
                    // return skips the trailing break.
                    scanner.scanning = false;
                    return;
                }
                break;
            case 4:
                // Kind 4 merges the same way as kind 3 but also accepts AD_JUNK. After each
                // recognised batch it calls updateProgress.
                final JunkScanPresenter presenter = (JunkScanPresenter)this.target;
                Objects.requireNonNull(presenter);
                if (o instanceof JunkWrapper) {
                    final JunkWrapper junkWrapper2 = (JunkWrapper)o;
                    if (junkWrapper2.type == ScanningResultType.UNINSTALL_JUNK) {
                        final List<FirstJunkInfo> junkInfoList5 = junkWrapper2.junkInfoList;
                        final JunkGroup junkGroup6 = presenter.junkGroups.get(ScanningResultType.UNINSTALL_JUNK);
                        if (junkGroup6 != null) {
                            final Iterator<FirstJunkInfo> iterator7 = junkInfoList5.iterator();
                            while (iterator7.hasNext()) {
                                final FirstJunkInfo firstJunkInfo5 = iterator7.next();
                                junkGroup6.mChildren.add(firstJunkInfo5);
                                junkGroup6.mSize += firstJunkInfo5.getTotalSize();
                                if (firstJunkInfo5.getSubGarbages() != null && firstJunkInfo5.getSubGarbages().size() > 0) {
                                    final Iterator<SecondJunkInfo> iterator8 = firstJunkInfo5.getSubGarbages().iterator();
                                    while (iterator8.hasNext()) {
                                        presenter.fileCount += iterator8.next().getFilesCount();
                                    }
                                }
                            }
                            junkGroup6.isScanningOver = true;
                        }
                        // updateProgress sits outside the null check, so progress advances even
                        // when the map has no group for this type.
                        presenter.updateProgress();
                    }
                    else if (junkWrapper2.type == ScanningResultType.APK_JUNK) {
                        final List<FirstJunkInfo> junkInfoList6 = junkWrapper2.junkInfoList;
                        final JunkGroup junkGroup7 = presenter.junkGroups.get(ScanningResultType.APK_JUNK);
                        if (junkGroup7 != null) {
                            final Iterator<FirstJunkInfo> iterator9 = junkInfoList6.iterator();
                            while (iterator9.hasNext()) {
                                final FirstJunkInfo firstJunkInfo6 = iterator9.next();
                                junkGroup7.mChildren.add(firstJunkInfo6);
                                junkGroup7.mSize += firstJunkInfo6.getTotalSize();
                            }
                            presenter.fileCount += presenter.junkGroups.size();
                            junkGroup7.isScanningOver = true;
                        }
                        presenter.updateProgress();
                    }
                    else if (junkWrapper2.type == ScanningResultType.MEMORY_JUNK) {
                        final List<FirstJunkInfo> junkInfoList7 = junkWrapper2.junkInfoList;
                        final JunkGroup junkGroup8 = presenter.junkGroups.get(ScanningResultType.MEMORY_JUNK);
                        if (junkGroup8 != null) {
                            final Iterator<FirstJunkInfo> iterator10 = junkInfoList7.iterator();
                            while (iterator10.hasNext()) {
                                final FirstJunkInfo firstJunkInfo7 = iterator10.next();
                                junkGroup8.mChildren.add(firstJunkInfo7);
                                junkGroup8.mSize += firstJunkInfo7.getTotalSize();
                            }
                        }
                        presenter.updateProgress();
                    }
                    else if (junkWrapper2.type == ScanningResultType.CACHE_JUNK) {
                        final List<FirstJunkInfo> junkInfoList8 = junkWrapper2.junkInfoList;
                        final JunkGroup junkGroup9 = presenter.junkGroups.get(ScanningResultType.CACHE_JUNK);
                        if (junkGroup9 != null) {
                            final Iterator<FirstJunkInfo> iterator11 = junkInfoList8.iterator();
                            while (iterator11.hasNext()) {
                                final FirstJunkInfo firstJunkInfo8 = iterator11.next();
                                junkGroup9.mChildren.add(firstJunkInfo8);
                                junkGroup9.mSize += firstJunkInfo8.getTotalSize();
                                if (firstJunkInfo8.getSubGarbages() != null && firstJunkInfo8.getSubGarbages().size() > 0) {
                                    final Iterator<SecondJunkInfo> iterator12 = firstJunkInfo8.getSubGarbages().iterator();
                                    while (iterator12.hasNext()) {
                                        presenter.fileCount += iterator12.next().getFilesCount();
                                    }
                                }
                            }
                            junkGroup9.isScanningOver = true;
                        }
                        presenter.updateProgress();
                    }
                    else if (junkWrapper2.type == ScanningResultType.AD_JUNK) {
                        final List<FirstJunkInfo> junkInfoList9 = junkWrapper2.junkInfoList;
                        final JunkGroup junkGroup10 = presenter.junkGroups.get(ScanningResultType.AD_JUNK);
                        if (junkGroup10 != null) {
                            final Iterator<FirstJunkInfo> iterator13 = junkInfoList9.iterator();
                            while (iterator13.hasNext()) {
                                final FirstJunkInfo firstJunkInfo9 = iterator13.next();
                                junkGroup10.mChildren.add(firstJunkInfo9);
                                junkGroup10.mSize += firstJunkInfo9.getTotalSize();
                                if (firstJunkInfo9.getSubGarbages() != null && firstJunkInfo9.getSubGarbages().size() > 0) {
                                    final Iterator<SecondJunkInfo> iterator14 = firstJunkInfo9.getSubGarbages().iterator();
                                    while (iterator14.hasNext()) {
                                        presenter.fileCount += iterator14.next().getFilesCount();
                                    }
                                }
                            }
                            junkGroup10.isScanningOver = true;
                        }
                        presenter.updateProgress();
                    }
                }
                // On "FINISH" with a view attached, the memory group is marked over. The view then
                // receives, in this order, a list of the groups, the map itself, and the elapsed
                // scan time.
                if (o instanceof String && "FINISH".equals(o) && presenter.view != null) {
                    final JunkGroup junkGroup11 = presenter.junkGroups.get(ScanningResultType.MEMORY_JUNK);
                    if (junkGroup11 != null) {
                        junkGroup11.isScanningOver = true;
                    }
                    // The new list holds the map's values in iteration order at this moment. The
                    // group objects are still shared with the map.
                    final ArrayList init = new ArrayList<>(presenter.junkGroups.values());
                    ((ScanView)presenter.view).setInitScanningModel(init);
                    ((ScanView)presenter.view).setScanningFinish(presenter.junkGroups);
                    // Elapsed milliseconds since presenter.startTime. For example, a start of 1000
                    // and a current time of 4500 give 3500.
                    presenter.view.setScanningCountTime(System.currentTimeMillis() - presenter.startTime);
                    return;
                }
                break;
            case 13: {
                // Kind 13: o must be a Boolean. checkNotNullExpressionValue throws on null before
                // the value is unboxed, and the Kotlin callback receives the same true or false.
                final Function1 callback = (Function1)this.target;
                final Boolean result = (Boolean)o;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                if (result) {
                    callback.invoke(true);
                    return;
                }
                callback.invoke(false);
                return;
            }
            case 10: {
                // Kind 10: the Boolean, null included, is passed to the activity's permission
                // handler unchanged.
                VirusKillOverallActivity.onPermissionResult((VirusKillOverallActivity)this.target, (Boolean)o);
                return;
            }
            // Default: o is treated as the error from looking up the stored location city. It is
            // printed, the view is told there is no location city, and the error is logged under
            // the presenter's tag.
            default: {
                final CityLocationPresenter loader = (CityLocationPresenter)this.target;
                final Throwable t = (Throwable)o;
                Intrinsics.checkNotNullParameter(loader, "this$0");
                t.printStackTrace();
                loader.view.noLocationCity();
                DebugLog.log(loader.tag, Intrinsics.stringPlus("getLocationCity, 请求数据库中的定位城市信息, 不存在定位城市, it = ", t));
            }
        }
    }

    @Override
    public void subscribe(final ObservableEmitter resultEmitter) {
        // Kind 8 lists images, kind 9 lists package junk, and every other kind inserts a city.
        switch (this.kind) {
            case 8: {
                // Kind 8: queries external images whose MIME type is JPEG or PNG, newest
                // modification first.
                final Activity activity = (Activity)this.target;
                final ArrayList list = new ArrayList();
                final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Cursor query = null;
                try {
                    // The two "?" placeholders in the selection are bound in order to "image/jpeg"
                    // and "image/png".
                    query = activity.getContentResolver().query(imagesUri, new String[]{ "_id", "_data", "_size", "_display_name" }, "mime_type=? or mime_type=?", new String[]{ "image/jpeg", "image/png" }, "date_modified desc");
                }
                catch (Throwable t) {
                    // A failed query is signalled as an error, not as an empty list; once the
                    // subscriber has gone, it is dropped.
                    resultEmitter.tryOnError(t);
                    return;
                }
                // A null cursor is not an error: an empty list is emitted.
                if (query != null) {
                    while (query.moveToNext()) {
                        final String path = query.getString(query.getColumnIndex("_data"));
                        final int size = query.getInt(query.getColumnIndex("_size"));
                        query.getString(query.getColumnIndex("_display_name"));
                        // Each row becomes a FileEntity built from the row's size and its file
                        // path.
                        list.add(new FileEntity(analytics.OaidListener.concatIntString(size, ""), path));
                    }
                    query.close();
                }
                // The whole list is emitted as one item.
                resultEmitter.onNext(list);
                return;
            }
            case 9: {
                // Kind 9: collects junk infos from the presenter's activity context with the
                // argument 20, then emits them as one item.
                final ArrayList<FirstJunkInfo> junkInfos = PackageListUtils.getJunkInfos(((ScanPresenter)this.target).activity.getBaseContext(), 20);
                resultEmitter.onNext(junkInfos);
                return;
            }
            // Any kind other than 8 or 9 inserts the city held in target.
            default: {
                // Default: inserts the city through the repository's DAO. On success it emits true
                // and completes; on failure it prints the error and signals it.
                final WeatherCity weatherCity = (WeatherCity)this.target;
                final CityRepository instance = CityRepository.INSTANCE;
                Intrinsics.checkNotNullParameter(weatherCity, "$city");
                Intrinsics.checkNotNullParameter(resultEmitter, "it");
                try {
                    instance.getCityDao().insert(weatherCity);
                    resultEmitter.onNext(true);
                    resultEmitter.onComplete();
                }
                catch (Throwable t2) {
                    t2.printStackTrace();
                    // Unlike tryOnError in kind 8, onError after the subscriber has been disposed
                    // is passed to the RxJava global error handler.
                    resultEmitter.onError(t2);
                }
            }
        }
    }

    @Override
    public void onDislikeClick() {
        // The target is used as a NativeAdLoader. A dislike click closes the ad through the
        // loader's listener, and does nothing when no listener is set.
        final AdLoader loader = (NativeAdLoader)this.target;
        Intrinsics.checkNotNullParameter(loader, "this$0");
        final AdListener listener = loader.listener;
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void run() {
        // Completion action: hides the location loading indicator, reports an "update" statistic,
        // and asks the update dispatcher for an update with true as its flag.
        final HomePresenter presenter = (HomePresenter)this.target;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.view.hideLocationLoading();
        StatReporter.report("update", null, null, 6);
        UpdateDispatcher.requestUpdate(UpdateDispatcher.INSTANCE, true, null, 2);
    }

    /**
     * Ignores its input, begins a transaction on the target database and returns null. The
     * transaction is still open on return, and ending it is left to the caller.
     */
    @Override
    public Object apply(final Object o) {
        ((RoomDatabase)this.target).beginTransaction();
        return null;
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Kind 17 refreshes the 15-day fragment; every other kind reloads the main weather
        // fragment. Both receive the same refresh layout.
        switch (this.kind) {
            case 17:
                Day15Fragment.refreshData((Day15Fragment)this.target, refreshLayout);
                return;
            default:
                WeatherFragmentV2.reloadOnRefresh((WeatherFragmentV2)this.target, refreshLayout);
        }
    }

    @Override
    public void onSelected(final int n) {
        // The selected position is forwarded unchanged. kind is not consulted.
        ToolFragment.onItemSelected((ToolFragment)this.target, n);
    }

    @Override
    public void onClick() {
        // A clean click is forwarded to the big-file activity held in target.
        CleanBigFileActivity.onCleanClick((CleanBigFileActivity)this.target);
    }

    /**
     * Combines fetched weather data (o) with the stored city list (o2) into an entity for the city
     * in target. Each of the three inputs is null-checked first.
     */
    @Override
    public Object apply(final Object o, final Object o2) {
        final SpringCityBean springCityBean = (SpringCityBean)this.target;
        final SpringWeatherBean springWeatherBean = (SpringWeatherBean)o;
        final List list = (List)o2;
        Intrinsics.checkNotNullParameter(springCityBean, "$city");
        Intrinsics.checkNotNullParameter(springWeatherBean, "weather");
        Intrinsics.checkNotNullParameter(list, "localCityList");
        DebugLog.log("__debug_city_repo", "requestSaveCity, 请求插入一个关注城市 1, 获取天气数据成功");
        // The entity receives whether the stored list is empty, as the flag computed here.
        return springCityBean.toSpringCityEntity(springWeatherBean, list.isEmpty());
    }
}
