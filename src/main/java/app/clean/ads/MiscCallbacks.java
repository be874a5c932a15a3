package app.clean.ads;

import app.location.LocationHelper;
import app.location.LocationRestartTask;

import com.igexin.sdk.IUserLoggerInterface;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerMessageActivity;
import com.sdk.engine.AIDCallBack;
import com.suke.widget.SwitchButton;

import debug.DebugLog;

import functions.ItemConsumer;

import identity.IdSyncTask;
import identity.IdentityManager;
import identity.KvStore;

import source.Emitter;
import source.EmitterSource;

import threads.MainThread;

import utils.AppUtils;

/**
 * Stateless callbacks shared as singletons.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MiscCallbacks implements AIDCallBack,
        SwitchButton.d,
        IUserLoggerInterface,
        EmitterSource,
        ItemConsumer {

    // Five separate instances of one stateless class; every method behaves the same whichever
    // instance is used.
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
    public void subscribe(Emitter it) {
        // The emitter is stored statically before the restart task is posted, so the task can see
        // it.
        LocationHelper.emitter = it;
        MainThread.HANDLER.post(LocationRestartTask.RESTART_LOCATION);
        DebugLog.log("__debug_city_location", "requestLocation, 开始定位");
    }

    @Override
    public void onFinish(String uuid, int code) {
        // Only codes up to 2 store the id and start the sync; higher codes leave the stored value
        // unchanged.
        if (code <= 2) {
            KvStore.INSTANCE.getMmkv().encode("atid", uuid);
            AppUtils.launch(IdentityManager.scope, null, 0, new IdSyncTask(null), 3, null);
        }
    }

    @Override
    public void d(SwitchButton button, boolean isOn) {
        PhoneSuperPowerMessageActivity.onSwitchChanged(button, isOn);
    }

    @Override
    public void log(String line) {
        // SDK log output is ignored.
    }
}
