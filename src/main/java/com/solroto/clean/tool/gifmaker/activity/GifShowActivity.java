/*
 * Starts the presenter's rotation on the loading icon, then posts the decode of the file in
 * EXTRA_PATH to the image view, so the decode runs on the main thread after onCreate returns. When
 * the file decodes to a bitmap, the image is shown, the rotation is stopped and the icon is
 * hidden. If the path is missing or fails to decode, the icon keeps turning until onDestroy
 * cancels it.
 */
package com.solroto.clean.tool.gifmaker.activity;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.anim.GifRotatePresenter;

import com.dang.land.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Shows a made GIF (the path in EXTRA_PATH); the loading mark turns until the picture is read.
 */
public class GifShowActivity extends RxAppCompatActivity {

    public static final String EXTRA_PATH = "path";

    private GifRotatePresenter presenter;
    private ObjectAnimator rotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_show);
        presenter = new GifRotatePresenter(this);
        ImageView loadingIcon = findViewById(R.id.loading_icon);
        ImageView gifImage = findViewById(R.id.gif_image);
        rotation = presenter.startRotation(loadingIcon);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        if (path != null) {
            gifImage.post(() -> {
                Bitmap picture = BitmapFactory.decodeFile(path);
                if (picture != null) {
                    gifImage.setImageBitmap(picture);
                    rotation.cancel();
                    loadingIcon.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // rotation is always set in onCreate, so it is non-null here.
        rotation.cancel();
        super.onDestroy();
    }
}
