/*
 * Provides the typed binding for activity_notifaction_clean. inflate and bind pass this layout id
 * and the default component to ViewDataBinding. The constructor forwards its int argument as the
 * observed-field count.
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
 * Data-binding base for activity_notifaction_clean; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class ActivityNotifactionCleanBinding extends ViewDataBinding {

    public ActivityNotifactionCleanBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static ActivityNotifactionCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With a root, attachToRoot chooses between only borrowing its layout
        // params and also adding the view to it.
        return ViewDataBinding.<ActivityNotifactionCleanBinding>inflateInternal(inflater, R.layout.activity_notifaction_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotifactionCleanBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated from this layout, so no new view hierarchy is
        // created.
        return (ActivityNotifactionCleanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notifaction_clean);
    }
}
