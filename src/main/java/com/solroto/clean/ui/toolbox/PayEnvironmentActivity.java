/*
 * Builds one row for each installed app with flag 1, or a single EMPTY row when there are none,
 * and steps a check across them on the main thread. On each interval tick, earlier rows become
 * SAFE, the row at the tick index becomes SCAN and later rows become WAIT, and the whole column is
 * redrawn. On completion it sets the provider's paymentChecked flag and appends the next
 * recommendation card.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.presenter.PayEnvironmentPresenter;
import app.security.InstalledAppLoader;

import com.dang.land.R;
import com.solroto.clean.ui.main.bean.InstalledApp;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import model.ItemState;
import model.PayItem;
import security.scan.RecommendItemProvider;

/**
 * Payment environment check: one row per user app, checked one per tick.
 */
public class PayEnvironmentActivity extends RxAppCompatActivity {
    public PayEnvironmentPresenter presenter;
    /**
     * Row models in display order; the index comparison in the tick handler depends on this order.
     */
    public final ArrayList<PayItem> items = new ArrayList<>();
    public LinearLayout root;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PayEnvironmentPresenter(this);
        root = VirusKillOverallActivity.column(this);
        setContentView(root);
        for (InstalledApp app : InstalledAppLoader.getInstalledApps().values()) {
            if (app.flag == 1) {
                items.add(new PayItem(R.drawable.icon_finish_recommend_pay_detection, app.appName, ItemState.WAIT));
            }
        }
        // Keeps the screen from being blank and gives the interval at least one row.
        if (items.isEmpty()) {
            items.add(new PayItem(R.drawable.icon_finish_recommend_pay_detection, getString(R.string.security_no_apps), ItemState.EMPTY));
        }
        showRows();
        // take(size + 1) yields ticks 0 through size. With three rows the ticks are 0, 1, 2 and 3.
        // At tick 1 the rows read SAFE, SCAN, WAIT, and the extra tick 3 leaves all three SAFE
        // just before completion.
        disposable = Observable.interval(VirusKillOverallActivity.TICK_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(items.size() + 1)
                .subscribe(tick -> {
                    for (int i = 0; i < items.size(); i++) {
                        // EMPTY rows keep their state on every tick.
                        if (items.get(i).state != ItemState.EMPTY) {
                            items.get(i).setState(i < tick ? ItemState.SAFE : i == tick ? ItemState.SCAN : ItemState.WAIT);
                        }
                    }
                    showRows();
                }, Throwable::printStackTrace, () -> {
                    // Runs only on completion, not when the subscription is disposed early, and is
                    // set before showRecommend runs.
                    RecommendItemProvider.Companion.getInstance().paymentChecked = true;
                    VirusKillOverallActivity.showRecommend(this, root);
                });
    }

    /**
     * Rebuilds every row from items on each call; the row text is the name followed by the state's
     * string form.
     */
    public void showRows() {
        root.removeAllViews();
        for (PayItem item : items) {
            TextView row = new TextView(this);
            row.setText(item.name + "  " + item.state);
            row.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
            root.addView(row);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so that no update reaches the views of the destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }
}
