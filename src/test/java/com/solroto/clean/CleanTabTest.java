/*
 * Drives MainActivity's clean tab against a storage tree built in Robolectric's external storage
 * before each test. The tree holds two APKs copied from test resources into Download, one for an
 * installed package and one for a package that is not installed. It also holds a 1000-byte file in
 * the installed package's cache folder, a 2000-byte file in a folder of an uninstalled package,
 * and a 3 000 000-byte video. The tests cover the full scan and its five group rows, cleaning with
 * its finish screen, the quick scan with and without stored APK paths in the useless_apk table,
 * and the scan entry's permission flow. This object subscribes to the EventBus to record events,
 * and waitFor polls the main looper until scan results show.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dang.land.MainActivity;
import com.dang.land.R;
import com.solroto.clean.ui.clean.fragment.NewPlusCleanMainFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.usercenter.activity.PermissionActivity;
import com.solroto.clean.ui.view.HomeMainTableView;

import db.AppDatabase;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import junkevent.JunkCleanEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import toolevent.ToolTitleEvent;

import whitelist.WhiteList;

/**
 * The clean tab on a storage tree made here: an APK of an installed app and one of an app that is
 * not installed, the cache folder of the installed app, the folder an uninstalled app left, and a
 * large video that is no junk.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanTabTest {

    private Application app;
    private File root;
    private File keptApk;
    private File goneApk;
    private File cacheFile;
    private File residueFile;
    private File video;
    /**
     * Events from the two subscribers below in arrival order; the clean test expects the
     * JunkCleanEvent before the ToolTitleEvent.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Only com.example.kept is installed, so its cache folder counts as cache while the
     * com.example.removed folder counts as uninstall residue. The useless_apk table is emptied so
     * a quick scan has no stored paths unless a test inserts some.
     */
    @Before
    public void makeStorageTree() throws Exception {
        app = RuntimeEnvironment.getApplication();
        root = Environment.getExternalStorageDirectory();
        keptApk = copyApk("kept", new File(root, "Download"));
        goneApk = copyApk("gone", new File(root, "Download"));
        cacheFile = write(new File(root, "Android/data/com.example.kept/cache/img.tmp"), 1000);
        residueFile = write(new File(root, "Android/data/com.example.removed/files/x.dat"), 2000);
        video = write(new File(root, "Movies/big.mp4"), 3_000_000);
        PackageInfo kept = new PackageInfo();
        kept.packageName = "com.example.kept";
        kept.applicationInfo = new ApplicationInfo();
        kept.applicationInfo.packageName = "com.example.kept";
        shadowOf(app.getPackageManager()).installPackage(kept);
        AppDatabase.INSTANCE.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM useless_apk");
        // Registered here and unregistered in tearDown, so this test object stops receiving events
        // once its test ends.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(JunkCleanEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onTitle(ToolTitleEvent event) {
        events.add(event);
    }

    @Test
    public void fullScanListsJunkGroupsWithSizes() {
        HomeMainTableView table = openCleanTab();
        TextView total = activity.findViewById(R.id.cleanTotal);
        activity.findViewById(R.id.cleanScan).performClick();
        // Waits for both the "Junk" total text and all five rows, so the assertions below see the
        // finished scan.
        waitFor(() -> total.getText().toString().startsWith("Junk") && table.getChildCount() == 5);

        // Each row is the group name, two spaces and the formatted size; APK files sums both APKs,
        // while memory and ad junk are zero in this tree.
        assertEquals(Arrays.asList(
                "Memory  " + size(0),
                "APK files  " + size(keptApk.length() + goneApk.length()),
                "Uninstall residue  " + size(2000),
                "Cache  " + size(1000),
                "Ad junk  " + size(0)), rows(table));
        // The total adds both APKs, 2000 of residue and 1000 of cache; the 3 000 000-byte video is
        // no junk. For example, APKs of 10 and 20 bytes would give size(3030).
        assertEquals("Junk: " + size(keptApk.length() + goneApk.length() + 3000), total.getText().toString());
    }

    @Test
    public void cleanDeletesTheCheckedJunkAndShowsTheFreedTotal() {
        // Read before cleaning, because keptApk is deleted and File.length() returns 0 for a
        // missing file.
        long keptSize = keptApk.length();
        HomeMainTableView table = openCleanTab();
        activity.findViewById(R.id.cleanScan).performClick();
        waitFor(() -> table.getChildCount() == 5 && ((TextView) activity.findViewById(R.id.cleanTotal)).getText().toString().startsWith("Junk"));
        // The table counts the checked groups on the clean button.
        assertEquals("One-key clean (3)", ((TextView) activity.findViewById(R.id.cleanNow)).getText().toString());

        activity.findViewById(R.id.cleanNow).performClick();
        // The clean ends by starting the finish screen, so once that Intent appears the deletions
        // and events below can be checked.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The APK of the installed app, the cache and the residue go; the only copy of an app that is
        // not installed, and the video, stay.
        assertFalse(keptApk.exists());
        assertFalse(cacheFile.exists());
        assertFalse(residueFile.exists());
        assertTrue(goneApk.exists());
        assertTrue(video.exists());
        // Exactly one clean event followed by one title event.
        assertEquals(2, events.size());
        assertTrue(((JunkCleanEvent) events.get(0)).cleaned);
        assertEquals("One-key clean", ((ToolTitleEvent) events.get(1)).title);
        // The clean records a positive finish time under clean_finish_time in the IReader_pref
        // preferences.
        assertTrue(app.getSharedPreferences("IReader_pref", Context.MODE_PRIVATE).getLong("clean_finish_time", 0) > 0);

        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        // Built from the captured Intent, as the system would start it; it reports keptSize plus
        // 3000 bytes, leaving out the APK and the video that stayed.
        NewCleanFinishPlusActivity screen = Robolectric.buildActivity(NewCleanFinishPlusActivity.class, finish).setup().get();
        assertEquals("Freed " + size(keptSize + 3000),
                ((TextView) screen.findViewById(R.id.finishFreed)).getText().toString());
        // The done button finishes the finish screen.
        screen.findViewById(R.id.finishDone).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void quickScanTakesStoredApkPathsAndSkipsWhitelistedPackages() {
        // Two stored paths, one with a leading slash and one without; com.example.gone is then
        // whitelisted, and only the kept APK is counted.
        AppDatabase.INSTANCE.getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO useless_apk (filePath) VALUES (?), (?)", new Object[]{"/Download/kept.apk", "Download/gone.apk"});
        app.getSharedPreferences(WhiteList.PREFS, Context.MODE_PRIVATE).edit()
                .putStringSet(WhiteList.KEY, new HashSet<>(Arrays.asList("com.example.gone"))).commit();

        HomeMainTableView table = openCleanTab();
        // The quick scan starts on its own when the tab opens and lists four rows, without the
        // full scan's ad junk row.
        waitFor(() -> table.getChildCount() == 4);

        // Row 1 is the APK group; only the kept APK's size is left in it.
        assertEquals("APK files  " + size(keptApk.length()), rows(table).get(1));
    }

    @Test
    public void quickScanWithNoStoredApkPathsFindsTheApksOnStorage() {
        HomeMainTableView table = openCleanTab();
        waitFor(() -> table.getChildCount() == 4);

        // With no stored paths the quick scan finds both APKs on storage itself, and the other
        // groups match the full scan.
        assertEquals(Arrays.asList(
                "Memory  " + size(0),
                "APK files  " + size(keptApk.length() + goneApk.length()),
                "Uninstall residue  " + size(2000),
                "Cache  " + size(1000)), rows(table));
    }

    @Test
    public void theScanEntryOpensThePermissionScreenWhenRefusedThenListsTheRunningTotalAndTheEntries() {
        openCleanTab();
        TextView state = activity.findViewById(R.id.scan_state);
        List<String> shown = new ArrayList<>();
        // Records each text the state view shows, in order, so the whole sequence of scan states
        // can be checked.
        state.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        activity.findViewById(R.id.scan_start).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the permission request as denied, which leads the tab to start
        // PermissionActivity.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The permission screen lists storage read permission as not allowed.
        assertTrue(((TextView) permissions.findViewById(R.id.permission_list)).getText().toString().contains("READ_EXTERNAL_STORAGE: not allowed"));
        permissions.findViewById(R.id.permission_settings).performClick();
        // Its settings button opens the app details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(permissions).getNextStartedActivity().getAction());

        // With permission granted, the second click scans; the scan is finished when the state
        // text becomes multi-line.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.scan_start).performClick();
        waitFor(() -> state.getText().toString().contains("\n"));

        // Refused, then allowed; one running total per entry found, then the total with the entries.
        String total = "Junk: " + size(keptApk.length() + goneApk.length() + 3000);
        // Seven texts: the refused and the allowed state, one running total for each of the four
        // entries (the last of them equal to the full total), then the full total followed by one
        // line per entry.
        assertEquals(7, shown.size());
        assertEquals(Arrays.asList("Storage permission is needed to scan", "Storage can be scanned"), shown.subList(0, 2));
        assertEquals(total, shown.get(5));
        List<String> lines = new ArrayList<>(Arrays.asList(shown.get(6).split("\n")));
        assertEquals(total, lines.remove(0));
        // Entries are compared as a set since their order is not asserted; residue is reported as
        // the package folder (the parent of files) and cache as the cache folder itself.
        assertEquals(new HashSet<>(Arrays.asList(keptApk.getPath() + "  " + size(keptApk.length()), goneApk.getPath() + "  " + size(goneApk.length()),
                residueFile.getParentFile().getParent() + "  " + size(2000), cacheFile.getParent() + "  " + size(1000))), new HashSet<>(lines));
    }

    private MainActivity activity;

    /**
     * Opens MainActivity, clicks the clean tab and drains the main looper, so the fragment under
     * tag "tab1" is in place before the table is looked up.
     */
    private HomeMainTableView openCleanTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("tab1"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab1") instanceof NewPlusCleanMainFragment);
        return activity.findViewById(R.id.cleanTable);
    }

    /**
     * Sizes are compared in the text Formatter.formatFileSize gives for this application.
     */
    private String size(long bytes) {
        return Formatter.formatFileSize(app, bytes);
    }

    /**
     * Reads the CheckBox label of each table row, top to bottom.
     */
    private static List<String> rows(HomeMainTableView table) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            rows.add(((CheckBox) table.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * Polls for up to ten seconds and fails with "timed out" once the deadline passes. Between
     * checks it drains the main looper and sleeps 10 ms so other threads can make progress.
     * CleanToolsTest uses it too.
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Copies /clean/<name>.apk from the test classpath into dir; Files.copy throws if the target
     * file already exists.
     */
    private File copyApk(String name, File dir) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name + ".apk");
        try (InputStream in = getClass().getResourceAsStream("/clean/" + name + ".apk")) {
            Files.copy(in, file.toPath());
        }
        return file;
    }

    /**
     * Writes size zero bytes, creating the parent folders first.
     */
    private static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }
}
