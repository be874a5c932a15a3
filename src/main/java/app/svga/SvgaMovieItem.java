/*
 * Builds an in-memory SVGA movie from either a protobuf MovieEntity or a JSON description, plus a
 * directory of image files. Each constructor reads the view box, fps and frame count, decodes
 * bitmaps scaled to width and height into a map keyed by image key, and wraps each sprite. Failed
 * image decoding, including OutOfMemoryError, is printed and swallowed, so the map can end up
 * partial. loadAudio is a separate later step that depends on entity, so only protobuf-built items
 * get sound. It pulls audio entries out of the images map and caches them as .mp3 files. It then
 * loads each timed segment into a SoundPool and signals readiness through SoundLoadListener.
 */
package app.svga;

import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.opensource.svgaplayer.proto.AudioEntity;
import com.opensource.svgaplayer.proto.MovieEntity;
import com.opensource.svgaplayer.proto.MovieParams;
import com.opensource.svgaplayer.proto.SpriteEntity;

import config.AppPaths;
import decoders.ByteArrayBitmapDecoder;
import decoders.FileBitmapDecoder;
import entities.AudioItem;
import entities.SpriteItem;
import files.FileChecks;
import geometry.ViewRect;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SVGA 动画中的一个项.
 */
public final class SvgaMovieItem {
    /**
     * Set only by the protobuf constructor. It stays null for JSON-built items, which makes
     * loadAudio run its callback at once.
     */
    public MovieEntity entity;
    public List<SpriteItem> sprites;
    /**
     * Stays empty until loadAudio runs. After that it holds one item per audio entity, in the
     * entity's order.
     */
    public List<AudioItem> audioItems;
    /**
     * Created only by loadAudio when the movie has at least one audio entry. Otherwise it stays
     * null.
     */
    public SoundPool soundPool;

    public boolean enabled;
    /**
     * The origin is always 0,0, and only the width and height come from the source.
     */
    public ViewRect viewBox;
    /**
     * Defaults to 15 when the source has no params or "movie" object, and to 20 when those exist
     * but give no fps.
     */
    public int fps;
    public int frameCount;

    /**
     * Target size passed to both bitmap decoders for every image.
     */
    public int width;
    public int height;
    /**
     * Base directory that resolveImagePath searches for image files.
     */
    public File dir;
    /**
     * Keyed by image key. The JSON path stores matte images under the key with ".matte" removed.
     */
    public HashMap<String, Bitmap> bitmaps;

    public SvgaMovieItem(MovieEntity movieEntity, File file, int width, int height) {
        this.enabled = true;
        this.viewBox = new ViewRect(0.0d, 0.0d, 0.0d, 0.0d);
        this.sprites = EmptyList.INSTANCE;
        this.audioItems = EmptyList.INSTANCE;
        this.fps = 15;
        this.bitmaps = new HashMap<>();

        this.width = width;
        this.height = height;
        this.dir = file;
        this.entity = movieEntity;
        // With no params, viewBox stays 0 by 0, fps stays 15 and frameCount stays 0.
        MovieParams params = movieEntity.params;
        if (params != null) {
            Float viewBoxWidth = params.viewBoxWidth;
            // A missing dimension becomes 0.
            double viewBoxWidthDouble = viewBoxWidth != null ? viewBoxWidth : 0.0f;

            Float viewBoxHeight = params.viewBoxHeight;
            double viewBoxHeightDouble = viewBoxHeight != null ? viewBoxHeight : 0.0f;

            this.viewBox = new ViewRect(0.0d, 0.0d, viewBoxWidthDouble, viewBoxHeightDouble);

            Integer fps = params.fps;
            this.fps = fps != null ? fps : 20;

            Integer frames = params.frames;
            this.frameCount = frames != null ? frames : 0;
        }

        // Images are decoded before the sprites are built. A failure at any image stops the
        // remaining images but still lets the sprites load.
        try {
            decodeImages(movieEntity);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        Iterable<SpriteEntity> sprites = movieEntity.sprites;
        if (sprites != null) {
            // Presized to the sprite count when sprites is a Collection, otherwise to 10.
            Collection collections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sprites, 10));
            for (SpriteEntity sprite : sprites) {
                collections.add(new SpriteItem(sprite));
            }
            this.sprites = (List<SpriteItem>) collections;
        }
    }

    /**
     * Reads the keys "movie" (with "viewBox", "fps" and "frames"), "images" and "sprites".
     * JSONException from decoding the images is caught below, so it never leaves this constructor.
     */
    public SvgaMovieItem(JSONObject json, File file, int width, int height) throws JSONException {
        this.enabled = true;
        this.viewBox = new ViewRect(0.0d, 0.0d, 0.0d, 0.0d);
        this.sprites = EmptyList.INSTANCE;
        this.audioItems = EmptyList.INSTANCE;
        this.fps = 15;
        this.bitmaps = new HashMap<>();

        this.width = width;
        this.height = height;
        this.dir = file;
        JSONObject movieObject = json.optJSONObject("movie");
        // Without a "movie" object, neither images nor sprites are read, and the item keeps its
        // defaults with no bitmaps and no sprites.
        if (movieObject != null) {
            JSONObject viewBoxObject = movieObject.optJSONObject("viewBox");
            if (viewBoxObject != null) {
                this.viewBox = new ViewRect(0.0d, 0.0d, viewBoxObject.optDouble("width", 0.0d), viewBoxObject.optDouble("height", 0.0d));
            }

            this.fps = movieObject.optInt("fps", 20);
            this.frameCount = movieObject.optInt("frames", 0);

            try {
                decodeJsonImages(json);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            Collection collections = new ArrayList();
            JSONArray sprites = json.optJSONArray("sprites");
            if (sprites != null) {
                int length = sprites.length();
                // Array elements that are not JSON objects are skipped rather than failing the
                // whole list.
                for (int i = 0; i < length; i++) {
                    JSONObject spriteObject = sprites.optJSONObject(i);
                    if (spriteObject != null) {
                        collections.add(new SpriteItem(spriteObject));
                    }
                }
            }
            this.sprites = CollectionsKt.toList(collections);
        }
    }

    /**
     * Tries three paths in order: the exact name, the name plus ".png", then the fallback key plus
     * ".png". With dir /d, name "a" and key "k", it tries /d/a, then /d/a.png, then /d/k.png.
     */
    public final String resolveImagePath(String urlOrName, String placeholderImgKey) {
        String imgKey = this.dir.getAbsolutePath() + "/" + urlOrName;
        String imgKey2 = imgKey + ".png";
        String imgKey3 = this.dir.getAbsolutePath() + "/" + placeholderImgKey + ".png";

        if (FileChecks.exists(imgKey)) {
        } else if (FileChecks.exists(imgKey2)) {
            imgKey = imgKey2;
        } else if (FileChecks.exists(imgKey3)) {
            imgKey = imgKey3;
        } else {
            // An empty string means no file was found. decodeJsonImages stops on it, and the
            // decoders receive it as a path.
            imgKey = "";
        }
        return imgKey;
    }

    public final void decodeImages(MovieEntity movieEntity) {
        Map<String, ByteString> images = movieEntity.images;
        if (images != null) {
            Iterable<Map.Entry<String, ByteString>> entries = images.entrySet();
            if (entries != null) {
                for (Map.Entry<String, ByteString> entry : entries) {
                    byte[] byteArray = entry.getValue().toByteArray();
                    // Entries shorter than 4 bytes are skipped, because the header check below
                    // reads the first bytes.
                    if (byteArray.length < 4) {
                        continue;
                    }
                    // The slice takes indices 0 to 3 inclusive, which is 4 bytes, but only the
                    // first three are compared.
                    List<Byte> firstThreeByte = ArraysKt.slice(byteArray, new IntRange(0, 3));
                    // Uses the same header test that loadAudio uses to pick out audio, so audio
                    // entries never reach bitmaps.
                    if (firstThreeByte.get(0) == (byte) 73 && firstThreeByte.get(1) == (byte) 68 && firstThreeByte.get(2) == (byte) 51) {
                        continue; // not handle mp3
                    }
                    // The raw bytes read as UTF-8 are treated as a file name, for the case where
                    // the entry holds a name instead of image data.
                    String urlOrName = entry.getValue().utf8();
                    String imgKey = resolveImagePath(urlOrName, entry.getKey());
                    // Decoding the embedded bytes is tried first. The file on disk is only a
                    // fallback.
                    Bitmap frameBytes = ByteArrayBitmapDecoder.INSTANCE.decode(byteArray, this.width, this.height);
                    if (frameBytes == null) {
                        frameBytes = FileBitmapDecoder.INSTANCE.decode(imgKey, this.width, this.height);
                    }
                    // An entry that decodes neither way is left out of bitmaps.
                    if (frameBytes != null) {
                        HashMap<String, Bitmap> map = this.bitmaps;
                        Object key2 = entry.getKey();
                        map.put((String) key2, frameBytes);
                    }
                }
            }
        }
    }

    public final void decodeJsonImages(JSONObject json) throws JSONException {
        JSONObject imagesObject = json.optJSONObject("images");
        if (imagesObject != null) {
            Iterator<String> keys = imagesObject.keys();
            while (keys.hasNext()) {
                String imgKey = keys.next();
                // Each value's string form is treated as a file name inside dir, and its key
                // serves as the fallback name.
                String urlOrName = imagesObject.get(imgKey).toString();
                String imgKey2 = resolveImagePath(urlOrName, imgKey);
                if (!(imgKey2.length() == 0)) {
                    // The path is resolved with the original key, but the bitmap is stored under
                    // the key with every ".matte" removed, so "mask.matte" is stored as "mask".
                    String imgKey3 = StringsKt.replace(imgKey, ".matte", "", false);
                    Bitmap frameBytes = FileBitmapDecoder.INSTANCE.decode(imgKey2, this.width, this.height);
                    if (frameBytes != null) {
                        this.bitmaps.put(imgKey3, frameBytes);
                    }
                } else {
                    // The first image with no file found ends the loop, so keys after it are never
                    // loaded.
                    return;
                }
            }
        }
    }

    /**
     * The callback runs once audio is ready. That happens right away when there is no entity or no
     * audio, otherwise through SoundLoadListener as loads complete.
     */
    public final void loadAudio(Function0<Unit> callback) throws IOException {
        MovieEntity movieEntity = this.entity;
        if (movieEntity == null) {
            callback.invoke();
            return;
        }
        // Wraps the callback so it can be handed to SoundLoadListener as a Function0 that returns
        // Unit.
        CallbackAction run = new CallbackAction(callback);
        List<AudioEntity> audios = movieEntity.audios;
        if (audios == null || audios.isEmpty()) {
            run.invoke();
            return;
        }

        // Counter shared with the load listener, which compares it with the number of audio
        // entities.
        Ref.IntRef intRef = new Ref.IntRef();
        intRef.element = 0;

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();

        SoundPool.Builder builder = new SoundPool.Builder()
                .setAudioAttributes(attributes);

        Collection collection = movieEntity.audios;
        // The stream count is capped at 12. For example, 20 audio entries give 12 streams and 5
        // entries give 5.
        this.soundPool = builder.setMaxStreams(Math.min(12, collection.size()))
                .build();

        SoundPool soundPool = this.soundPool;
        if (soundPool != null) {
            // The listener is attached before any load call, so no completion is missed.
            soundPool.setOnLoadCompleteListener(new SoundLoadListener(intRef, movieEntity, run));
        }

        // 以 ID3 头识别出的音频数据
        HashMap<String, byte[]> aacMap = new HashMap<>();
        Map<String, ByteString> images = movieEntity.images;
        if (images != null) {
            Iterable<Map.Entry<String, ByteString>> entries = images.entrySet();
            if (entries != null) {
                for (Map.Entry<String, ByteString> entry : entries) {
                    String imageKey = entry.getKey();
                    byte[] byteArray = entry.getValue().toByteArray();
                    // Same header test as decodeImages. Matching entries are kept as audio bytes
                    // under their image key.
                    if (byteArray.length < 4) {
                        continue;
                    }
                    List<Byte> bytes = ArraysKt.slice(byteArray, new IntRange(0, 3));
                    if (bytes.get(0) == (byte) 73 && bytes.get(1) == (byte) 68 && bytes.get(2) == (byte) 51) {
                        aacMap.put(imageKey, byteArray);
                    }
                }
            }
        }

        // 写到音频缓存目录
        HashMap<String, File> cacheMap = new HashMap<>();
        if (aacMap.size() > 0) {
            for (Map.Entry<String, byte[]> entry : aacMap.entrySet()) {
                String audioKey = entry.getKey();

                // The cache directory is created on demand, except when its path is "/".
                if (!"/".equals(AppPaths.audioCacheDir)) {
                    File audioDir = new File(AppPaths.audioCacheDir);
                    if (!audioDir.exists()) {
                        audioDir.mkdirs();
                    }
                }

                // The path is built by plain concatenation, so the separator between directory and
                // key has to be part of audioCacheDir.
                File file = new File(AppPaths.audioCacheDir + audioKey + ".mp3");
                // A key that resolves outside the cache directory, such as one containing "../",
                // is skipped and gets no cache file.
                if (!isInAudioCacheDir(file)) {
                    continue;
                }
                Object key = entry.getKey();

                // An existing file is reused as is and is not rewritten with the current bytes.
                if (file.exists()) {
                    // 已有缓存文件
                } else {
                    File result = file;
                    byte[] byteArray = entry.getValue();
                    result.createNewFile();
                    try (FileOutputStream out = new FileOutputStream(result)) {
                        out.write(byteArray);
                    }
                }
                // Keyed by image key. Audio entities look up their file through audioKey below.
                cacheMap.put((String) key, file);
            }
        }

        Iterable<AudioEntity> entityAudios = movieEntity.audios;
        Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(entityAudios, 10));
        for (AudioEntity item : entityAudios) {
            AudioItem audioItem = new AudioItem(item);

            // The times are cut to whole numbers and stored as doubles, so the ratio below is
            // computed in floating point.
            double startTimeValue = item.startTime != null ? item.startTime.intValue() : 0;
            double totalTime = item.totalTime != null ? item.totalTime.intValue() : 0;
            int totalTimeValue = (int) totalTime;

            // A total time of 0 loads nothing. That avoids dividing by zero and leaves soundId
            // unset.
            if (totalTimeValue != 0) {
                File mp3File = cacheMap.get(item.audioKey);
                if (mp3File != null) {
                    try (FileInputStream in = new FileInputStream(mp3File)) {
                        // available() on a freshly opened file stream serves as the file's byte
                        // length.
                        double fileLength = in.available();
                        SoundPool pool = this.soundPool;
                        // The offset is scaled by how far into the track the segment starts. For
                        // start 2000, total 8000 and a 40000-byte file, the offset is 10000 and
                        // the length passed is 40000.
                        audioItem.soundId = pool != null
                                ? Integer.valueOf(pool.load(in.getFD(), (long) (startTimeValue / totalTime * fileLength), (long) fileLength, 1))
                                : null;
                    }
                }
            }
            // Every audio entity yields an item, even when nothing was loaded, so positions line
            // up with movieEntity.audios.
            collection2.add(audioItem);
        }
        this.audioItems = (List) collection2;
    }

    /**
     * Compares canonical parent directories. With audioCacheDir "/c/a/", the reference is the
     * parent of "/c/a/.mp3", which is "/c/a". "/c/a/x.mp3" passes, while "/c/a/../x.mp3" has
     * parent "/c" and fails.
     */
    private static boolean isInAudioCacheDir(File file) throws IOException {
        File dir = new File(AppPaths.audioCacheDir + ".mp3").getCanonicalFile().getParentFile();
        File parent = file.getCanonicalFile().getParentFile();
        return dir != null && dir.equals(parent);
    }

    /**
     * Adapts a Function0 so that invoking it always returns Unit.INSTANCE, whatever the wrapped
     * callback returns.
     */
    private static final class CallbackAction extends Lambda implements Function0 {
        private final Function0 callback;

        CallbackAction(Function0 callback) {
            super(0);
            this.callback = callback;
        }

        @Override
        public Object invoke() {
            this.callback.invoke();
            return Unit.INSTANCE;
        }
    }
}
