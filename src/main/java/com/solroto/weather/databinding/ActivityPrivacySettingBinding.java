package com.solroto.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_privacy_setting; it declares no variables and no view fields.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
    /**
     * Protected, so only a subclass builds it. The local field count is passed through unchanged.
     */
    protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
