/*
 * Scans the QQ image folders and the video folder on the io scheduler and shows each size plus a
 * running total in KB. When both scans have reported, cancelLoadingDialog stops the loading icon
 * and, the first time, shrinks the header and reveals the result views. The clean button deletes
 * the entries marked selected in CleanDataHolder, which BeltaFenFileActivity fills. deleteResult
 * then clears both lists, stops the current rotation and scans again. The presenter's size fields
 * are reset before every scan.
 */
package com.solroto.clean.tool.qq.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.beltafen.BeltaFenHomePresenter;
import app.beltafen.CompositeCallback;
import app.beltafen.ScanFileSizesOnSubscribe;
import app.beltafen.DeleteResultObserver;
import app.beltafen.ImageSizeObserver;
import app.beltafen.LayoutHeightUpdater;
import app.beltafen.ShowViewOnStartListener;
import app.beltafen.ShowViewsOnEndListener;
import app.beltafen.VideoSizeObserver;
import app.cleandata.CleanDataHolder;
import app.model.QQCleanView;
import app.security.SizeFormatter;

import com.dang.land.R;
import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * QQ cleaner home: the sizes of the QQ image folders and of the QQ videos, the entries to the
 * file lists, and the clean of what was selected there.
 */
public class BeltaFenHomeActivity extends RxAppCompatActivity implements QQCleanView {

    /** The folders scanned for images; videos are the .mp4 files of VIDEO_DIR. */
    public static final String[] IMAGE_DIRS = {"photo", "chatpic", "diskcache"};
    public static final String VIDEO_DIR = "shortvideo";
    public static final String VOICE_DIR = "ptt";

    private BeltaFenHomePresenter presenter;
    private ObjectAnimator rotation;
    private ImageView loadingIcon;
    private TextView totalNumber;
    private TextView imageSizeText;
    private TextView videoSizeText;
    private TextView resultText;
    private Button cleanButton;
    private int pendingScans;
    private long imageBytes;
    private long videoBytes;

    /** The QQ folder under the storage root. */
    public static String qqRoot() {
        // The path is built from the deprecated Environment.getExternalStorageDirectory and has no
        // trailing slash, so callers join parts with "/" or File.
        return Environment.getExternalStorageDirectory().getPath() + "/tencent/MobileQQ";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_clean_home);
        presenter = new BeltaFenHomePresenter(this);
        // This is set before scan starts, so the presenter has this screen as its QQCleanView from
        // the first result on.
        presenter.view = this;
        loadingIcon = findViewById(R.id.loading_icon);
        totalNumber = findViewById(R.id.total_number);
        imageSizeText = findViewById(R.id.image_size_text);
        videoSizeText = findViewById(R.id.video_size_text);
        resultText = findViewById(R.id.result_text);
        cleanButton = findViewById(R.id.clean_button);
        imageSizeText.setOnClickListener(v -> openFiles(0));
        videoSizeText.setOnClickListener(v -> openFiles(1));
        findViewById(R.id.voice_entry).setOnClickListener(v -> startActivity(new Intent(this, BeltaFenAudActivity.class)));
        cleanButton.setOnClickListener(v -> clean());
        scan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read on each resume, so the button text follows changes made on the file screens
        // that were just closed.
        long selected = presenter.getSelectedImageSize() + presenter.getSelectedVideoSize();
        cleanButton.setText(getString(R.string.files_clean_size, SizeFormatter.format(selected)));
    }

    @Override
    protected void onDestroy() {
        // rotation is set by scan, which onCreate always calls.
        rotation.cancel();
        super.onDestroy();
    }

    private void openFiles(int type) {
        startActivity(new Intent(this, BeltaFenFileActivity.class).putExtra(BeltaFenFileActivity.EXTRA_TYPE, type));
    }

    private void scan() {
        String root = qqRoot();
        presenter.allFileSize = 0L;
        presenter.videoFileSize = 0L;
        // Two scans run, one for images and one for videos; cancelLoadingDialog waits for both by
        // counting this down.
        pendingScans = 2;
        loadingIcon.setVisibility(View.VISIBLE);
        // Each scan starts a new rotation; deleteResult cancels the old one before scanning again.
        rotation = presenter.startRotation(loadingIcon);
        // The three image folders are passed as full paths built from IMAGE_DIRS in order.
        Observable.create(new ScanFileSizesOnSubscribe(presenter, root + "/" + IMAGE_DIRS[0], root + "/" + IMAGE_DIRS[1], root + "/" + IMAGE_DIRS[2]))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageSizeObserver(presenter));
        Observable.create(new CompositeCallback(presenter, root + "/" + VIDEO_DIR))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoSizeObserver(presenter));
    }

    /** Deletes the images and videos selected on the file screens and reports the freed size. */
    private void clean() {
        List<CleanWxClearInfo> chosen = new ArrayList<>();
        // Both lists are copied on the main thread before the delete starts, so later changes to
        // CleanDataHolder do not touch this run. A list is null when its screen was not opened
        // since the last clean.
        for (List<CleanWxClearInfo> infos : new List[]{CleanDataHolder.imageClearInfos, CleanDataHolder.videoClearInfos}) {
            if (infos != null) {
                for (CleanWxClearInfo info : infos) {
                    if (info.getIsSelect()) {
                        chosen.add(info);
                    }
                }
            }
        }
        Observable.create(emitter -> {
                    long freed = 0L;
                    for (CleanWxClearInfo info : chosen) {
                        // A failed delete is skipped and adds nothing to freed.
                        if (new File(info.getPath()).delete()) {
                            freed += info.getSize();
                        }
                    }
                    emitter.onNext(freed);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultObserver(presenter));
    }

    @Override
    public void deleteResult(Long size) {
        resultText.setText(getString(R.string.files_cleaned, SizeFormatter.format(size)));
        // Both selections are cleared so the next clean starts empty, and the rescan below
        // refreshes the sizes.
        CleanDataHolder.imageClearInfos = null;
        CleanDataHolder.videoClearInfos = null;
        cleanButton.setText(getString(R.string.files_clean_size, SizeFormatter.format(0L)));
        rotation.cancel();
        scan();
    }

    @Override
    public void cancelLoadingDialog() {
        // Returns on every call but the last finished scan. With pendingScans at 2, the first call
        // leaves 1 and returns; the second reaches 0 and continues.
        if (--pendingScans > 0) {
            return;
        }
        rotation.cancel();
        loadingIcon.setVisibility(View.GONE);
        // If the result layout is already visible, the header is left alone, so a rescan after a
        // clean does not shrink it a second time.
        if (findViewById(R.id.result_layout).getVisibility() == View.VISIBLE) {
            return;
        }
        View header = findViewById(R.id.qq_header);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) header.getLayoutParams();
        // The header animates to two thirds of its height over 300 ms; for example, 600 px becomes
        // 400 px.
        ValueAnimator shrink = ValueAnimator.ofInt(params.height, params.height * 2 / 3);
        shrink.setDuration(300);
        shrink.addUpdateListener(new LayoutHeightUpdater(params, header));
        shrink.addListener(new ShowViewOnStartListener(presenter, cleanButton));
        shrink.addListener(new ShowViewsOnEndListener(presenter, (RelativeLayout) findViewById(R.id.result_layout), imageSizeText, videoSizeText));
        shrink.start();
    }

    @Override
    public void updateQQImgSize(String size, long bytes) {
        imageSizeText.setText(getString(R.string.qq_images) + "  " + size);
        // The video figure comes from the stored field, so each update keeps the last figure
        // reported for the other kind.
        showTotal(bytes, videoBytes);
    }

    @Override
    public void updateVideoSize(String size, long bytes) {
        videoSizeText.setText(getString(R.string.qq_videos) + "  " + size);
        showTotal(imageBytes, bytes);
    }

    private void showTotal(long images, long videos) {
        // from is the old total in KB, taken before the fields get the new values. For example,
        // images of 2,048,000 bytes and videos of 1,024,000 bytes give a new target of 3000 KB.
        int from = (int) ((imageBytes + videoBytes) / 1024);
        imageBytes = images;
        videoBytes = videos;
        presenter.animateNumber(totalNumber, from, (int) ((images + videos) / 1024));
    }
}
