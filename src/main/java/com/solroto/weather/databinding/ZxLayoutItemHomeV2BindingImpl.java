/*
 * Concrete binding for the home item layout. A static table gives every id'd view a slot,
 * mapBindings fills those slots from the inflated tree, and the constructor hands them to the
 * parent's fields. No variables or observed fields exist, so invalidateAll only flags a pending
 * pass, and executeBindings only clears that flag under the binding's lock.
 */
package com.solroto.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;

public class ZxLayoutItemHomeV2BindingImpl extends ZxLayoutItemHomeV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 follow this insertion order, and slot 0 is reserved for the root. A new
        // id'd view needs the next free slot, a larger array size below and a matching constructor
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupAlarm, 1);
        sViewsWithIds.put(R.id.alarmViewFlipper, 2);
        sViewsWithIds.put(R.id.tvAlarmCount, 3);
        sViewsWithIds.put(R.id.home_item_clyt, 4);
        sViewsWithIds.put(R.id.tvTemperature, 5);
        sViewsWithIds.put(R.id.weatherText, 6);
        sViewsWithIds.put(R.id.groupVoice, 7);
        sViewsWithIds.put(R.id.ivVoiceAnima, 8);
        sViewsWithIds.put(R.id.ivVoicePlay, 9);
        sViewsWithIds.put(R.id.voice_red_dot, 10);
        sViewsWithIds.put(R.id.airQuality, 11);
        sViewsWithIds.put(R.id.typhoon, 12);
        sViewsWithIds.put(R.id.home_item_rightbottom_operate_llyt, 13);
        sViewsWithIds.put(R.id.home_item_leftbottom_operate_llyt, 14);
        sViewsWithIds.put(R.id.fix_operate_base_line, 15);
        sViewsWithIds.put(R.id.adBottom, 16);
        sViewsWithIds.put(R.id.home_item_dayrlyt, 17);
        sViewsWithIds.put(R.id.groupRain, 18);
        sViewsWithIds.put(R.id.tvRain, 19);
        sViewsWithIds.put(R.id.centerLine, 20);
        sViewsWithIds.put(R.id.today, 21);
        sViewsWithIds.put(R.id.tomorrow, 22);
        sViewsWithIds.put(R.id.seeDay15, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZxLayoutItemHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the slot count: 23 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ZxLayoutItemHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order, so the indexes jump:
        // adBottom comes from slot 16 first and weatherText from slot 6 last. Each cast must match
        // the view's class in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (com.solroto.weather.widget.CommTipsView) bindings[11]
            , (android.widget.ViewFlipper) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (com.solroto.weather.widget.LayoutListenerFrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[23]
            , (com.solroto.weather.widget.CommDayView) bindings[21]
            , (com.solroto.weather.widget.CommDayView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.solroto.weather.widget.CommTipsView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The root fills slot 0 and has no entry in the id table, so it is held only in this
        // field. Its tag is cleared next.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so the runtime can find it again from that view.
        setRootTag(root);
        // Runs after the field initializers, so the dirty flag ends the constructor at 0x1 with a
        // rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1; any nonzero value marks a pass
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and discards the value, so setting any variable reports
        // success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views here; resetting the flag to 0 is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
