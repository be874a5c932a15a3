/*
 * Adapts many callback interfaces onto one object that holds a target and an integer type: RxJava
 * Consumer, ObservableOnSubscribe and Predicate, plus several adapter, widget and dialog
 * listeners. accept and subscribe branch on type and cast target to the class that branch expects.
 * They then update a view, post EventBus events or push results into an emitter. The other
 * interface methods ignore type and pass target and their arguments to a static method of the
 * target's class. Some branches read and write presenter state, such as a stored total size or the
 * previous city list, so later calls see what earlier ones left.
 */
package app.clean.handler;

import presenter.ChatImagePresenter;
import presenter.JunkListPresenter;
import presenter.JunkScanCallback;
import presenter.JunkScanPresenter;
import presenter.PhoneCoolingPresenter;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;

import bigfile.BigFileCheckListener;

import city.WeatherCity;

import homemain.HomeMainPresenter;
import homemain.HomeMainView;

import com.blankj.utilcode.util.Utils;
import com.dang.land.R;
import com.solroto.clean.tool.qq.activity.BeltaFenFileActivity;
import com.solroto.clean.tool.qq.adapter.BeltaFenFileAdapter;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.adapter.SuperPowerCleanAdapter;
import com.solroto.clean.ui.main.bean.FileDeleteEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;
import com.solroto.clean.ui.main.widget.CleanedAnimView;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.solroto.clean.widget.CircleProgressView;

import dialog.ConfirmDialog;

import filetab.TabSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junk.JunkCleanPresenter;

import junkevent.JunkCleanEvent;

import junkview.JunkCleanView;

import loading.LoadingPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.security.JunkScanner;

import pagelist.PagePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import toolevent.ToolTitleEvent;

import ui.cache.ContextProvider;

import kotlin.jvm.internal.Ref;

import org.greenrobot.eventbus.EventBus;

// One callback object shared by several screens; "type" selects which body runs.
public final class CleanActionHandler implements BeltaFenFileAdapter.OnCheckListener, ObservableOnSubscribe, CleanedAnimView.AnimationListener, TabSelectListener, Consumer, BigFileCheckListener, CircleProgressView.ProgressListener, SuperPowerCleanAdapter.ItemListener, Predicate, ConfirmDialog.ConfirmDialogListener {

    /**
     * Selects the branch in accept and subscribe; methods without a switch ignore it. A value
     * matched by no case falls into the default branch, so an unknown type is handled as the home
     * city list in accept or the chat image walk in subscribe.
     */
    public final int type;
    /**
     * Receiver of every call and never null-checked here; its runtime class must match what the
     * selected branch casts it to, or a ClassCastException is thrown.
     */
    public final Object target;

    public CleanActionHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object object) {
        switch (this.type) {
            case 4:
                // After a one-key clean, this branch posts a cleaned event and a tool title event
                // and stores the finish time in milliseconds. Only then does it tell the view, if
                // one is attached.
                JunkCleanPresenter cleanPresenter = (JunkCleanPresenter) this.target;
                JunkCleanEvent cleanEvent = new JunkCleanEvent();
                cleanEvent.cleaned = true;
                EventBus.getDefault().post(cleanEvent);
                EventBus eventBus = EventBus.getDefault();
                String toolName;
                try {
                    toolName = Utils.getApp().getString(R.string.tool_one_key_clean);
                } catch (Resources.NotFoundException notFound) {
                    notFound.printStackTrace();
                    // When the string resource cannot be loaded, the numeric resource id is used
                    // as the title text, so the title event is still posted.
                    toolName = String.valueOf(R.string.tool_one_key_clean);
                }
                eventBus.post(new ToolTitleEvent(toolName));
                // apply() updates the preferences in memory at once and writes them to disk in the
                // background, so the key is readable before the view is notified.
                cleanPresenter.preferenceStore.prefs.edit().putLong("clean_finish_time", System.currentTimeMillis()).apply();
                ContextProvider contextProvider = cleanPresenter.view;
                // A null view only skips the notification; the stored time and the posted events
                // remain.
                if (contextProvider != null) {
                    ((JunkCleanView) contextProvider).setCleanJunkOver();
                    return;
                }
                return;
            case 9:
                JunkListPresenter listPresenter = (JunkListPresenter) this.target;
                FirstLevelEntity firstLevelEntity = new FirstLevelEntity();
                // The value is either the junk list or a Long total. The list branch reads the
                // total saved by an earlier Long, so that must come first: Long 5000 followed by a
                // list gives an entity with total 5000, while a list alone carries whatever
                // totalSize held before.
                if (object instanceof List) {
                    List<FirstJunkInfo> list = (List) object;
                    firstLevelEntity.setChildNode(list);
                    firstLevelEntity.setTotal(listPresenter.totalSize);
                    listPresenter.view.showList(firstLevelEntity);
                    return;
                }
                // Any value that is not a List is unboxed as a Long, so any other type throws
                // ClassCastException here.
                listPresenter.totalSize = ((Long) object).longValue();
                listPresenter.view.showTotal(listPresenter.totalSize);
                return;
            case 11:
                ((PhoneCoolingActivity) ((PhoneCoolingPresenter) this.target).view)
                        .showProcess((ArrayList) object);
                return;
            case 15:
                PagePresenter refreshPresenter = (PagePresenter) this.target;
                Throwable e = (Throwable) object;
                // The refresh is finished as failed before the stack trace is printed.
                refreshPresenter.view.finishRefresh(false);
                e.printStackTrace();
                return;
            case 16:
                LoadingPresenter loadingPresenter = (LoadingPresenter) this.target;
                Disposable disposable = (Disposable) object;
                // Runs when the stream is subscribed and only shows the loading indicator.
                loadingPresenter.view.showLoading();
                return;
            default:
                HomeMainPresenter tabPresenter = (HomeMainPresenter) this.target;
                List cityList = (List) object;
                HomeMainView view = tabPresenter.view;
                view.setCityList(cityList);
                // Switches to the first tab whose city was not in the previous list.
                if (!tabPresenter.cities.isEmpty()) {
                    int index = 0;
                    for (Object item : cityList) {
                        int nextIndex = index + 1;
                        WeatherCity weatherCity = (WeatherCity) item;
                        if (!tabPresenter.cities.contains(weatherCity)) {
                            HomeMainView view2 = tabPresenter.view;
                            view2.switchTab(index);
                            break;
                        }
                        index = nextIndex;
                    }
                }
                // The stored list is replaced only after the comparison, so the next emission is
                // compared against this one.
                tabPresenter.cities.clear();
                tabPresenter.cities.addAll(cityList);
                return;
        }
    }

    @Override
    public void onDismiss() {
        ((ConfirmDialog) this.target).dismiss();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (this.type) {
            case 1:
                List list = (List) this.target;
                // Every file is deleted first and the sizes of the files actually removed are
                // summed in a second pass, so files that could not be removed (or were already
                // gone) do not count toward the freed total.
                List deleted = new ArrayList();
                Iterator deleteIterator = list.iterator();
                while (deleteIterator.hasNext()) {
                    FileDeleteEntity fileDeleteEntity = (FileDeleteEntity) deleteIterator.next();
                    File file = new File(fileDeleteEntity.getPath());
                    StringBuilder message = citydb.CityListSorter.newBuilderFromString("");
                    message.append(file.getAbsolutePath());
                    Log.e("删除路劲:", message.toString());
                    // A file that is missing or cannot be removed makes delete() return false and
                    // is left out of the sum. Example: entities of 100, 200 and 300 bytes where
                    // only the 200-byte delete fails emit 400.
                    if (file.delete()) {
                        deleted.add(fileDeleteEntity);
                    }
                }
                Iterator sizeIterator = deleted.iterator();
                long totalSize = 0;
                while (sizeIterator.hasNext()) {
                    totalSize += ((FileDeleteEntity) sizeIterator.next()).getSize();
                }
                // Exactly one Long is emitted, followed by completion.
                emitter.onNext(Long.valueOf(totalSize));
                emitter.onComplete();
                return;
            case 7:
                // The image activity drives the emitter itself; this branch only passes it
                // through.
                ImageActivity.scanImages((Activity) this.target, emitter);
                return;
            case 10:
                JunkScanPresenter scanPresenter = (JunkScanPresenter) this.target;
                JunkScanner junkScanner = new JunkScanner();
                // The callback, tied to the scan presenter, is assigned before scan() runs.
                junkScanner.callback = new JunkScanCallback(scanPresenter);
                ArrayList<FirstJunkInfo> junkList = junkScanner.scan();
                // scan() runs on the subscribing thread, and its whole result is emitted as one
                // list.
                emitter.onNext(junkList);
                return;
            default:
                // Collects files in "image2" and "image" folders of account folders (names longer than 20 characters).
                ChatImagePresenter imagePresenter = (ChatImagePresenter) this.target;
                String str = imagePresenter.rootPath;
                File rootDir = new File(str);
                // A root that is missing or is not a directory skips the walk, and the completion
                // signal below is still sent.
                if (rootDir.isDirectory()) {
                    File[] rootFiles = rootDir.listFiles();
                    if (rootFiles != null) {
                        for (File accountDir : rootFiles) {
                            // Example: a folder whose name has 21 characters is searched, one with
                            // 20 is not.
                            if (accountDir.isDirectory() && accountDir.getName().length() > 20) {
                                File[] accountFiles = accountDir.listFiles();
                                if (accountFiles != null) {
                                    for (File imageDir : accountFiles) {
                                        if (imageDir.isDirectory()) {
                                            if (imageDir.getName().equals("image2")) {
                                                File[] imageFiles = imageDir.listFiles();
                                                if (imageFiles != null) {
                                                    for (File imageFile : imageFiles) {
                                                        // Each path is handed to the presenter as it is
                                                        // found; the emitter never carries image paths.
                                                        imagePresenter.addImage(imageFile.getPath());
                                                    }
                                                }
                                            }
                                            if (imageDir.getName().equals("image")) {
                                                File[] imageFiles = imageDir.listFiles();
                                                if (imageFiles != null) {
                                                    for (File imageFile : imageFiles) {
                                                        imagePresenter.addImage(imageFile.getPath());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The empty string only marks the end of the walk; subscribers read the collected
                // paths from the presenter.
                emitter.onNext("");
                emitter.onComplete();
                return;
        }
    }

    @Override
    public void showResult() {
        // Ignores type and hands the result activity to its static handler.
        WechatCleanResultActivity.onResultAnimEnd((WechatCleanResultActivity) this.target);
    }

    public void openBigFile(boolean checked, ThirdLevelEntity item) {
        // Passes the checked state and the item to the big-file screen's static handler.
        CleanBigFileActivity.onBigFileChecked((CleanBigFileActivity) this.target, checked, item);
    }

    @Override
    public void selectFileTab(int position) {
        // Passes the selected tab position to the file home screen's static handler.
        FileHomeActivity.onTabSelected((FileHomeActivity) this.target, position);
    }

    @Override
    public void onCheck(List list, int check) {
        // Passes the checked list and count to the file activity's static handler.
        BeltaFenFileActivity.onCheckedFiles((BeltaFenFileActivity) this.target, list, check);
    }

    @Override
    public boolean test(Object object) {
        // The target is a shared mutable int holder; each Long tick is tested against it by the
        // virus scan screen's static method.
        return VirusKillOverallActivity.isScanTick((Ref.IntRef) this.target, (Long) object);
    }
}
