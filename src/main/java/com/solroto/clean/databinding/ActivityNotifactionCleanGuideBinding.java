/*
 * Typed binding for activity_notifaction_clean_guide. Its two static entry points hand this layout
 * id and the default component to ViewDataBinding and cast what comes back. The constructor passes
 * its arguments straight to the superclass, the int being the count of observed local fields.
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
 * Data-binding base for activity_notifaction_clean_guide; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class ActivityNotifactionCleanGuideBinding extends ViewDataBinding {

    public ActivityNotifactionCleanGuideBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static ActivityNotifactionCleanGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root is allowed. Otherwise attachToRoot decides whether the new view becomes a
        // child of root.
        return ViewDataBinding.<ActivityNotifactionCleanGuideBinding>inflateInternal(inflater, R.layout.activity_notifaction_clean_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotifactionCleanGuideBinding bind(@NonNull View view) {
        // Attaches a binding to an existing view of this layout instead of inflating one.
        return (ActivityNotifactionCleanGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notifaction_clean_guide);
    }
}
