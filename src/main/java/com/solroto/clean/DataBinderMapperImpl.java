/*
 * Maps layout resource ids to their data binding classes for 22 layouts. A layout id is translated
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The switch in getDataBinder then
 * checks the root view's tag against that layout's expected tag and builds the matching binding.
 * LayoutTagMap gives the reverse path from tag to layout id for getLayoutId, and BrIdNames turns
 * bindable property ids into names. Layouts not listed here yield null or 0, and
 * collectDependencies returns the two library mappers that are consulted alongside this one.
 */
package com.solroto.clean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;
import com.solroto.clean.databinding.ActivityArmVirusKillBindingImpl;
import com.solroto.clean.databinding.ActivityNotifactionCleanBindingImpl;
import com.solroto.clean.databinding.ActivityNotifactionCleanGuideBindingImpl;
import com.solroto.clean.databinding.ActivityNotificationBarMessageSetBindingImpl;
import com.solroto.clean.databinding.ActivityNowCleanBindingImpl;
import com.solroto.clean.databinding.ActivityPermissionGuideBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerDetailBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerMessgeBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperSavingNowBindingImpl;
import com.solroto.clean.databinding.ActivitySpeedupClearBindingImpl;
import com.solroto.clean.databinding.ActivityVirusKillOverallBindingImpl;
import com.solroto.clean.databinding.BindAccountDetectionImpl;
import com.solroto.clean.databinding.BindItemScanImpl;
import com.solroto.clean.databinding.BindPayEnvironmentImpl;
import com.solroto.clean.databinding.FragmentMineBindingImpl;
import com.solroto.clean.databinding.FragmentNewPlusCleanMainBindingImpl;
import com.solroto.clean.databinding.FragmentScanBindingImpl;
import com.solroto.clean.databinding.FragmentSecurityHomeTabLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentVirusKillScanLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentVirusScanResultLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentViruskillCleanLayoutBindingImpl;
import com.solroto.clean.databinding.HeaderToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout constants run from 1 to 22 with no gaps. The value 0 is never used because
     * SparseIntArray.get returns 0 for an absent key, which is how getDataBinder tells an unknown
     * layout apart.
     */
    private static final int LAYOUT_ACTIVITYARMVIRUSKILL = 1;

    private static final int LAYOUT_ACTIVITYNOTIFACTIONCLEAN = 2;

    private static final int LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE = 3;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET = 4;

    private static final int LAYOUT_ACTIVITYNOWCLEAN = 5;

    private static final int LAYOUT_ACTIVITYPERMISSIONGUIDE = 6;

    private static final int LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL = 7;

    private static final int LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE = 8;

    private static final int LAYOUT_ACTIVITYPHONESUPERSAVINGNOW = 9;

    private static final int LAYOUT_ACTIVITYSPEEDUPCLEAR = 10;

    private static final int LAYOUT_ACTIVITYVIRUSKILLOVERALL = 11;

    private static final int LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT = 12;

    private static final int LAYOUT_FRAGMENTMINE = 13;

    private static final int LAYOUT_FRAGMENTNEWPLUSCLEANMAIN = 14;

    private static final int LAYOUT_FRAGMENTSCAN = 15;

    private static final int LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT = 16;

    private static final int LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT = 17;

    private static final int LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT = 18;

    private static final int LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT = 19;

    private static final int LAYOUT_HEADERTOOLBAR = 20;

    private static final int LAYOUT_ITEMPAYENVIRONMENT = 21;

    private static final int LAYOUT_ITEMSCANLAYOUT = 22;

    /**
     * Keys are R.layout ids and values are the local constants above; the initial capacity matches
     * the 22 entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Each R.layout id maps to exactly one constant. A layout added here also needs a case in
        // getDataBinder and a tag entry in LayoutTagMap; without the case, it is found in the
        // lookup but the method still returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arm_virus_kill, LAYOUT_ACTIVITYARMVIRUSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifaction_clean, LAYOUT_ACTIVITYNOTIFACTIONCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifaction_clean_guide, LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_bar_message_set, LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_now_clean, LAYOUT_ACTIVITYNOWCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide, LAYOUT_ACTIVITYPERMISSIONGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_power_detail, LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_power_messge, LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_saving_now, LAYOUT_ACTIVITYPHONESUPERSAVINGNOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speedup_clear, LAYOUT_ACTIVITYSPEEDUPCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virus_kill_overall, LAYOUT_ACTIVITYVIRUSKILLOVERALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_detection_layout, LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_plus_clean_main, LAYOUT_FRAGMENTNEWPLUSCLEANMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_home_tab_layout, LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_kill_scan_layout, LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_scan_result_layout, LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viruskill_clean_layout, LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_tool_bar, LAYOUT_HEADERTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_environment, LAYOUT_ITEMPAYENVIRONMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_layout, LAYOUT_ITEMSCANLAYOUT);
    }

    /**
     * Builds the binding for a single root view: the layout id picks a case, the root's tag
     * confirms the layout, and the matching Impl class wraps the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The lookup is by key, so the large R.layout value is reduced to the dense 1 to 22 range
        // the switch uses.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 means the layout is not one of this module's, and the method falls through
        // to return null instead of throwing.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be local, so views of other
            // layouts never need a tag here.
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag is treated as an error, because the
            // tag is the only check that the view came from that layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case compares the tag with equals against a literal. A tag that is not a
            // String, or a String for another layout, ends in IllegalArgumentException naming the
            // received tag.
            switch (localizedLayoutId) {
                // Case 1 maps activity_arm_virus_kill, the first entry of the lookup; the cases
                // that follow keep the same order as the constants.
                case  LAYOUT_ACTIVITYARMVIRUSKILL: {
                    if ("layout/activity_arm_virus_kill_0".equals(tag)) {
                        return new ActivityArmVirusKillBindingImpl(component, view);
                    }
                    // Reached when the tag is anything but the expected literal; the message
                    // includes the received value.
                    throw new IllegalArgumentException("The tag for activity_arm_virus_kill is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFACTIONCLEAN: {
                    if ("layout/activity_notifaction_clean_0".equals(tag)) {
                        return new ActivityNotifactionCleanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notifaction_clean is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE: {
                    if ("layout/activity_notifaction_clean_guide_0".equals(tag)) {
                        return new ActivityNotifactionCleanGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notifaction_clean_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET: {
                    if ("layout/activity_notification_bar_message_set_0".equals(tag)) {
                        return new ActivityNotificationBarMessageSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification_bar_message_set is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOWCLEAN: {
                    if ("layout/activity_now_clean_0".equals(tag)) {
                        return new ActivityNowCleanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_now_clean is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSIONGUIDE: {
                    if ("layout/activity_permission_guide_0".equals(tag)) {
                        return new ActivityPermissionGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL: {
                    if ("layout/activity_phone_super_power_detail_0".equals(tag)) {
                        return new ActivityPhoneSuperPowerDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_super_power_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE: {
                    if ("layout/activity_phone_super_power_messge_0".equals(tag)) {
                        return new ActivityPhoneSuperPowerMessgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_super_power_messge is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHONESUPERSAVINGNOW: {
                    if ("layout/activity_phone_super_saving_now_0".equals(tag)) {
                        return new ActivityPhoneSuperSavingNowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_super_saving_now is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPEEDUPCLEAR: {
                    if ("layout/activity_speedup_clear_0".equals(tag)) {
                        return new ActivitySpeedupClearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_speedup_clear is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIRUSKILLOVERALL: {
                    if ("layout/activity_virus_kill_overall_0".equals(tag)) {
                        return new ActivityVirusKillOverallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_virus_kill_overall is invalid. Received: " + tag);
                }
                // The binding class names for this case and for the last two cases do not follow
                // their layout names; each pairing is fixed only by the constructor called here.
                case  LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT: {
                    if ("layout/adapter_account_detection_layout_0".equals(tag)) {
                        return new BindAccountDetectionImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_account_detection_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWPLUSCLEANMAIN: {
                    if ("layout/fragment_new_plus_clean_main_0".equals(tag)) {
                        return new FragmentNewPlusCleanMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_plus_clean_main is invalid. Received: " + tag);
                }
                // Worked path: a view from fragment_scan arrives with layoutId
                // R.layout.fragment_scan, the lookup gives 15, and this case returns a
                // FragmentScanBindingImpl only if the tag equals "layout/fragment_scan_0".
                case  LAYOUT_FRAGMENTSCAN: {
                    if ("layout/fragment_scan_0".equals(tag)) {
                        return new FragmentScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT: {
                    if ("layout/fragment_security_home_tab_layout_0".equals(tag)) {
                        return new FragmentSecurityHomeTabLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_security_home_tab_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT: {
                    if ("layout/fragment_virus_kill_scan_layout_0".equals(tag)) {
                        return new FragmentVirusKillScanLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_virus_kill_scan_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT: {
                    if ("layout/fragment_virus_scan_result_layout_0".equals(tag)) {
                        return new FragmentVirusScanResultLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_virus_scan_result_layout is invalid. Received: " + tag);
                }
                // fragment_viruskill_clean_layout (19) and fragment_virus_kill_scan_layout (17)
                // are different layouts whose names differ only by an underscore, so their tags
                // must not be swapped.
                case  LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT: {
                    if ("layout/fragment_viruskill_clean_layout_0".equals(tag)) {
                        return new FragmentViruskillCleanLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_viruskill_clean_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERTOOLBAR: {
                    if ("layout/header_tool_bar_0".equals(tag)) {
                        return new HeaderToolBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_tool_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPAYENVIRONMENT: {
                    if ("layout/item_pay_environment_0".equals(tag)) {
                        return new BindPayEnvironmentImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_environment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSCANLAYOUT: {
                    if ("layout/item_scan_layout_0".equals(tag)) {
                        return new BindItemScanImpl(component, view);
                    }
                    // This is the last case. The switch needs no default because every value in
                    // the lookup has a case.
                    throw new IllegalArgumentException("The tag for item_scan_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts absent from the lookup; a null result lets the androidx data
        // binding framework try the mappers from collectDependencies.
        return null;
    }

    /**
     * Multi-root variant. It returns null for null or empty input and for every layout, known or
     * not; its only other outcome is a RuntimeException when a known layout's first view has no
     * tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before the lookup so that views[0] below cannot be out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; the remaining views are never inspected.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to its R.layout id. A null tag and a tag missing from
     * LayoutTagMap both give 0. For example, "layout/header_tool_bar_0" gives
     * R.layout.header_tool_bar while "layout/header_tool_bar_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        // The null check comes before unboxing, so a missing key yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a bindable id, such as 5 to "scanState"; ids outside 0 to 7
     * get null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brNames.get(localId);
    }

    /**
     * Lists the two library mappers consulted alongside this one. Fresh instances are built on
     * every call, and the list's capacity matches its two entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names of the bindable property ids used by this module's layouts, indexed by id from 0 to 7
     * with no gaps.
     */
    public static class BrIdNames {
        /**
         * Initial capacity 8 equals the number of ids put below.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(8);

        static {
            // Id 0 is "_all", which data binding uses to signal that every property changed.
            brNames.put(0, "_all");
            brNames.put(1, "name");
            brNames.put(2, "pos");
            brNames.put(3, "scanIconRes");
            brNames.put(4, "scanName");
            brNames.put(5, "scanState");
            brNames.put(6, "state");
            brNames.put(7, "stateColor");
        }
    }

    /**
     * Tag to layout id table, the inverse of the tag checks in getDataBinder. Each key here must
     * equal the literal in the matching case, or getLayoutId and getDataBinder would disagree
     * about a layout.
     */
    public static class LayoutTagMap {
        /**
         * Holds the same 22 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of id.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(22);

        static {
            // Every tag is the layout file name with "layout/" in front and "_0" after it, the
            // form getDataBinder expects on the root view.
            layoutIdsByTag.put("layout/activity_arm_virus_kill_0", R.layout.activity_arm_virus_kill);
            layoutIdsByTag.put("layout/activity_notifaction_clean_0", R.layout.activity_notifaction_clean);
            layoutIdsByTag.put("layout/activity_notifaction_clean_guide_0", R.layout.activity_notifaction_clean_guide);
            layoutIdsByTag.put("layout/activity_notification_bar_message_set_0", R.layout.activity_notification_bar_message_set);
            layoutIdsByTag.put("layout/activity_now_clean_0", R.layout.activity_now_clean);
            layoutIdsByTag.put("layout/activity_permission_guide_0", R.layout.activity_permission_guide);
            layoutIdsByTag.put("layout/activity_phone_super_power_detail_0", R.layout.activity_phone_super_power_detail);
            layoutIdsByTag.put("layout/activity_phone_super_power_messge_0", R.layout.activity_phone_super_power_messge);
            layoutIdsByTag.put("layout/activity_phone_super_saving_now_0", R.layout.activity_phone_super_saving_now);
            layoutIdsByTag.put("layout/activity_speedup_clear_0", R.layout.activity_speedup_clear);
            layoutIdsByTag.put("layout/activity_virus_kill_overall_0", R.layout.activity_virus_kill_overall);
            layoutIdsByTag.put("layout/adapter_account_detection_layout_0", R.layout.adapter_account_detection_layout);
            layoutIdsByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutIdsByTag.put("layout/fragment_new_plus_clean_main_0", R.layout.fragment_new_plus_clean_main);
            layoutIdsByTag.put("layout/fragment_scan_0", R.layout.fragment_scan);
            layoutIdsByTag.put("layout/fragment_security_home_tab_layout_0", R.layout.fragment_security_home_tab_layout);
            layoutIdsByTag.put("layout/fragment_virus_kill_scan_layout_0", R.layout.fragment_virus_kill_scan_layout);
            layoutIdsByTag.put("layout/fragment_virus_scan_result_layout_0", R.layout.fragment_virus_scan_result_layout);
            layoutIdsByTag.put("layout/fragment_viruskill_clean_layout_0", R.layout.fragment_viruskill_clean_layout);
            layoutIdsByTag.put("layout/header_tool_bar_0", R.layout.header_tool_bar);
            layoutIdsByTag.put("layout/item_pay_environment_0", R.layout.item_pay_environment);
            layoutIdsByTag.put("layout/item_scan_layout_0", R.layout.item_scan_layout);
        }
    }
}
