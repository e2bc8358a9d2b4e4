/*
 * Loads and resizes bitmaps: getFixSizeBitmap decodes a file in two passes, subsampling by a power
 * of two and then scaling exactly to fit, while getScaleBitmapByHeight rescales a bitmap already
 * in memory.
 */
package reader.xo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtils {

    /**
     * Decodes the image file at path, scaled down to fit within maxWidth x maxHeight; null when it
     * cannot be read.
     */
    public static Bitmap getFixSizeBitmap(String path, int maxWidth, int maxHeight) {
        if (path == null || maxWidth <= 0 || maxHeight <= 0) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass only fills in the size, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            // Doubles the sample while halving again still reaches the limit; a 4000x3000 image
            // with limits 1080x1920 gets sample 2 and decodes near 2000x1500.
            while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }
            // Continuing the example, scale is min(0.54, 1.28) = 0.54, giving 1080x810; a scale of
            // 1 or more leaves the bitmap as decoded.
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            if (scale < 1f) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                        Math.max(1, (int) (bitmap.getHeight() * scale)), true);
                // createScaledBitmap may return the same object, which must not be recycled.
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                bitmap = scaled;
            }
            return bitmap;
        } catch (OutOfMemoryError | Exception e) {
            return null;
        }
    }

    /**
     * A copy of src scaled to the given height, keeping its aspect ratio.
     */
    public static Bitmap getScaleBitmapByHeight(Bitmap src, float height) {
        if (src == null || src.getHeight() == 0 || height <= 0) {
            // These cases return src itself, not a copy.
            return src;
        }
        float scale = height / src.getHeight();
        int w = Math.max(1, Math.round(src.getWidth() * scale));
        int h = Math.max(1, Math.round(height));
        return Bitmap.createScaledBitmap(src, w, h, true);
    }
}
