/*
 * Typed binding for activity_phone_super_saving_now. inflate and bind hand this layout id and the
 * default data-binding component to ViewDataBinding, then cast the result to this class. The
 * constructor forwards its int as the number of observed local fields.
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
 * Data-binding base for activity_phone_super_saving_now; no view of it is read by the code and no binding variables are
 * declared.
 */
public abstract class ActivityPhoneSuperSavingNowBinding extends ViewDataBinding {

    public ActivityPhoneSuperSavingNowBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    @NonNull
    public static ActivityPhoneSuperSavingNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a root the view is inflated detached. With one, attachToRoot decides whether the
        // view is added to it.
        return ViewDataBinding.<ActivityPhoneSuperSavingNowBinding>inflateInternal(inflater, R.layout.activity_phone_super_saving_now, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneSuperSavingNowBinding bind(@NonNull View view) {
        // Reuses a view already inflated from this layout rather than building a new one.
        return (ActivityPhoneSuperSavingNowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_phone_super_saving_now);
    }
}
