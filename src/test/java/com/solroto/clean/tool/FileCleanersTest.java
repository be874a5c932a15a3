/*
 * Robolectric tests for the file cleaners, run on folder trees written under the external storage
 * directory: the QQ and WeChat cleaners, the file home with its big-file list, and the GIF display
 * screen. write makes each file at an exact length, so the tests can check how a screen sums and
 * formats sizes. The RxJava IO scheduler is swapped for a trampoline in setUp, so scans finish
 * inside the call that starts them, and tearDown restores it. The helpers read texts, tick a named
 * row's check box, and build whichever activity a screen started.
 */
package com.solroto.clean.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dang.land.R;
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.solroto.clean.tool.qq.activity.BeltaFenFileActivity;
import com.solroto.clean.tool.qq.activity.BeltaFenHomeActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.FileHomeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The cleaner's file tools on folder trees made under the storage root. */
@RunWith(RobolectricTestRunner.class)
public class FileCleanersTest {

    /**
     * Each test gets a new instance, so this is read again for every test.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        // Work on the IO scheduler runs on the calling thread, so a scan has finished by the time
        // the test reads the screen.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private File write(String path, long size) throws Exception {
        File file = new File(storage, path);
        // Creates the missing folders of the path first, since the file cannot be opened without
        // them.
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Sets the exact length without writing any content, so a 20 MB file costs almost
            // nothing to make.
            out.setLength(size);
        }
        return file;
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward by the given time, running everything due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Checks the list row whose check box shows the name. */
    private static void check(Activity activity, String name) {
        ViewGroup list = activity.findViewById(R.id.file_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.file_check);
            if (box.getText().toString().equals(name)) {
                box.performClick();
                return;
            }
        }
        // A missing row fails here, naming the file, instead of at a later assertion.
        throw new AssertionError("no row " + name);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Pops the intent the activity tried to start, since Robolectric does not launch it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void qqCleanerShowsSizesAndCleansTheSelectedImage() throws Exception {
        File photo = write("tencent/MobileQQ/photo/a.jpg", 1000);
        write("tencent/MobileQQ/chatpic/2024/b.png", 3000);
        write("tencent/MobileQQ/shortvideo/v.mp4", 5000);
        // A .txt file in the video folder is left out: the video total covers only v.mp4.
        write("tencent/MobileQQ/shortvideo/v.txt", 700);

        ActivityController<BeltaFenHomeActivity> home = Robolectric.buildActivity(BeltaFenHomeActivity.class).setup();
        BeltaFenHomeActivity activity = home.get();
        idle(1000);
        // Images add up to 1000 + 3000 = 4000 B, and 4000 / 1024 is about 3.91, shown with one
        // decimal as 3.9 KB.
        assertEquals("QQ images  3.9 KB", text(activity, R.id.image_size_text));
        // 5000 / 1024 is about 4.88, shown as 4.9 KB.
        assertEquals("QQ videos  4.9 KB", text(activity, R.id.video_size_text));
        assertEquals("8", text(activity, R.id.total_number));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.result_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_icon).getVisibility());

        activity.findViewById(R.id.image_size_text).performClick();
        BeltaFenFileActivity files = next(activity, BeltaFenFileActivity.class);
        idle(100);
        check(files, "a.jpg");
        // Sizes under 1 KB are shown in bytes.
        assertEquals("1 selected, 1000 B", text(files, R.id.selected_text));
        files.findViewById(R.id.clean_button).performClick();
        assertTrue(files.isFinishing());

        // Pausing and resuming the home screen makes it show the selection made in the file
        // screen.
        home.pause().resume();
        assertEquals("Clean 1000 B", text(activity, R.id.clean_button));
        activity.findViewById(R.id.clean_button).performClick();
        idle(1000);
        assertFalse(photo.exists());
        assertEquals("Cleaned 1000 B", text(activity, R.id.result_text));
        // Only b.png is left: 3000 / 1024 is about 2.93, shown as 2.9 KB.
        assertEquals("QQ images  2.9 KB", text(activity, R.id.image_size_text));
        assertEquals("QQ videos  4.9 KB", text(activity, R.id.video_size_text));
    }

    @Test
    public void wechatCleanerListsAccountVoicesAndCleans() throws Exception {
        File voice = write("tencent/MicroMsg/0123456789abcdef0123456789abcdef/voice2/a1/msg1.amr", 2000);
        File kept = write("tencent/MicroMsg/0123456789abcdef0123456789abcdef/voice2/a2/msg2.amr", 500);
        // This file sits under a folder named short rather than one of 32 hex characters, and it
        // does not appear, since the list holds only the two account voices.
        write("tencent/MicroMsg/short/voice2/other.amr", 300);

        WechatCleanAudActivity activity = Robolectric.buildActivity(WechatCleanAudActivity.class).setup().get();
        idle(100);
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.file_list)).getChildCount());
        check(activity, "msg1.amr");
        // 2000 / 1024 is about 1.95, shown as 2.0 KB.
        assertEquals("1 selected, 2.0 KB", text(activity, R.id.selected_text));
        activity.findViewById(R.id.clean_button).performClick();
        assertFalse(voice.exists());
        // Only the checked file is deleted, and its neighbour is kept.
        assertTrue(kept.exists());

        WechatCleanResultActivity result = next(activity, WechatCleanResultActivity.class);
        idle(1000);
        assertEquals("Cleaned 2.0 KB", text(result, R.id.result_text));
    }

    @Test
    public void fileHomeListsByKindAndBigFilesAreCleaned() throws Exception {
        File big = write("Download/big.zip", 20L * 1024 * 1024);
        write("Download/small.zip", 1024);
        File film = write("Movies/film.mkv", 12L * 1024 * 1024);
        write("Pictures/cat.png", 2048);

        FileHomeActivity home = Robolectric.buildActivity(FileHomeActivity.class).setup().get();
        ViewGroup rows = home.findViewById(R.id.file_rows);
        // The first tab lists only the picture, cat.png, 2048 / 1024 = 2.0 KB.
        assertEquals(1, rows.getChildCount());
        assertEquals("cat.png  2.0 KB", ((TextView) rows.getChildAt(0)).getText().toString());
        ((ViewGroup) home.findViewById(R.id.tab_row)).getChildAt(1).performClick();
        assertEquals("film.mkv  12.0 MB", ((TextView) rows.getChildAt(0)).getText().toString());
        assertTrue(((ViewGroup) home.findViewById(R.id.tab_row)).getChildAt(1).isSelected());

        home.findViewById(R.id.big_file_entry).performClick();
        CleanBigFileActivity bigFiles = next(home, CleanBigFileActivity.class);
        idle(100);
        ViewGroup list = bigFiles.findViewById(R.id.file_list);
        // Only the two large files are listed: big.zip at 20 MB and film.mkv at 12 MB.
        assertEquals(2, list.getChildCount());
        check(bigFiles, "big.zip");
        assertEquals("1 selected, 20.0 MB", text(bigFiles, R.id.selected_text));
        bigFiles.findViewById(R.id.clean_button).performClick();
        idle(100);
        assertFalse(big.exists());
        assertTrue(film.exists());
        assertEquals("Cleaned 20.0 MB", text(bigFiles, R.id.selected_text));
        // The cleaned row is removed from the list, which leaves only the film.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void gifScreenTurnsTheMarkUntilThePictureIsRead() throws Exception {
        // No picture path is given, so the loading mark stays on screen.
        GifShowActivity waiting = Robolectric.buildActivity(GifShowActivity.class).setup().get();
        idle(1000);
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.loading_icon).getVisibility());

        File picture = new File(storage, "gif/made.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 4×4 PNG is written so the screen has a picture it can decode.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent show = new Intent().putExtra(GifShowActivity.EXTRA_PATH, picture.getPath());
        GifShowActivity shown = Robolectric.buildActivity(GifShowActivity.class, show).setup().get();
        idle(100);
        // Once the picture is read, the loading mark is hidden and the image view shows a
        // drawable.
        assertEquals(View.GONE, shown.findViewById(R.id.loading_icon).getVisibility());
        assertNotNull(((ImageView) shown.findViewById(R.id.gif_image)).getDrawable());
    }
}
