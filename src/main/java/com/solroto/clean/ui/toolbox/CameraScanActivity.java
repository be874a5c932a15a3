/*
 * Lists, under a header line, the names of installed apps that have flag 1 and have been granted
 * the camera permission, all in a single TextView.
 */
package com.solroto.clean.ui.toolbox;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import app.presenter.CameraScanPresenter;
import app.security.InstalledAppLoader;

import com.dang.land.R;
import com.solroto.clean.ui.main.bean.InstalledApp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Camera check: the user apps that hold the camera permission.
 */
public class CameraScanActivity extends RxAppCompatActivity {
    public CameraScanPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CameraScanPresenter(this);
        // Starts with the header, so when nothing matches the screen shows only that line.
        StringBuilder names = new StringBuilder(getString(R.string.security_camera_apps));
        for (InstalledApp app : InstalledAppLoader.getInstalledApps().values()) {
            // Both tests must hold: flag 1, and CAMERA granted to that package according to
            // PackageManager.checkPermission. Each match adds a new line; two matches give the
            // header plus two lines.
            if (app.flag == 1 && getPackageManager().checkPermission(Manifest.permission.CAMERA, app.packageName) == PackageManager.PERMISSION_GRANTED) {
                names.append('\n').append(app.appName);
            }
        }
        TextView text = new TextView(this);
        text.setText(names);
        setContentView(text);
    }
}
