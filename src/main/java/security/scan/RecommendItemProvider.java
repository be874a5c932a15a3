/*
 * Walks a fixed list of six checks and hands out recommendation cards one at a time. index is the
 * cursor: nextItem advances it and returns a card if that entry's condition holds. Otherwise it
 * recurses to the next entry until one applies or the list ends with null. reset rewinds the
 * cursor so the walk starts over. A single shared instance comes from Companion.getInstance, so
 * all callers share the cursor and the checked flags, which this class reads but never sets.
 */
package security.scan;

import citydb.CityListSorter;
import android.text.SpannableString;

import com.dang.land.R;

import app.security.FeatureSwitches;

import recommend.RecommendSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecommendItemProvider implements RecommendSource {
    /**
     * Order here fixes the order of cards, and the switch matches these exact strings, so an entry
     * without a matching case falls to default and is skipped.
     */
    public String[] titles = {"全盘杀毒", "账号检测", "支付环境", "wifi安全", "软件检测", "自动杀毒"};
    /**
     * -1 means before the first entry, because nextItem increments before reading, so the first
     * call reads titles[0].
     */
    public int index = -1;
    public boolean accountChecked;
    public boolean paymentChecked;
    public boolean wifiChecked;
    public boolean softwareChecked;

    public boolean fullKillChecked;
    public boolean autoKillChecked;

    public RecommendItemProvider(DefaultConstructorMarker marker) {}

    @Override
    public void reset() {
        index = -1;
    }

    @Override
    public RecmedItemModel nextItem() {
        index++;
        // Past the end the cursor keeps growing on each call, so every call returns null until
        // reset.
        if (index >= titles.length) return null;
        switch (titles[index]) {
            case "全盘杀毒":
                // The last argument is the function id: 107 here, then 101, 102, 105, 104 and 103
                // for the later entries.
                if (FeatureSwitches.isFullScanEnabled() && !fullKillChecked) return new RecmedItemModel(
                    "建议处理",
                    new SpannableString("全盘杀毒未检测"),
                    new SpannableString("存在风险隐患"),
                    R.drawable.icon_finish_recommend_all_kill_virus,
                    "立即检测",
                    107
                );
                break;
            case "账号检测":
                if (FeatureSwitches.isAccountCheckEnabled() && !accountChecked) {
                    return new RecmedItemModel(
                        "建议处理",
                        new SpannableString("微信账号未检测"),
                        new SpannableString("存在安全隐患"),
                        R.drawable.icon_finish_recommend_account_detection,
                        "立即检测",
                        101
                    );
                }
                break;
            case "支付环境":
                if (FeatureSwitches.isPaymentCheckEnabled() && !paymentChecked) {
                    return new RecmedItemModel(
                        "建议处理",
                        new SpannableString("支付环境未检测"),
                        new SpannableString("存在支付隐患"),
                        R.drawable.icon_finish_recommend_pay_detection,
                        "立即检测",
                        102
                    );
                }
                break;
            case "wifi安全":
                if (FeatureSwitches.isWifiCheckEnabled() && !wifiChecked) {
                    return new RecmedItemModel(
                        "建议处理",
                        new SpannableString("网络环境未检测"),
                        new SpannableString("存在隐私泄露隐患"),
                        R.drawable.icon_finish_recommend_wifi_detection,
                        "立即检测",
                        105
                    );
                }
                break;
            case "软件检测":
                if (FeatureSwitches.isSoftwareCheckEnabled() && !softwareChecked) {
                    return new RecmedItemModel(
                        "建议处理",
                        new SpannableString("软件应用未检测"),
                        new SpannableString("存在病毒插件隐患"),
                        R.drawable.icon_finish_recommend_soft_detection,
                        "立即检测",
                        104
                    );
                }
                break;
            case "自动杀毒":
                // Saved time of the last auto-kill in epoch milliseconds; it defaults to 0 when
                // absent, which makes the elapsed time huge so the card shows.
                long time = CityListSorter.getLongPref("key_caches_files", "save_auto_kill_virus_time", 0L);
                // Shows only after more than 180,000 ms (3 minutes) have elapsed; e.g. a time
                // saved 100 s ago gives 100,000, which is not enough, so the walk moves on.
                if (System.currentTimeMillis() - time > 180*1000L && !autoKillChecked) {
                    return new RecmedItemModel(
                        "建议处理",
                        new SpannableString("自动杀毒未开启"),
                        new SpannableString("安全防御等级低"),
                        R.drawable.icon_finish_recommend_auto_kill_virus,
                        "立即检测",
                        103
                    );
                }
                break;
            default:
                break;
        }
        // Entry not applicable: move on to the next title
        return nextItem();
    }

    /**
     * volatile so that a thread reading it outside the lock sees a fully constructed provider.
     */
    public static volatile RecommendItemProvider instance;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Double-checked locking: the lock is taken only while instance is null, and the recheck
         * inside it stops two threads from both creating a provider.
         */
        public final RecommendItemProvider getInstance() {
            RecommendItemProvider provider = instance;
            if (provider == null) {
                synchronized (this) {
                    provider = instance;
                    if (provider == null) {
                        provider = new RecommendItemProvider(null);
                        instance = provider;
                    }
                }
            }
            return provider;
        }
    }
}
