/*
 * Typed binding for activity_notification_bar_message_set. inflate and bind both route through
 * ViewDataBinding with the default data-binding component and this layout id, then cast the result
 * to this class. The constructor only forwards, and its int is the number of observed local
 * fields.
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
 * Data-binding base for activity_notification_bar_message_set; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class ActivityNotificationBarMessageSetBinding extends ViewDataBinding {

    public ActivityNotificationBarMessageSetBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static ActivityNotificationBarMessageSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root only lends layout params unless attachToRoot is true, in which case the inflated
        // view is also added to it.
        return ViewDataBinding.<ActivityNotificationBarMessageSetBinding>inflateInternal(inflater, R.layout.activity_notification_bar_message_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationBarMessageSetBinding bind(@NonNull View view) {
        // Reuses a view already inflated from this layout, so no new hierarchy is built.
        return (ActivityNotificationBarMessageSetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification_bar_message_set);
    }
}
