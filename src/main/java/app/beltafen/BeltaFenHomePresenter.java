/*
 * Works out sizes for the cleaning screens and drives their small animations. It sums the selected
 * entries of CleanDataHolder's shared image and video lists and of caller-supplied file groups. It
 * also walks directory trees on disk, adding file lengths into two public running totals. The
 * scans run synchronously: ScanFileSizesOnSubscribe and CompositeCallback call them inside an Rx
 * subscribe, and ImageSizeObserver or VideoSizeObserver then reads the matching total and pushes
 * it, formatted, to the view.
 */
package app.beltafen;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.anim.TextValueUpdater;

import com.solroto.clean.tool.qq.activity.BeltaFenHomeActivity;
import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.BasePresenter;

import app.cleandata.CleanDataHolder;

import app.model.QQCleanView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BeltaFenHomePresenter extends BasePresenter<BeltaFenHomeActivity, QQCleanView> {

    /**
     * Running byte total filled by scanAllFiles and read by ImageSizeObserver; nothing in this
     * class resets it, so a second scan adds onto the earlier total.
     */
    public long allFileSize = 0L;

    /**
     * Running byte total of ".mp4" files filled by scanVideoFiles and read by VideoSizeObserver;
     * like allFileSize, it only grows.
     */
    public long videoFileSize = 0L;

    public BeltaFenHomePresenter(RxAppCompatActivity context) {
    }

    /**
     * Gathers the selected image entries first, then sums their sizes; for example, sizes 100
     * (selected), 50 (unselected) and 25 (selected) give 125.
     */
    public long getSelectedImageSize() {
        ArrayList arrayList = new ArrayList();
        List<CleanWxClearInfo> list = CleanDataHolder.imageClearInfos;
        // A list that was never loaded counts as nothing selected; an empty list also ends with 0
        // through the loops below.
        if (list == null) {
            return 0L;
        }
        for (int i = 0; i < CleanDataHolder.imageClearInfos.size(); i++) {
            if (CleanDataHolder.imageClearInfos.get(i).getIsSelect()) {
                arrayList.add(CleanDataHolder.imageClearInfos.get(i));
            }
        }
        long j = 0;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            j += ((CleanWxClearInfo) arrayList.get(i2)).getSize();
        }
        return j;
    }

    /**
     * Same two-pass sum as getSelectedImageSize, but over the shared video list.
     */
    public long getSelectedVideoSize() {
        ArrayList arrayList = new ArrayList();
        List<CleanWxClearInfo> list = CleanDataHolder.videoClearInfos;
        if (list == null) {
            return 0L;
        }
        for (int i = 0; i < CleanDataHolder.videoClearInfos.size(); i++) {
            if (CleanDataHolder.videoClearInfos.get(i).getIsSelect()) {
                arrayList.add(CleanDataHolder.videoClearInfos.get(i));
            }
        }
        long j = 0;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            j += ((CleanWxClearInfo) arrayList.get(i2)).getSize();
        }
        return j;
    }

    /**
     * Flattens the selected children of every group into one list, keeping group order and then
     * child order; no groups or no selections give an empty list.
     */
    public List<FileChildEntity> getSelectedChildren(final ArrayList<FileTitleEntity> groups) {
        final ArrayList<FileChildEntity> selected = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            for (int i2 = 0; i2 < (groups.get(i)).lists.size(); i2++) {
                if ((groups.get(i)).lists.get(i2).isSelect) {
                    selected.add((groups.get(i)).lists.get(i2));
                }
            }
        }
        return selected;
    }

    /**
     * Adds the size of each selected child across all groups; for example, group A with selected
     * 10 and unselected 5, plus group B with selected 7, gives 17.
     */
    public long getSelectedTotalSize(final ArrayList<FileTitleEntity> groups) {
        long returnValue = 0L;
        if (groups.size() == 0) {
            return 0;
        }
        else {
            for (int i = 0; i < groups.size(); i++) {
                for (int i2 = 0; i2 < (groups.get(i)).lists.size(); i2++) {
                    if ((groups.get(i)).lists.get(i2).isSelect) {
                        returnValue += (groups.get(i)).lists.get(i2).size;
                    }
                }
            }
            return returnValue;
        }
    }

    /**
     * Counts the text from fromPos to toPos over 500 ms, easing in and out; TextValueUpdater
     * writes each float frame into the TextView.
     */
    public void animateNumber(TextView textView, int fromPos, int toPos) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat((float) fromPos, (float) toPos);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new TextValueUpdater(textView, 1));
        valueAnimator.start();
    }

    /**
     * Spins the view one full turn every 500 ms at constant speed. The animator is returned
     * because it repeats forever and only the caller can cancel it.
     */
    public ObjectAnimator startRotation(final ImageView fromView) {
        final ObjectAnimator rotation = ObjectAnimator.ofFloat(fromView, "rotation", 0.0f, 360.0f);
        rotation.setDuration(500);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.start();
        return rotation;
    }

    /**
     * Recursively visits every file under path, adding each regular file's length to allFileSize.
     * A path that is not a directory adds nothing.
     */
    public final void scanAllFiles(String path) {
        File dir = new File(path);
        if (dir.isDirectory()) {
            File[] listFiles = dir.listFiles();
            // listFiles returns null when the directory can't be read; that branch is skipped
            // rather than failing the whole scan.
            if (listFiles == null) {
                return;
            }
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    // The child path is rebuilt as parent + "/" + name, so recursion goes one
                    // directory level deeper per call.
                    StringBuilder sb = new StringBuilder();
                    sb.append(path);
                    sb.append("/");
                    scanAllFiles(sb.append(file.getName()).toString());
                } else {
                    FileChildEntity fileChildEntity = new FileChildEntity();
                    fileChildEntity.name = file.getName();
                    fileChildEntity.path = file.getPath();
                    fileChildEntity.size = file.length();
                    this.allFileSize += file.length();
                }
            }
        }
    }

    /**
     * Recursive walk like scanAllFiles, but it only counts files whose names end in ".mp4"
     * (case-sensitive), adding their lengths to videoFileSize.
     */
    public final void scanVideoFiles(String str) {
        File file = new File(str);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return;
            }
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append("/");
                    scanVideoFiles(sb.append(file2.getName()).toString());
                } else if (file2.getName().endsWith(".mp4")) {
                    FileChildEntity fileChildEntity = new FileChildEntity();
                    fileChildEntity.name = file2.getName();
                    fileChildEntity.path = file2.getPath();
                    fileChildEntity.size = file2.length();
                    fileChildEntity.fileType = 1;
                    this.videoFileSize += file2.length();
                }
            }
        }
    }

}
