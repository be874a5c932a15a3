/*
 * Walks external storage recursively when created and lists every file of at least BIG_FILE_SIZE
 * in a WechatCleanFileAdapter. Each check change goes to onBigFileChecked, which stores the flag
 * on the entity and recounts the selection. The clean button deletes the checked files, lists
 * again and shows the freed size. Scrolling fades the title bar toward half transparency.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.security.SizeFormatter;

import com.dang.land.R;
import com.solroto.clean.tool.wechat.adapter.WechatCleanFileAdapter;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Files of 10 MB and more under the storage root: check them and clean them.
 */
public class CleanBigFileActivity extends RxAppCompatActivity {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; a file of exactly this size is included.
     */
    public static final long BIG_FILE_SIZE = 10L * 1024 * 1024;

    private final List<ThirdLevelEntity> files = new ArrayList<>();
    private TextView titleText;
    private TextView selectedText;
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_file_list);
        titleText = findViewById(R.id.title_text);
        titleText.setText(R.string.bigfile_title);
        selectedText = findViewById(R.id.selected_text);
        list = findViewById(R.id.file_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Alpha drops with the scroll offset but stops at 128. An offset of 0 gives 255,
                // 100 gives 155, and 127 or more gives 128.
                showBarColor(Math.max(128, 255 - recyclerView.computeVerticalScrollOffset()));
            }
        });
        findViewById(R.id.clean_button).setOnClickListener(v -> onCleanClick(this));
        load();
    }

    private void load() {
        // Cleared first so that listing again does not duplicate entries. The list is then rebuilt
        // from newly made entities.
        files.clear();
        addFiles(Environment.getExternalStorageDirectory());
        list.setAdapter(new WechatCleanFileAdapter(files, (checked, item) -> onBigFileChecked(this, checked, item)));
    }

    private void addFiles(File dir) {
        File[] found = dir.listFiles();
        // listFiles returns null for a directory that cannot be read, and such a directory is
        // skipped.
        if (found == null) {
            return;
        }
        for (File file : found) {
            if (file.isDirectory()) {
                addFiles(file);
            } else if (file.length() >= BIG_FILE_SIZE) {
                ThirdLevelEntity item = new ThirdLevelEntity();
                item.name = file.getName();
                item.path = file.getPath();
                item.size = file.length();
                files.add(item);
            }
        }
    }

    public void showBarColor(int alpha) {
        titleText.setBackgroundColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.files_bar), alpha));
    }

    /** A file was checked or unchecked: show how many are selected and their size. */
    public static void onBigFileChecked(CleanBigFileActivity activity, boolean checked, ThirdLevelEntity item) {
        // The flag is stored on the entity because the adapter draws each check box from it.
        item.checked = checked;
        int count = 0;
        long size = 0L;
        // Recounts every file instead of adjusting by one. With a 12 MB file and a 20 MB file
        // checked, it shows 2 and 32 MB.
        for (ThirdLevelEntity file : activity.files) {
            if (file.checked) {
                count++;
                size += file.size;
            }
        }
        activity.selectedText.setText(activity.getString(R.string.files_selected, count, SizeFormatter.format(size)));
    }

    /** The clean button: deletes the checked files, lists again and shows the freed size. */
    public static void onCleanClick(CleanBigFileActivity activity) {
        long freed = 0L;
        for (ThirdLevelEntity file : activity.files) {
            // A file's size counts only when delete returns true, so a file that could not be
            // removed adds nothing.
            if (file.checked && new File(file.path).delete()) {
                freed += file.size;
            }
        }
        // Reloading scans storage again, so deleted files drop out of the list.
        activity.load();
        activity.selectedText.setText(activity.getString(R.string.files_cleaned, SizeFormatter.format(freed)));
    }

    public static void onCleanBigFile(CleanBigFileActivity activity) {
        // Does the same as the clean button.
        onCleanClick(activity);
    }
}
