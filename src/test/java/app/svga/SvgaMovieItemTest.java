/*
 * Checks that SvgaMovieItem builds the same movie state from a decoded protobuf MovieEntity and
 * from a JSON description: view box, frame rate, frame count, sprites and bitmaps. Images come
 * either as inline PNG bytes or as the name of a PNG file in the movie folder. In the entity case
 * the test then loads audio. The sound bytes are written under AppPaths.audioCacheDir and
 * registered with the item's SoundPool, and the ready callback runs only once the pool reports the
 * sample loaded. A JSON movie has no audio, so its callback runs at once.
 */
package app.svga;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.SoundPool;

import com.opensource.svgaplayer.proto.AudioEntity;
import com.opensource.svgaplayer.proto.MovieEntity;
import com.opensource.svgaplayer.proto.MovieParams;
import com.opensource.svgaplayer.proto.SpriteEntity;

import config.AppPaths;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kotlin.Unit;

import okio.ByteString;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgaMovieItemTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * AppPaths.audioCacheDir is static and outlives the test; the audio test points it into a
     * TemporaryFolder, which the rule deletes afterwards, so it is set back to "/" here.
     */
    @After
    public void resetCacheDir() {
        AppPaths.audioCacheDir = "/";
    }

    /**
     * Encodes a solid-color bitmap of the given size as PNG bytes; native graphics mode makes
     * these real PNG bytes that decode back to the same color.
     */
    private static byte[] png(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void buildsMovieFromEntityAndLoadsItsAudio() throws Exception {
        File dir = tmp.newFolder("movie");
        Files.write(new File(dir, "star_img.png").toPath(), png(Color.RED, 8, 8));
        // Bytes the test only needs copied byte for byte into the audio cache file, as checked
        // after loadAudio.
        byte[] mp3 = {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8};
        Map<String, ByteString> images = new HashMap<>();
        images.put("bg", ByteString.of(png(Color.BLUE, 16, 8)));
        // This entry holds the UTF-8 text star_img, not image data; the item finds star_img.png in
        // the movie folder written above, so its bitmap is red.
        images.put("star", ByteString.encodeUtf8("star_img"));
        images.put("sound", ByteString.of(mp3));
        MovieEntity movie = new MovieEntity(new MovieParams(300f, 200f, 30, 60), images,
                Arrays.asList(new SpriteEntity("bg"), new SpriteEntity("star")),
                Collections.singletonList(new AudioEntity("sound", 500, 2000)));

        // The trailing arguments are 8 and 4; the bg bitmap, encoded 16 pixels wide, comes back 8
        // wide, as asserted below.
        SvgaMovieItem item = new SvgaMovieItem(movie, dir, 8, 4);

        assertEquals(300, item.viewBox.width, 0);
        assertEquals(200, item.viewBox.height, 0);
        assertEquals(30, item.fps);
        assertEquals(60, item.frameCount);
        // The MP3 entry is no image; "star" names a file in the movie's folder
        assertEquals(new HashSet<>(Arrays.asList("bg", "star")), item.bitmaps.keySet());
        assertEquals(8, item.bitmaps.get("bg").getWidth());
        assertEquals(Color.BLUE, item.bitmaps.get("bg").getPixel(0, 0));
        assertEquals(Color.RED, item.bitmaps.get("star").getPixel(0, 0));
        assertEquals(2, item.sprites.size());
        assertEquals("star", item.sprites.get(1).imageKey);

        // Set only after construction, so the audio file lands in this test's own folder; the
        // entry keyed "sound" is written there as sound.mp3.
        AppPaths.audioCacheDir = tmp.newFolder("audio").getPath() + "/";
        // A one-element array lets the lambda count its calls, since a captured local must be
        // effectively final.
        int[] calls = {0};
        item.loadAudio(() -> {
            calls[0]++;
            return Unit.INSTANCE;
        });

        assertArrayEquals(mp3, Files.readAllBytes(new File(AppPaths.audioCacheDir + "sound.mp3").toPath()));
        assertEquals(1, item.audioItems.size());
        assertEquals("sound", item.audioItems.get(0).audioKey);
        assertNotNull(item.audioItems.get(0).soundId);
        // Not called yet: the pool has not reported the sample as loaded.
        assertEquals(0, calls[0]);
        // The pool reports the sample loaded: the movie's audio is ready
        SoundPool.OnLoadCompleteListener listener = ReflectionHelpers.getField(Shadow.extract(item.soundPool), "listener");
        listener.onLoadComplete(item.soundPool, item.audioItems.get(0).soundId, 0);
        assertEquals(1, calls[0]);
    }

    @Test
    public void buildsMovieFromJson() throws Exception {
        File dir = tmp.newFolder("movie");
        Files.write(new File(dir, "bg_file.png").toPath(), png(Color.GREEN, 8, 8));
        JSONObject json = new JSONObject("{\"movie\":{\"viewBox\":{\"width\":120,\"height\":80},\"fps\":25,\"frames\":50},"
                + "\"images\":{\"bg.matte\":\"bg_file\"},\"sprites\":[{\"imageKey\":\"bg.matte\"},7]}");

        SvgaMovieItem item = new SvgaMovieItem(json, dir, 0, 0);

        assertEquals(120, item.viewBox.width, 0);
        assertEquals(80, item.viewBox.height, 0);
        assertEquals(25, item.fps);
        assertEquals(50, item.frameCount);
        assertEquals(Collections.singleton("bg"), item.bitmaps.keySet());
        assertEquals(Color.GREEN, item.bitmaps.get("bg").getPixel(0, 0));
        assertEquals(1, item.sprites.size());
        // A JSON movie carries no audio: the callback runs at once
        int[] calls = {0};
        item.loadAudio(() -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        assertEquals(1, calls[0]);
    }
}
