/*
 * Shows a scrolling list of image rows built in code. With EXTRA_CHAT_ROOT set, ChatImagePresenter
 * loads the images and calls showImages with their paths. Without it, an Observable whose source
 * is CleanActionHandler kind 7 runs on the io scheduler. The list of FileEntity it emits is turned
 * into "path  size" rows on the main thread. That subscription is held in disposables and disposed
 * in onDestroy.
 */
package com.solroto.clean.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import callbacks.AppCallbacks;

import app.clean.handler.CleanActionHandler;

import com.solroto.clean.ui.main.bean.FileEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import presenter.ChatImagePresenter;

/**
 * The photo list: the JPEG and PNG images the media store reports, one row each with its size.
 * Started with {@link #EXTRA_CHAT_ROOT}, it lists the images of that chat app's account folders
 * instead.
 */
public class ImageActivity extends AppCompatActivity implements ChatImagePresenter.ImageView {

    public static final String EXTRA_CHAT_ROOT = "chat_root";

    /**
     * Holds the media-store subscription so onDestroy can end it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LinearLayout list;

    /** The media store's images (AppCallbacks kind 8). */
    public static void scanImages(Activity activity, ObservableEmitter emitter) {
        // Subscribes the caller's emitter to AppCallbacks kind 8.
        new AppCallbacks(activity, 8).subscribe(emitter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        setContentView(scroll);
        String chatRoot = getIntent().getStringExtra(EXTRA_CHAT_ROOT);
        if (chatRoot != null) {
            new ChatImagePresenter(chatRoot, this).load();
            // Returning here keeps the media-store scan from also adding rows.
            return;
        }
        disposables.add(Observable.create((ObservableOnSubscribe<Object>) new CleanActionHandler(this, 7))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(images -> {
                    // The emitted value must be a List of FileEntity.
                    for (Object item : (List) images) {
                        FileEntity entity = (FileEntity) item;
                        addRow(entity.path + "  " + entity.size);
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void showImages(List<String> images) {
        for (String path : images) {
            addRow(path);
        }
    }

    /**
     * Changes views, so it must only be called on the main thread.
     */
    private void addRow(String text) {
        TextView row = new TextView(this);
        row.setText(text);
        list.addView(row);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super, so a late result cannot add rows to a destroyed screen.
        disposables.dispose();
        super.onDestroy();
    }
}
