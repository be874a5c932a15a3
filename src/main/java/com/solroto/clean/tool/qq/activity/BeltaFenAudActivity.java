/*
 * Lists the plain files found directly in the QQ voice folder as checkable rows; subfolders are
 * not entered. load rebuilds the shared files list and a new adapter each time. The adapter writes
 * isSelect onto the same FileChildEntity objects that selectedSize and the clean button read.
 * After a clean, load runs again so only the remaining files are listed, and the freed total
 * replaces the selection text.
 */
package com.solroto.clean.tool.qq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.beltafen.BeltaFenAudPresenter;
import app.security.SizeFormatter;

import com.dang.land.R;
import com.solroto.clean.tool.qq.adapter.BeltaFenAudAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The QQ voice files: check them and clean them.
 */
public class BeltaFenAudActivity extends RxAppCompatActivity {

    private BeltaFenAudPresenter presenter;
    private final List<FileChildEntity> files = new ArrayList<>();
    private TextView selectedText;
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_file_list);
        presenter = new BeltaFenAudPresenter(this);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.qq_voice);
        selectedText = findViewById(R.id.selected_text);
        list = findViewById(R.id.file_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.clean_button).setOnClickListener(v -> onViewClick(this, v));
        load();
    }

    private void load() {
        files.clear();
        // listFiles returns null when the folder is missing or cannot be read, which leaves the
        // list empty.
        File[] found = new File(BeltaFenHomeActivity.qqRoot(), BeltaFenHomeActivity.VOICE_DIR).listFiles();
        if (found != null) {
            for (File file : found) {
                if (file.isFile()) {
                    FileChildEntity child = new FileChildEntity();
                    child.name = file.getName();
                    child.path = file.getPath();
                    child.size = file.length();
                    files.add(child);
                }
            }
        }
        // The adapter's count callback sums sizes again from the flags on files, so the shown size
        // follows every check.
        list.setAdapter(new BeltaFenAudAdapter(files, count -> selectedText.setText(getString(R.string.files_selected, count, SizeFormatter.format(selectedSize())))));
    }

    private long selectedSize() {
        long size = 0L;
        for (FileChildEntity child : files) {
            if (child.isSelect) {
                size += child.size;
            }
        }
        return size;
    }

    /** The clean button: deletes the checked voice files and shows the freed size. */
    public static void onViewClick(BeltaFenAudActivity activity, View v) {
        if (v.getId() != R.id.clean_button) {
            return;
        }
        // Only files whose delete succeeds add to freed. For example, with checked files of 3 KB
        // and 5 KB where the second delete fails, 3 KB is reported.
        long freed = 0L;
        for (FileChildEntity child : activity.files) {
            if (child.isSelect && new File(child.path).delete()) {
                freed += child.size;
            }
        }
        // load builds new entities, so deleted rows disappear and the old check flags are dropped.
        activity.load();
        activity.selectedText.setText(activity.getString(R.string.files_cleaned, SizeFormatter.format(freed)));
    }
}
