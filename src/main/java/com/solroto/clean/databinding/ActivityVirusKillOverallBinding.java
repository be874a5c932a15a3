/*
 * Typed binding entry point for activity_virus_kill_overall. The static inflate creates the views
 * together with their binding, and bind wraps an existing root. Each call passes this layout's
 * resource id and the default DataBindingComponent.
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
 * Data-binding base for activity_virus_kill_overall; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class ActivityVirusKillOverallBinding extends ViewDataBinding {

    public ActivityVirusKillOverallBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static ActivityVirusKillOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; when it is false, root only
        // supplies layout parameters for the inflated view.
        return ViewDataBinding.<ActivityVirusKillOverallBinding>inflateInternal(inflater, R.layout.activity_virus_kill_overall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVirusKillOverallBinding bind(@NonNull View view) {
        return (ActivityVirusKillOverallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_virus_kill_overall);
    }
}
