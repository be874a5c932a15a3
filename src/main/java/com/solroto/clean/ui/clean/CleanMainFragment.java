/*
 * Drives three presenters from one screen. A quick scan starts when the view is made, and the Scan
 * button stops it and starts a full scan. Both scans report progress, the initial groups and the
 * finished groups through the ScanView methods. The clean button gathers work from the table's
 * checked groups, kills processes directly and hands the files to the junk-clean presenter. When
 * that presenter reports the clean is over, the finish screen opens with the cleaned size and a
 * new quick scan starts. Subclasses change only the table listener, through tableListener.
 */
package com.solroto.clean.ui.clean;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.clean.junk.JunkScanCallback;

import cleanscan.CleanScanPresenter;
import cleanscan.QuickScanPresenter;

import com.dang.land.R;
import com.solroto.clean.databinding.FragmentNewPlusCleanMainBinding;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.bean.FileDeleteEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.view.HomeMainTableView;

import contract.ScanView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import junk.JunkCleanPresenter;

import junkview.JunkCleanView;

/**
 * The clean screen: a quick scan when it opens, a full scan on "Scan", the junk groups with their
 * sizes in the table, and the one-key clean of the checked groups, which opens the finish screen.
 */
public class CleanMainFragment extends Fragment implements ScanView, JunkCleanView {

    protected FragmentNewPlusCleanMainBinding binding;
    protected QuickScanPresenter quickScanPresenter;
    protected CleanScanPresenter cleanScanPresenter;
    protected JunkCleanPresenter junkCleanPresenter;
    private long scanMillis;

    /**
     * The clean button is enabled only for a positive count, so a count of 0 leaves it disabled.
     */
    public static void onUpdateCount(CleanMainFragment fragment, int count) {
        fragment.binding.cleanNow.setText(fragment.getString(R.string.clean_count,
                fragment.getString(R.string.tool_one_key_clean), count));
        fragment.binding.cleanNow.setEnabled(count > 0);
    }

    /** The table's listener; this screen's is the junk-scan callback. */
    protected HomeMainTableView.OnTableClickListener tableListener() {
        return new JunkScanCallback(this, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewPlusCleanMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        quickScanPresenter = new QuickScanPresenter(this, context);
        cleanScanPresenter = new CleanScanPresenter(this, context);
        junkCleanPresenter = new JunkCleanPresenter(this);
        binding.cleanTable.setOnTableClickListener(tableListener());
        binding.cleanScan.setOnClickListener(v -> {
            // The quick scan is stopped first so that two scans do not update the same views.
            quickScanPresenter.stop();
            cleanScanPresenter.startScan();
        });
        binding.cleanNow.setOnClickListener(v -> cleanChecked());
        // Started last, after all listeners are set, so its results find the table already wired.
        quickScanPresenter.startScan();
    }

    @Override
    public void onDestroyView() {
        // Both scans are stopped so that neither reports to views that no longer exist.
        quickScanPresenter.stop();
        cleanScanPresenter.stop();
        super.onDestroyView();
    }

    @Override
    public void updateProgress(int percent, long totalSize) {
        binding.cleanTotal.setText(getString(R.string.clean_scanning, percent, Formatter.formatFileSize(getContext(), totalSize)));
    }

    @Override
    public void setInitScanningModel(ArrayList<JunkGroup> groups) {
        binding.cleanTable.setGroups(groups);
    }

    @Override
    public void setScanningFinish(Map<ScanningResultType, JunkGroup> junkGroups) {
        // Sums every group's mSize: groups of 120 MB and 30 MB show a total of 150 MB.
        long total = 0;
        for (JunkGroup group : junkGroups.values()) {
            total += group.mSize;
        }
        binding.cleanTable.setGroups(new ArrayList<>(junkGroups.values()));
        binding.cleanTotal.setText(getString(R.string.clean_junk_total, Formatter.formatFileSize(getContext(), total)));
    }

    @Override
    public void setScanningCountTime(long millis) {
        scanMillis = millis;
    }

    /** Ends the checked groups' processes and deletes the files under their checked entries. */
    private void cleanChecked() {
        ActivityManager am = (ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<FileDeleteEntity> files = new ArrayList<>();
        for (JunkGroup group : binding.cleanTable.getCheckedGroups()) {
            for (FirstJunkInfo info : group.mChildren) {
                // Only children whose whole content is checked are cleaned; partly checked
                // children are skipped.
                if (!info.isAllchecked()) {
                    continue;
                }
                // Process entries are ended rather than deleted. Every other entry that has a path
                // has the files under it collected.
                if ("TYPE_PROCESS".equals(info.getGarbageType())) {
                    am.killBackgroundProcesses(info.getAppPackageName());
                } else if (info.getGarbageCatalog() != null) {
                    addFiles(new File(info.getGarbageCatalog()), files);
                }
            }
        }
        // The button stays disabled until something enables it again, so a second press cannot
        // start another clean of the same files.
        binding.cleanNow.setEnabled(false);
        junkCleanPresenter.clean(files);
    }

    private static void addFiles(File file, List<FileDeleteEntity> files) {
        // listFiles returns null for a plain file or for a directory that cannot be read. So a
        // plain file is added with its length, and an unreadable directory is skipped. An empty
        // directory gives an empty array and adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                addFiles(child, files);
            }
        } else if (file.isFile()) {
            files.add(new FileDeleteEntity(file.getAbsolutePath(), file.length()));
        }
    }

    @Override
    public void setCleanJunkOver() {
        Intent intent = new Intent(getContext(), NewCleanFinishPlusActivity.class);
        // cleanedSize is read from the presenter at the point the clean is reported over.
        intent.putExtra(NewCleanFinishPlusActivity.EXTRA_CLEANED_SIZE, junkCleanPresenter.cleanedSize);
        startActivity(intent);
        // Rescans so the table shows what the clean removed.
        quickScanPresenter.startScan();
    }
}
