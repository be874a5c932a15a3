/*
 * Keeps three switches in the MMKV store "super_power". bind loads each switch's stored value,
 * false if none, and then attaches its listener. onSwitchChanged writes the new value under the
 * switch's id name, and the message and super-power variants just pass the change on to it.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import callbacks.CityClearCallbacks;
import callbacks.SwitchCallbacks;

import app.clean.ads.MiscCallbacks;

import com.dang.land.R;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;

/**
 * Super power saving settings: each switch is kept in the "super_power" store under its view's
 * id name.
 */
public class PhoneSuperPowerMessageActivity extends AppCompatActivity {

    public static MMKV store() {
        // Every read and write in this class opens the store by this id.
        return MMKV.mmkvWithID("super_power", 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_super_power_messge);
        bind(findViewById(R.id.super_power_on), MiscCallbacks.SWITCH_CALLBACK);
        bind(findViewById(R.id.super_power_auto), SwitchCallbacks.KIND_4);
        bind(findViewById(R.id.super_power_message), CityClearCallbacks.KIND_0);
    }

    private static void bind(SwitchButton button, SwitchButton.OnCheckedChangeListener listener) {
        // The saved state is set before the listener is attached, so restoring it does not count
        // as a change.
        button.setChecked(store().decodeBool(key(button), false));
        button.setOnCheckedChangeListener(listener);
    }

    static String key(SwitchButton button) {
        // For example, R.id.super_power_auto gives the key "super_power_auto". Renaming an id in
        // the layout orphans its stored value.
        return button.getResources().getResourceEntryName(button.getId());
    }

    public static void onSwitchChanged(SwitchButton button, boolean checked) {
        // Written as soon as the switch changes, with no separate save step.
        store().encode(key(button), checked);
    }

    public static void onMessageSwitchChanged(SwitchButton button, boolean checked) {
        onSwitchChanged(button, checked);
    }

    public static void onSuperPowerSwitchChanged(SwitchButton button, boolean checked) {
        onSwitchChanged(button, checked);
    }
}
