package presenter;

import android.content.Context;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.base.BasePresenter;
import mvp.BaseView;

/**
 * Cooling screen: finds the running apps that warm the phone and hands them to the view.
 */
public class PhoneCoolingPresenter extends BasePresenter<PhoneCoolingActivity, BaseView> {

    public void loadProcesses(Context context) {
        // Same running-app list as the speed-up screen, built on the io scheduler and shown on the
        // main thread.
        Observable.fromCallable(() -> PhoneCleanPresenter.runningApps(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> ((PhoneCoolingActivity) view).showProcess(list));
    }
}
