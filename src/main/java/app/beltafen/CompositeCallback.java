/*
 * One callback class serving three unrelated interfaces, each method casting the two stored
 * objects to the types it needs. An instance must therefore be built with the pair that matches
 * the interface it is used through; otherwise the casts throw.
 */
package app.beltafen;

import android.app.Dialog;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.city.AddCityCallback;

import dialog.ConfirmDialog;

import app.weather.CityRefreshInfo;

import com.solroto.weather.ui.city.add.AddCityActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeCallback implements ObservableOnSubscribe, ConfirmDialog.ConfirmDialogListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object first;
    public final Object second;

    public CompositeCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onDismiss() {
        // Closes the dialog first; the airplane-mode settings screen opens only when a callback
        // and its activity are both present, and the result returns under request code 1356.
        Dialog dialog = (ConfirmDialog) first;
        AddCityCallback callback = (AddCityCallback) second;
        dialog.dismiss();
        if (callback != null) {
            ComponentActivity activity = ((AddCityActivity.AirplaneModeHandler) callback).activity;
            if (activity != null) {
                activity.startActivityForResult(new Intent("android.settings.AIRPLANE_MODE_SETTINGS"), 1356);
            }
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        ((BeltaFenHomePresenter) first).scanVideoFiles((String) second);
        emitter.onNext("");
        emitter.onComplete();
    }

    @Override
    public void onRefresh() {
        Function1 action = (Function1) first;
        CityRefreshInfo info = (CityRefreshInfo) second;
        // Throws if info is null, before the action runs; a null action just makes the refresh do
        // nothing.
        Intrinsics.checkNotNullParameter(info, "this$0");
        if (action != null) {
            action.invoke(info);
        }
    }
}
