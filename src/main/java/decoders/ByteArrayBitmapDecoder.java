package decoders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a picture from bytes, scaled down by a power of two towards the requested size (0 by 0:
 * full size). Gives null when the bytes are no picture.
 */
public final class ByteArrayBitmapDecoder {
    public static final ByteArrayBitmapDecoder INSTANCE = new ByteArrayBitmapDecoder();

    public Bitmap decode(byte[] bytes, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        // bytes must not be null, because its length is read.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // Dimensions of 0 or less mean the bytes did not decode as a picture.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = sampleSize(options, width, height);
        // The second pass decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * The largest power of two that keeps the picture at least as large as the requested size.
     */
    static int sampleSize(BitmapFactory.Options bounds, int width, int height) {
        int sampleSize = 1;
        // A zero or negative side means no scaling.
        if (width > 0 && height > 0) {
            // For 4000x3000 with a request of 1000x700 this gives 4 (1000x750); another halving
            // would give 500 wide.
            while (bounds.outWidth / (sampleSize * 2) >= width && bounds.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }
}
