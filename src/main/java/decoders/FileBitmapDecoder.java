package decoders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a picture file, scaled like ByteArrayBitmapDecoder. Gives null for a missing file or one
 * that is no picture.
 */
public final class FileBitmapDecoder {
    public static final FileBitmapDecoder INSTANCE = new FileBitmapDecoder();

    public Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A missing or unreadable file leaves no positive dimensions.
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // Uses the same power-of-two rule as the byte decoder.
        options.inSampleSize = ByteArrayBitmapDecoder.sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        // The file is read a second time here; this call can still return null.
        return BitmapFactory.decodeFile(path, options);
    }
}
