/*
 * Groups WeChat voice files by account folder. Every folder under the WeChat root whose name is
 * longer than 20 characters becomes a group, even when empty, and every file under its voice2
 * folder, at any depth, becomes a row. The adapter calls onShowItems with the selected items,
 * which are kept in selected. clean deletes those, sums the sizes of the deletes that succeeded,
 * opens the result screen with that total and finishes. A button added beside the selection text
 * opens the chat images under the WeChat root.
 */
package com.solroto.clean.tool.wechat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.security.SizeFormatter;

import com.dang.land.R;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * WeChat voice files of each account folder (names longer than 20 characters): check them and
 * clean them; the result screen shows the freed size. A button opens the accounts' chat images.
 */
public class WechatCleanAudActivity extends RxAppCompatActivity {

    private final List<FileTitleEntity> groups = new ArrayList<>();
    /**
     * This starts empty, so a clean with nothing checked deletes nothing and reports 0. Each
     * selection the adapter reports replaces it.
     */
    private List selected = new ArrayList();
    private TextView selectedText;

    /** The WeChat folder under the storage root. */
    public static String wechatRoot() {
        return Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_file_list);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.wx_clean_title);
        selectedText = findViewById(R.id.selected_text);
        File[] accounts = new File(wechatRoot()).listFiles();
        if (accounts != null) {
            for (File account : accounts) {
                if (account.isDirectory() && account.getName().length() > 20) {
                    FileTitleEntity group = new FileTitleEntity();
                    group.title = account.getName();
                    addFiles(new File(account, "voice2"), group);
                    groups.add(group);
                }
            }
        }
        RecyclerView list = findViewById(R.id.file_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new WechatCleanAudAdapter(groups, (items, count) -> onShowItems(this, items, count)));
        findViewById(R.id.clean_button).setOnClickListener(v -> clean());
        // The button is inserted at index 1 of the selection text's parent, after that parent's
        // first child.
        Button images = new Button(this);
        images.setText(R.string.wx_images);
        images.setOnClickListener(v -> startActivity(new Intent(this, ImageActivity.class).putExtra(ImageActivity.EXTRA_CHAT_ROOT, wechatRoot())));
        ((ViewGroup) selectedText.getParent()).addView(images, 1);
    }

    private void addFiles(File dir, FileTitleEntity group) {
        File[] files = dir.listFiles();
        // A null listing, from a missing or unreadable folder, ends that branch of the walk.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(file, group);
            } else {
                FileChildEntity child = new FileChildEntity();
                child.name = file.getName();
                child.path = file.getPath();
                child.size = file.length();
                group.lists.add(child);
            }
        }
    }

    /** The adapter's selection: keeps it and shows the count and size. */
    public static void onShowItems(WechatCleanAudActivity activity, List items, int count) {
        // The adapter's list is kept as it is and read later by clean. For example, selected files
        // of 10 KB and 6 KB show the passed count with 16 KB.
        activity.selected = items;
        long size = 0L;
        for (Object item : items) {
            size += ((FileChildEntity) item).size;
        }
        activity.selectedText.setText(activity.getString(R.string.files_selected, count, SizeFormatter.format(size)));
    }

    private void clean() {
        long freed = 0L;
        for (Object item : selected) {
            FileChildEntity child = (FileChildEntity) item;
            if (new File(child.path).delete()) {
                freed += child.size;
            }
        }
        // freed counts only successful deletes. Finishing here means Back does not return to a
        // list that still shows the deleted files.
        startActivity(new Intent(this, WechatCleanResultActivity.class).putExtra(WechatCleanResultActivity.EXTRA_SIZE, freed));
        finish();
    }
}
