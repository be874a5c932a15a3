/*
 * Typed binding for activity_phone_super_power_messge. Its inflate and bind methods go through
 * ViewDataBinding with the default component and this layout id and return the result cast to this
 * class. The constructor only forwards, passing the int as the observed-field count.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dang.land.R;

/**
 * Data-binding base for activity_phone_super_power_messge; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class ActivityPhoneSuperPowerMessgeBinding extends ViewDataBinding {

    public ActivityPhoneSuperPowerMessgeBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static ActivityPhoneSuperPowerMessgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is optional. With a root, attachToRoot decides whether the new view is also added
        // as its child.
        return ViewDataBinding.<ActivityPhoneSuperPowerMessgeBinding>inflateInternal(inflater, R.layout.activity_phone_super_power_messge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneSuperPowerMessgeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, so no new view hierarchy is
        // built.
        return (ActivityPhoneSuperPowerMessgeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_phone_super_power_messge);
    }
}
