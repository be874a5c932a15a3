/*
 * SwitchCallbacks routes switch changes, RxJava error consumers and a database integrity check,
 * chosen by kind; shared instances exist for kinds 0, 1, 2, 4, 5 and 6. reportCheatCode keeps a
 * per-day, comma-joined list of reported codes together with the time of the last report. It sends
 * a device report only the first time a code is seen that day.
 */
package callbacks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import anticheat.AntiCheatManager;

import cn.solroto.api.model.TrackEventParam;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerMessageActivity;
import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;

import prefs.AppUtils;

import report.EventReporter;

import analytics.Analytics;

public final class SwitchCallbacks implements Function, Consumer, SwitchButton.OnCheckedChangeListener {
    public static final SwitchCallbacks KIND_0;
    public static final SwitchCallbacks KIND_5;
    public static final SwitchCallbacks KIND_4;
    public static final SwitchCallbacks KIND_6;
    public static final SwitchCallbacks KIND_1;
    public static final SwitchCallbacks KIND_2;
    // selects which handler accept() and onCheckedChanged() run
    public final int kind;

    static {
        KIND_0 = new SwitchCallbacks(0);
        KIND_1 = new SwitchCallbacks(1);
        KIND_2 = new SwitchCallbacks(2);
        KIND_4 = new SwitchCallbacks(4);
        KIND_5 = new SwitchCallbacks(5);
        KIND_6 = new SwitchCallbacks(6);
    }

    public SwitchCallbacks(final int kind) {
        this.kind = kind;
    }

    /**
     * <p>
     * 目前只要是防沉迷的错误码，都做一次上报
     */
    public void reportCheatCode(final int code) {
        // Zero and negative codes are ignored completely.
        if (code <= 0) {
            return;
        }
        // Sets the manager's initialized flag on the first call that gets this far.
        if (!AntiCheatManager.initialized) {
            AntiCheatManager.initialized = true;
        }
        // Without a delegate nothing is sent, not even the analytics event below.
        if (AntiCheatManager.delegate == null) {
            return;
        }
        // The analytics event goes out for every positive code. Only the device report further
        // down is limited to once per code per day.
        Analytics.INSTANCE.eventWithParam("against_cheating", "error_code", String.valueOf(code));
        final MMKV mmkv = MMKV.mmkvWithID("midas_config_store", 2);
        String storedCodes;
        // A missing key reads as an empty list.
        if (mmkv.containsKey("cheatReportedCode")) {
            storedCodes = mmkv.decodeString("cheatReportedCode");
        }
        else {
            storedCodes = "";
        }
        // A missing time reads as 0. Its calendar day never equals today, so the stored list is
        // reset.
        final long lastReportTime = MMKV.mmkvWithID("midas_config_store", 2).decodeLong("cheatReportTime", 0L);
        final long currentTimeMillis = System.currentTimeMillis();
        final Date date = new Date(currentTimeMillis);
        final Date lastReportDate = new Date(lastReportTime);
        final Calendar today = Calendar.getInstance();
        today.setTime(date);
        final Calendar lastReportDay = Calendar.getInstance();
        lastReportDay.setTime(lastReportDate);
        String reportedCode;
        // reported codes are kept only for the day they were reported on
        if (today.get(Calendar.YEAR) == lastReportDay.get(Calendar.YEAR) && today.get(Calendar.MONTH) == lastReportDay.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) == lastReportDay.get(Calendar.DAY_OF_MONTH)) {
            reportedCode = storedCodes;
        }
        else {
            // A stored list from a different day is cleared, both in storage and locally.
            AppUtils.putString("cheatReportedCode", "");
            reportedCode = "";
        }
        Intrinsics.checkNotNullExpressionValue(reportedCode, "reportedCode");
        // Whole-code match on the comma-joined string: with ",12" stored, code 1 is looked up as
        // ",1," in ",12," and so still counts as not reported.
        if (!StringsKt.contains(reportedCode + ",", "," + code + ",", false)) {
            // On a new code it sends the report, appends ",code" to the list and stamps the time.
            // Example: ",3" with code 5 becomes ",3,5".
            EventReporter.INSTANCE.report(TrackEventParam.Companion.device("cheating", null, Integer.valueOf(code)));
            AppUtils.putString("cheatReportedCode", reportedCode + "," + code);
            MMKV.mmkvWithID("midas_config_store", 2).encode("cheatReportTime", System.currentTimeMillis());
        }
    }

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            case 1: {
                final Throwable t = (Throwable)o;
                // Kind 1 throws NullPointerException on a null error before printing. Other kinds
                // would fail on the call itself.
                Intrinsics.checkNotNullParameter(t, "obj");
                t.printStackTrace();
                break;
            }
            default:
                ((Throwable)o).printStackTrace();
        }
    }

    @Override
    public Object apply(final Object o) {
        // Ignores kind and returns the integrity check result boxed as a Boolean.
        return ((SupportSQLiteDatabase)o).isDatabaseIntegrityOk();
    }

    @Override
    public void onCheckedChanged(final SwitchButton switchButton, final boolean b) {
        switch (this.kind) {
            default:
                // Every kind except 4 goes to the white-list handler.
                WhiteListSettingActivity.onWhiteListSwitchChanged(switchButton, b);
                break;
            case 4:
                PhoneSuperPowerMessageActivity.onSuperPowerSwitchChanged(switchButton, b);
        }
    }
}
