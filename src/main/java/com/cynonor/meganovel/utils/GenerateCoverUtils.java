package com.cynonor.meganovel.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.cynonor.meganovel.model.WriterBookInfoData;

import java.io.File;

/**
 * Turns the generated cover preview into the book's cover picture.
 */
public class GenerateCoverUtils {

    /**
     * Draws the view into a bitmap, keeps it (and its compressed copy) as the book's cover in
     * WriterBookInfoData, and saves it to the cache folder. Returns the file's URI, or null
     * when the view has no size yet.
     */
    public static Uri getBitmapUriFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        WriterBookInfoData.getInstance().setOriginalBookImg(bitmap);
        Bitmap compress = BitmapUtil.compressImage(bitmap);
        WriterBookInfoData.getInstance().setBookImg(compress != null ? compress : bitmap);
        File file = FileUtils.getFileFromBitmap(bitmap, "generate_cover.jpg");
        return Uri.fromFile(file);
    }
}
