package shadow;

import android.graphics.Bitmap;
import android.graphics.Paint;

import androidx.collection.LruCache;

import java.util.Arrays;

/**
 * Shadow bitmaps shared by all ShadowItemDecorations, keyed by size, colour, radii and offsets, and
 * the paint that draws them.
 */
public final class ShadowCache {
    public static final ShadowCache INSTANCE = new ShadowCache();
    /**
     * Holds at most 16 bitmaps, counted by entry, not by bytes.
     */
    public static LruCache<CacheKey, Bitmap> bitmapCache = new LruCache<>(16);
    /**
     * Shared by all decorations; a change to it affects every later draw.
     */
    public static Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ShadowCache() {
    }

    /**
     * A value key: two keys built from the same numbers are equal, so same-sized items share one
     * bitmap.
     */
    public static final class CacheKey {
        private final int[] values;

        public CacheKey(int shadowWidth, int shadowHeight, int width, int height, int color, int radiusX,
                int radiusY, int top, int bottom, int left, int right) {
            values = new int[]{shadowWidth, shadowHeight, width, height, color, radiusX, radiusY, top, bottom,
                    left, right};
        }

        @Override
        public boolean equals(Object o) {
            // Compares contents: two keys with the same eleven numbers in the same order are
            // equal.
            return o instanceof CacheKey && Arrays.equals(values, ((CacheKey) o).values);
        }

        @Override
        public int hashCode() {
            // Kept consistent with equals so the LruCache finds the shared bitmap.
            return Arrays.hashCode(values);
        }
    }
}
