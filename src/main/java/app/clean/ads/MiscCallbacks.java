/*
 * Collects unrelated one-method callbacks in a class with no fields and exposes it as named
 * singletons. Because no method reads instance state, the instances behave the same whichever one
 * a caller registers. The callbacks print RxJava errors, start a location request through a static
 * emitter, save an ID from the ID SDK and launch a sync coroutine, forward a switch toggle to its
 * screen, and discard SDK log lines.
 */
package app.clean.ads;

import app.location.CityLocationManager;
import app.location.LocationRestartTask;

import com.igexin.sdk.IUserLoggerInterface;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerMessageActivity;
import com.sdk.engine.AIDCallBack;
import com.suke.widget.SwitchButton;

import debug.DebugLog;

import io.reactivex.functions.Consumer;

import identity.IdSyncTask;
import identity.IdentityManager;
import identity.KvStore;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import threads.MainThread;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stateless callbacks shared as singletons.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MiscCallbacks implements AIDCallBack,
        SwitchButton.OnCheckedChangeListener,
        IUserLoggerInterface,
        ObservableOnSubscribe,
        Consumer {

    // Five separate instances with identical behavior, since the class keeps no state.
    public static final MiscCallbacks LOCATION_CALLBACK = new MiscCallbacks();
    public static final MiscCallbacks BANNER_CALLBACK = new MiscCallbacks();
    public static final MiscCallbacks LOG_CALLBACK = new MiscCallbacks();
    public static final MiscCallbacks SWITCH_CALLBACK = new MiscCallbacks();
    public static final MiscCallbacks AD_CALLBACK = new MiscCallbacks();

    @Override
    public void accept(Object t) {
        ((Throwable) t).printStackTrace();
    }

    @Override
    public void subscribe(ObservableEmitter it) {
        // Only one emitter is kept. A second subscription overwrites this static field, replacing
        // the earlier subscriber's emitter.
        CityLocationManager.emitter = it;
        MainThread.HANDLER.post(LocationRestartTask.RESTART_LOCATION);
        DebugLog.log("__debug_city_location", "requestLocation, 开始定位");
    }

    @Override
    public void onFinish(String uuid, int code) {
        // Only codes up to 2, negatives included, save the uuid under "atid" and launch IdSyncTask
        // in the identity scope. Higher codes change nothing.
        if (code <= 2) {
            KvStore.INSTANCE.getMmkv().encode("atid", uuid);
            BuildersKt.launch(IdentityManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdSyncTask(null));
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isOn) {
        PhoneSuperPowerMessageActivity.onSwitchChanged(button, isOn);
    }

    @Override
    public void log(String line) {
        // SDK log output is ignored.
    }
}
