/*
 * Lists each permission the app's manifest requests as granted or denied, using the short name
 * after the last dot. A button sends the user to the app's system settings page.
 */
package com.solroto.clean.ui.usercenter.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dang.land.R;

import app.clean.handler.ClickHandler;

/**
 * The permissions the app asks for, each allowed or not, and a button to the app's system
 * settings where they are changed.
 */
public class PermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_permission);
        StringBuilder text = new StringBuilder();
        try {
            // GET_PERMISSIONS fills requestedPermissions. It is null when the manifest requests
            // none, and that case becomes an empty loop.
            String[] requested = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String permission : requested == null ? new String[0] : requested) {
                boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
                // The short name is the text after the last dot, so android.permission.CAMERA
                // gives CAMERA. A name with no dot is shown whole, since lastIndexOf returns -1
                // and the substring starts at 0.
                text.append(getString(granted ? R.string.phone_permission_granted : R.string.phone_permission_denied,
                        permission.substring(permission.lastIndexOf('.') + 1))).append('\n');
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only printed; the list is then shown as far as it was built.
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.permission_list)).setText(text);
        findViewById(R.id.permission_settings).setOnClickListener(new ClickHandler(this, 9));
    }

    /**
     * Opens the system app-details page for this package, using a package URI built from the
     * package name.
     */
    public static void onViewClick(PermissionActivity activity, View v) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
