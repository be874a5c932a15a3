/*
 * Tests the clean tab's tool rows and the screens they open. A tool row and the device card's
 * speed-up button start their Activities. The photo list reads JPEG and PNG rows from a media
 * store provider defined here. The chat image list gathers files from the image folders of an
 * account folder in the chat storage tree. openTool finds a row by its text and returns the Intent
 * that clicking it started.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dang.land.MainActivity;
import com.dang.land.R;
import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.ui.main.activity.DallaLioActivity;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CleanToolsTest {

    /**
     * Opens MainActivity on the clean tab, draining the main looper so the tab's views are in
     * place.
     */
    static MainActivity cleanTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the clean tab's tool row of that title; answers the Intent it starts. */
    public static Intent openTool(MainActivity activity, String title) {
        // The tool rows are the children of the first child of cleanTools.
        LinearLayout tools = (LinearLayout) ((android.view.ViewGroup) activity.findViewById(R.id.cleanTools)).getChildAt(0);
        for (int i = 0; i < tools.getChildCount(); i++) {
            TextView row = (TextView) tools.getChildAt(i);
            // Clicks every row whose text equals the title exactly; if none matches, nothing is
            // clicked and getNextStartedActivity returns null.
            if (row.getText().toString().equals(title)) {
                row.performClick();
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Opens a new MainActivity on the clean tab first.
     */
    public static Intent openTool(String title) {
        return openTool(cleanTab(), title);
    }

    @Test
    public void aToolRowAndTheDeviceCardOpenTheirScreens() {
        MainActivity activity = cleanTab();
        assertEquals(PhoneCoolingActivity.class.getName(), openTool(activity, "Phone cooling").getComponent().getClassName());
        // The device card shows a memory text beginning with "Memory: ".
        assertTrue(((TextView) activity.findViewById(R.id.device_memory)).getText().toString().startsWith("Memory: "));
        activity.findViewById(R.id.device_speedup).performClick();
        assertEquals(DallaLioActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The media store: a JPEG, a PNG and a GIF; it answers the rows whose type the query asks for. */
    public static class Images extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the requested columns, and each row fills them with its first
            // four values, so MatrixCursor.addRow throws unless the projection has four columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[][] rows = {
                    {1, "/sdcard/DCIM/a.jpg", 1200, "a.jpg", "image/jpeg"},
                    {2, "/sdcard/DCIM/b.png", 3400, "b.png", "image/png"},
                    {3, "/sdcard/DCIM/c.gif", 5600, "c.gif", "image/gif"}};
            for (Object[] row : rows) {
                // A row is kept when its MIME type is among the selection arguments; the type
                // itself is never returned. A null args array makes Arrays.asList throw.
                if (Arrays.asList(args).contains(row[4])) {
                    cursor.addRow(Arrays.copyOf(row, 4));
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void thePhotoListShowsTheJpegAndPngImagesWithTheirSizes() {
        // Registers Images under the MediaStore authority, so the Activity's queries there reach
        // it; the GIF row is left out by the type filter.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        CleanTabTest.waitFor(() -> rows(activity).size() == 2);
        // Each row reads path, two spaces, size.
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg  1200", "/sdcard/DCIM/b.png  3400"), rows(activity));
    }

    @Test
    public void chatImagesComeFromTheImageFoldersOfAccountFolders() throws Exception {
        // Only the files under image2 and image in the account folder are expected; the video and
        // short/image/d.jpg, outside that account folder, are not listed.
        File chat = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg");
        File account = new File(chat, "0123456789abcdef0123456789");
        File a = write(new File(account, "image2/a.jpg"));
        File b = write(new File(account, "image/b.jpg"));
        write(new File(account, "video/c.mp4"));
        write(new File(chat, "short/image/d.jpg"));
        // From the clean tab's WeChat row, the WeChat cleaner's images button.
        WechatCleanAudActivity wechat = Robolectric.buildActivity(WechatCleanAudActivity.class, openTool("WeChat voice")).setup().get();
        ((ViewGroup) wechat.findViewById(R.id.title_text).getParent()).getChildAt(1).performClick();
        // ImageActivity is built from the Intent the images button started.
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, shadowOf(wechat).getNextStartedActivity()).setup().get();
        CleanTabTest.waitFor(() -> rows(activity).size() == 2);
        List<String> rows = rows(activity);
        // Sorted so the check does not depend on scan order; the path ending image/b.jpg sorts
        // before image2/a.jpg, because '/' comes before '2'.
        rows.sort(null);
        assertEquals(Arrays.asList(b.getPath(), a.getPath()), rows);
    }

    /**
     * The image list is the LinearLayout inside the ScrollView that is the content view's first
     * child, with one TextView per row.
     */
    private static List<String> rows(ImageActivity activity) {
        ScrollView scroll = (ScrollView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout list = (LinearLayout) scroll.getChildAt(0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * Writes a 10-byte file, creating its folders first.
     */
    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[10]);
        return file;
    }
}
