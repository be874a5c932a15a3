/*
 * Builds folder groups of files for the type given in the intent. For images, each of IMAGE_DIRS
 * is walked recursively and every file is kept; for videos, only the .mp4 files under VIDEO_DIR
 * are kept. Groups with no files are dropped. The adapter flattens the groups and calls back on
 * each check. onCheckedFiles then shows the selected count and size and rewrites the
 * CleanDataHolder list for this type from every file's isSelect flag, so the home screen's clean
 * uses the latest selection. The done button only finishes.
 */
package com.solroto.clean.tool.qq.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.beltafen.BeltaFenFilePresenter;
import app.cleandata.CleanDataHolder;
import app.security.SizeFormatter;

import com.dang.land.R;
import com.solroto.clean.tool.qq.adapter.BeltaFenFileAdapter;
import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The QQ images (type 0) or videos (type 1), grouped by folder; what the user checks is kept in
 * CleanDataHolder for the QQ cleaner home to clean.
 */
public class BeltaFenFileActivity extends RxAppCompatActivity {

    public static final String EXTRA_TYPE = "type";

    private BeltaFenFilePresenter presenter;
    private int type;
    private final List<FileTitleEntity> groups = new ArrayList<>();
    private TextView selectedText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_file_list);
        presenter = new BeltaFenFilePresenter(this);
        // A missing extra reads as 0, which means images; any value other than 0 means videos.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        ((TextView) findViewById(R.id.title_text)).setText(type == 0 ? R.string.qq_images : R.string.qq_videos);
        selectedText = findViewById(R.id.selected_text);
        String root = BeltaFenHomeActivity.qqRoot();
        if (type == 0) {
            for (String dir : BeltaFenHomeActivity.IMAGE_DIRS) {
                addGroup(new File(root, dir));
            }
        } else {
            addGroup(new File(root, BeltaFenHomeActivity.VIDEO_DIR));
        }
        // Runs once before any check, so the CleanDataHolder list for this type is replaced at
        // once by this listing, dropping a list kept by an earlier visit.
        keepSelection();
        RecyclerView list = findViewById(R.id.file_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BeltaFenFileAdapter(groups, (files, count) -> onCheckedFiles(this, files, count)));
        TextView done = findViewById(R.id.clean_button);
        done.setText(R.string.files_done);
        done.setOnClickListener(v -> finish());
    }

    private void addGroup(File dir) {
        FileTitleEntity group = new FileTitleEntity();
        group.title = dir.getName();
        addFiles(dir, group);
        if (!group.lists.isEmpty()) {
            groups.add(group);
        }
    }

    private void addFiles(File dir, FileTitleEntity group) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(file, group);
            } else if (type == 0 || file.getName().endsWith(".mp4")) {
                FileChildEntity child = new FileChildEntity();
                child.name = file.getName();
                child.path = file.getPath();
                child.size = file.length();
                child.fileType = type;
                group.lists.add(child);
            }
        }
    }

    /** Hands the listing, with what is checked, to the QQ cleaner home. */
    private void keepSelection() {
        List<CleanWxClearInfo> infos = new ArrayList<>();
        for (FileTitleEntity group : groups) {
            for (FileChildEntity child : group.lists) {
                infos.add(new CleanWxClearInfo(child.path, child.size, child.isSelect));
            }
        }
        // Images and videos have separate slots, so picking videos leaves a kept image selection
        // in place, and the reverse.
        if (type == 0) {
            CleanDataHolder.imageClearInfos = infos;
        } else {
            CleanDataHolder.videoClearInfos = infos;
        }
    }

    /** The adapter's check: shows how many files are selected and their size. */
    public static void onCheckedFiles(BeltaFenFileActivity activity, List list, int check) {
        // The size comes from the list the adapter passes in, while keepSelection reads the flags
        // across all groups; both describe the same entities.
        long size = 0L;
        for (Object child : list) {
            size += ((FileChildEntity) child).size;
        }
        activity.selectedText.setText(activity.getString(R.string.files_selected, check, SizeFormatter.format(size)));
        activity.keepSelection();
    }

    /**
     * This forwards unchanged to onCheckedFiles.
     */
    public static void onCheckedItems(BeltaFenFileActivity activity, List list, int check) {
        onCheckedFiles(activity, list, check);
    }

    /**
     * This also forwards unchanged to onCheckedFiles.
     */
    public static void onFileCheck(BeltaFenFileActivity activity, List list, int check) {
        onCheckedFiles(activity, list, check);
    }
}
