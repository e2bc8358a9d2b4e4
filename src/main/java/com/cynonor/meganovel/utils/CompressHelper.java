/*
 * Shrinks an image file in two steps: a power-of-two subsample while decoding keeps memory low,
 * then an exact scale brings the longest side down to MAX_SIDE. Each call writes a new JPEG to the
 * app cache and does not write to the source file. The singleton holds only the application
 * context.
 */
package com.cynonor.meganovel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a picture file for upload: at most {@link #MAX_SIDE} pixels a side, JPEG quality 80,
 * written to the cache folder.
 */
public class CompressHelper {

    private static final int MAX_SIDE = 720;
    /**
     * The context of the first caller fixes the instance; later contexts are ignored.
     */
    private static volatile CompressHelper instance;
    private final Context context;

    private CompressHelper(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) instance = new CompressHelper(context);
            }
        }
        return instance;
    }

    /** The shrunk copy; the file itself when it cannot be decoded. */
    public File compressToFile(File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // A bounds-only decode reads the size without pixels; a size that is not positive means
        // the file could not be decoded, and the input is returned as it is.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) return file;
        // Continuing the example, 720 / 1000 = 0.72 brings the long side to 720; images already
        // within 720 keep scale 1 and are never enlarged.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        // The output name is built from the current time in milliseconds.
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // Quality is 80; an IOException while writing reaches the caller after
            // try-with-resources closes the stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        }
        return out;
    }
}
