/*
 * Once read-storage access is granted, runs a timed pass over the installed apps, showing one app
 * name per tick, then shows totals and the next recommendation card. The interval ticks on the
 * main thread every TICK_MS, bounded by an app count held in an IntRef, and completion calls
 * finishScan. The static helpers column, showRecommend and screenFor are also used by the payment
 * and Wi-Fi result screens, and TICK_MS sets the pace of the payment check too.
 */
package com.solroto.clean.ui.viruskilloverall;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import callbacks.AppCallbacks;

import app.clean.handler.CleanActionHandler;
import app.clean.handler.EventDispatcher;
import app.security.InstalledAppLoader;

import com.dang.land.R;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.main.bean.InstalledApp;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

import security.scan.RecmedItemModel;
import security.scan.RecommendItemProvider;

/**
 * Full virus scan: one tick per installed app, then the result and the next recommended check.
 */
public class VirusKillOverallActivity extends RxAppCompatActivity {

    /**
     * Milliseconds between ticks; a pass over n apps takes about n times this.
     */
    public static final long TICK_MS = 50;

    /**
     * Filled in startScan; the tick handler indexes into it.
     */
    public final ArrayList<InstalledApp> apps = new ArrayList<>();
    public TextView status;
    public TextView result;
    public TextView card;
    public Button cardButton;
    private Disposable disposable;

    /** A tick is scanned while it stands for an app: ticks 0 to count - 1. */
    public static boolean isScanTick(Ref.IntRef count, Long tick) {
        // The Long tick is compared with the int count. With count 3, ticks 0, 1 and 2 pass and
        // tick 3 fails; with count 0, tick 0 already fails.
        return tick < count.element;
    }

    public static boolean filterTick(Ref.IntRef count, Long tick) {
        return isScanTick(count, tick);
    }

    /**
     * On denial the screen keeps the permission message and no scan runs, so disposable stays
     * null.
     */
    public static void onPermissionResult(VirusKillOverallActivity activity, Boolean granted) {
        if (granted) {
            activity.startScan();
        } else {
            activity.status.setText(R.string.security_need_permission);
        }
    }

    /** The screen that a recommendation's function id opens, or null when the app has none. */
    public static Class<?> screenFor(int functionId) {
        // Any id other than the four listed returns null, which showRecommend treats as no screen.
        switch (functionId) {
            case 102:
                return PayEnvironmentActivity.class;
            case 103:
                return AutomaticVirusActivity.class;
            case 105:
                return WiFiSecurityScanActivity.class;
            case 107:
                return VirusKillOverallActivity.class;
            default:
                return null;
        }
    }

    /** Shows the next recommendation card under the result; its button opens that check. */
    public static void showRecommend(RxAppCompatActivity activity, LinearLayout root) {
        RecommendItemProvider provider = RecommendItemProvider.Companion.getInstance();
        // reset is called before nextItem on every call.
        provider.reset();
        RecmedItemModel item = provider.nextItem();
        // When the provider has no item, no card or button is added.
        if (item == null) {
            return;
        }
        TextView card = new TextView(activity);
        card.setText(item.title + "\n" + item.content1 + "\n" + item.content2);
        card.setCompoundDrawablesWithIntrinsicBounds(item.imageIcon, 0, 0, 0);
        Button button = new Button(activity);
        button.setText(item.buttonText);
        // Resolved once, when the card is built; the button finishes this activity whether or not
        // a screen opens.
        Class<?> screen = screenFor(item.functionId);
        button.setOnClickListener(v -> {
            if (screen != null) {
                activity.startActivity(new Intent(activity, screen));
            }
            activity.finish();
        });
        root.addView(card);
        root.addView(button);
    }

    public static LinearLayout column(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding is in pixels, 32 on each side.
        root.setPadding(32, 32, 32, 32);
        return root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column(this);
        status = new TextView(this);
        result = new TextView(this);
        root.addView(status);
        root.addView(result);
        root.addView(tool(R.string.security_library, VirusLibraryUpdateActivity.class));
        root.addView(tool(R.string.security_camera, CameraScanActivity.class));
        setContentView(root);
        setTitle(R.string.clean_tool_virus);
        // When access is already granted, the code goes straight to the same Boolean consumer that
        // the request result uses, passing true.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            new AppCallbacks(this, 10).accept(true);
        } else {
            // Uses request code 1; the answer arrives in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    private Button tool(int title, Class<?> screen) {
        Button button = new Button(this);
        button.setText(title);
        button.setOnClickListener(v -> startActivity(new Intent(this, screen)));
        return button;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts as granted only when the first result is granted; an empty result array, as when
        // the request is interrupted, counts as denied. Any request code takes this path.
        new AppCallbacks(this, 10).accept(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    public void startScan() {
        // Cleared first so that a repeated scan does not double the list.
        apps.clear();
        apps.addAll(InstalledAppLoader.getInstalledApps().values());
        // Holds the count in a mutable box shared by the two predicate objects; its value is the
        // list size read here.
        Ref.IntRef count = new Ref.IntRef();
        count.element = apps.size();
        // takeWhile and filter both get the shared count. The subscriber indexes apps by tick, so
        // only ticks below apps.size() may reach it. The status shows tick + 1 out of the total,
        // so tick 0 with 5 apps reads as 1 of 5.
        disposable = Observable.interval(TICK_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .takeWhile((Predicate<Long>) new CleanActionHandler(count, 0))
                .filter((Predicate<Long>) new EventDispatcher(count, 0))
                .subscribe(tick -> status.setText(getString(R.string.security_scanning,
                        apps.get(tick.intValue()).appName, tick + 1, apps.size())),
                        Throwable::printStackTrace, this::finishScan);
    }

    public void finishScan() {
        // Sums each app's flag; with flags of 0 or 1 this counts the apps with flag 1. For
        // example, flags 1, 0, 1 give 2.
        int user = 0;
        for (InstalledApp app : apps) {
            user += app.flag;
        }
        status.setText(R.string.security_scan_done);
        result.setText(getString(R.string.security_scan_result, apps.size(), user));
        // Set before showRecommend picks the next card.
        RecommendItemProvider.Companion.getInstance().fullKillChecked = true;
        // The parent of status is the root column built in onCreate, so the card lands below the
        // tool buttons.
        showRecommend(this, (LinearLayout) status.getParent());
    }

    @Override
    protected void onDestroy() {
        // Null when the scan never started, as after a denied permission.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
