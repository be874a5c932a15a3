package presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.solroto.clean.ui.main.activity.DallaLioActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.clean.ads.CallbackDispatcher;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import mvp.BaseView;

/**
 * Speed-up screen: lists the apps that Android reports running, other than this one.
 */
public class PhoneCleanPresenter extends BasePresenter<DallaLioActivity, BaseView> {

    /**
     * Package names of the running app processes other than this app's, without repeats.
     */
    public static ArrayList<String> runningApps(Context context) {
        ArrayList<String> apps = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // This can be null; an empty list is returned then.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return apps;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // A process with no package list falls back to its process name.
            String[] packages = info.pkgList != null && info.pkgList.length > 0 ? info.pkgList : new String[]{info.processName};
            for (String pkg : packages) {
                // Skips this app and repeats; contains walks the list, so the cost grows with the
                // square of the count.
                if (!pkg.equals(context.getPackageName()) && !apps.contains(pkg)) {
                    apps.add(pkg);
                }
            }
        }
        return apps;
    }

    /**
     * Loads the running apps off the main thread and hands them to the view: the list of API 22
     * and later (CallbackDispatcher kind 7), or the older one.
     */
    public void loadApps(Context context) {
        Observable<ArrayList<String>> apps = Observable.fromCallable(() -> runningApps(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Only API 22 and later go through CallbackDispatcher; older ones call the activity
        // directly.
        if (Build.VERSION.SDK_INT >= 22) {
            apps.subscribe(new CallbackDispatcher(this, 7));
        } else {
            apps.subscribe(list -> {
                // The view may be gone when the list arrives; the result is then dropped.
                if (view != null) {
                    ((DallaLioActivity) view).cancelLoadingDialog();
                    ((DallaLioActivity) view).getAccessListBelow(list);
                }
            });
        }
    }
}
