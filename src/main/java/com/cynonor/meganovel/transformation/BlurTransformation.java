/*
 * Glide treats every instance as the same transformation, because equals, hashCode and the disk
 * cache key depend only on the fixed constants. A result is therefore cached once per image,
 * whichever instance produced it.
 */
package com.cynonor.meganovel.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that shrinks the image by {@link #SAMPLING} and blurs it with
 * BlurBitmapUtil. Where the blur cannot run, the shrunk image is returned.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.cynonor.meganovel.transformation.BlurTransformation";
    private static final float RADIUS = 25f;
    private static final int SAMPLING = 4;

    private final Context context;

    public BlurTransformation(Context context) {
        // Only the application context is kept, so a transformation Glide holds on to does not
        // keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each side is divided by SAMPLING and floored at 1. A 1000x600 source gives 250x150, and
        // a 3x2 source gives 1x1 rather than a zero size that createScaledBitmap would reject.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        try {
            return BlurBitmapUtil.getInstance().blurBitmap(context, toTransform, RADIUS, width, height);
        } catch (Throwable e) {
            return Bitmap.createScaledBitmap(toTransform, width, height, true);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // RADIUS and SAMPLING are part of the key, so changing either constant produces new disk
        // cache entries instead of reusing old blurs.
        messageDigest.update((ID + RADIUS + SAMPLING).getBytes(CHARSET));
    }
}
