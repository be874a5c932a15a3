/*
 * Typed binding for activity_permission_guide. inflate and bind use ViewDataBinding with the
 * default component and this layout id, then cast the result to this class. The constructor passes
 * its int on as the number of observed local fields.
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
 * Data-binding base for activity_permission_guide; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class ActivityPermissionGuideBinding extends ViewDataBinding {

    public ActivityPermissionGuideBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When it is given, attachToRoot controls whether the inflated view is
        // added to it or only takes its layout params.
        return ViewDataBinding.<ActivityPermissionGuideBinding>inflateInternal(inflater, R.layout.activity_permission_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPermissionGuideBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of creating one.
        return (ActivityPermissionGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_permission_guide);
    }
}
