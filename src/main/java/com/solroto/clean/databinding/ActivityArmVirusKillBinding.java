/*
 * Gives activity_arm_virus_kill a typed binding class. Both static methods go through
 * ViewDataBinding with the default data-binding component and this layout id. The constructor only
 * forwards to ViewDataBinding, whose int argument is the number of observed local fields.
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
 * Data-binding base for activity_arm_virus_kill; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class ActivityArmVirusKillBinding extends ViewDataBinding {

    public ActivityArmVirusKillBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static ActivityArmVirusKillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout params, and attachToRoot decides whether the
        // inflated view is added to it.
        return ViewDataBinding.<ActivityArmVirusKillBinding>inflateInternal(inflater, R.layout.activity_arm_virus_kill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArmVirusKillBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout instead of inflating a new
        // one, then casts the result to this type.
        return (ActivityArmVirusKillBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_arm_virus_kill);
    }
}
