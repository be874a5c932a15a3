/*
 * Lists the files under the external storage root one file kind at a time. Each child of tabRow,
 * by its index, picks the row of TAB_EXTENSIONS at the same index. onTabSelected marks that tab,
 * clears the list, and walks the whole tree recursively on the main thread, adding one text row
 * for each file whose name ends in one of the row's extensions. The big-file entry opens
 * CleanBigFileActivity.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.security.SizeFormatter;

import com.dang.land.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import filetab.TabSelectListener;

import java.io.File;
import java.util.Locale;

/**
 * The files under the storage root by kind, one tab per kind, and the entry to the big files.
 */
public class FileHomeActivity extends RxAppCompatActivity {

    /**
     * Row i belongs to the tab at position i. Extensions are lower case and have no dot.
     */
    private static final String[][] TAB_EXTENSIONS = {
            {"jpg", "jpeg", "png", "gif", "webp"},
            {"mp4", "3gp", "mkv", "avi"},
            {"mp3", "amr", "wav", "aac", "m4a"},
            {"txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx"}};

    private LinearLayout tabRow;
    private LinearLayout fileRows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_home);
        tabRow = findViewById(R.id.tab_row);
        fileRows = findViewById(R.id.file_rows);
        TabSelectListener listener = position -> onTabSelected(this, position);
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            // A copy of the index is needed because the lambda cannot capture the changing loop
            // variable.
            int position = i;
            tabRow.getChildAt(i).setOnClickListener(v -> listener.selectFileTab(position));
        }
        findViewById(R.id.big_file_entry).setOnClickListener(v -> startActivity(new Intent(this, CleanBigFileActivity.class)));
        // The first tab (images) is shown when the screen opens.
        onTabSelected(this, 0);
    }

    /** Marks the picked tab and lists the files of its kind. */
    public static void onTabSelected(FileHomeActivity activity, int position) {
        for (int i = 0; i < activity.tabRow.getChildCount(); i++) {
            activity.tabRow.getChildAt(i).setSelected(i == position);
        }
        // Clears the old rows first, so switching tabs does not pile up results.
        activity.fileRows.removeAllViews();
        activity.addFiles(Environment.getExternalStorageDirectory(), TAB_EXTENSIONS[position]);
    }

    private void addFiles(File dir, String[] extensions) {
        File[] found = dir.listFiles();
        // listFiles returns null for a folder it cannot read; such folders are skipped.
        if (found == null) {
            return;
        }
        for (File file : found) {
            if (file.isDirectory()) {
                // Depth first, so a folder's files appear in the order listFiles returns them.
                addFiles(file, extensions);
                continue;
            }
            // Locale.US keeps the lowercasing the same on every device locale.
            String name = file.getName().toLowerCase(Locale.US);
            for (String extension : extensions) {
                // For example, "Trip.JPG" becomes "trip.jpg" and matches ".jpg". A file named just
                // "jpg" has no dot, so it does not match.
                if (name.endsWith("." + extension)) {
                    TextView row = new TextView(this);
                    row.setPadding(24, 12, 24, 12);
                    row.setText(file.getName() + "  " + SizeFormatter.format(file.length()));
                    fileRows.addView(row);
                    // Stops after the first matching extension, so each file gets one row.
                    break;
                }
            }
        }
    }
}
