/*
 * Typed binding for activity_phone_super_power_detail. Both static methods send this layout id and
 * the default data-binding component through ViewDataBinding and cast the outcome to this class.
 * The constructor forwards its arguments, the int being the observed local field count.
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
 * Data-binding base for activity_phone_super_power_detail; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class ActivityPhoneSuperPowerDetailBinding extends ViewDataBinding {

    public ActivityPhoneSuperPowerDetailBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static ActivityPhoneSuperPowerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view gets root's layout params when root is non-null, and is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivityPhoneSuperPowerDetailBinding>inflateInternal(inflater, R.layout.activity_phone_super_power_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneSuperPowerDetailBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating, then casts the result to
        // this type.
        return (ActivityPhoneSuperPowerDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_phone_super_power_detail);
    }
}
