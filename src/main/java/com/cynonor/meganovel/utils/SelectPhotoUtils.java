/*
 * Image helpers for picked photos: decoding a downsampled bitmap from a content URI, turning media
 * and document URIs into file-system paths, and center-cropping a bitmap to an aspect ratio.
 * Decoding reads the stream twice, once for bounds and once for pixels. Both public path methods
 * end in one private query that reads the DATA column of the first matching row; the KitKat method
 * first unwraps document-provider URIs into media or downloads lookups.
 */
package com.cynonor.meganovel.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class SelectPhotoUtils {

    /**
     * Returns null when the header cannot be read, when decoding fails, or when any exception
     * occurs; expectW and expectH bound the longer side only approximately.
     */
    public static Bitmap getBitmapFormUri(Activity ac, Uri uri, float expectW, float expectH) {
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            is = ac.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass decodes bounds only, so no pixel memory is allocated; outWidth and
            // outHeight become -1 if the stream is not a decodable image.
            options.inJustDecodeBounds = true;
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeStream(is, null, options);
            is.close();

            int w = options.outWidth;
            int h = options.outHeight;

            if (w == -1 || h == -1) {
                return null;
            }

            int ratio = 1;
            int scaleFactor = 1;

            // The sample factor comes from the longer side only. Square images use the height
            // branch. For 4000x3000 with expectW 1000 the factor is 4. The decoder rounds
            // inSampleSize down to a power of two, so 3 acts as 2 and the result can exceed the
            // expected size.
            if (w > h && w > expectW) { // 横屏
                scaleFactor = (int) ((float) w / expectW);
            } else if (w <= h && h > expectH) { // 竖屏
                scaleFactor = (int) ((float) h / expectH);
            } else {
                scaleFactor = 1;
            }

            // Keeps inSampleSize at least 1 whatever the expected sizes are.
            if (scaleFactor <= 0) {
                scaleFactor = 1;
            }

            ratio = scaleFactor;

            // Fresh options for the pixel pass; the stream is reopened below because the bounds
            // pass consumed the first one.
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inSampleSize = ratio;
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            is = ac.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(is, null, options);
            is.close();


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the stream left open when an exception skipped the explicit close.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * 获取文件真实路径.
     *
     * @param context   上下文
     * @param uri       媒体数据库的Uri
     * @param selection sql语句的选择条件
     * @return 文件的真实路径
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private static String getPathFromUri(Activity context, Uri uri, String selection) {
        // Returns null when the query yields no cursor or no rows; only the first row is read.
        String path = null;
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 获取文件的真实路径,适用于4.4以下的版本.
     *
     * @param uri 媒体数据库的Uri
     * @return 文件的真实路径
     */
    public static String getPathFromUriBeforeKitKat(Activity ac, Uri uri) {
        return getPathFromUri(ac, uri, null);
    }

    /**
     * 获取文件的真实路径,适用于4.4版本,该方法包含了 {@link #getPathFromUriBeforeKitKat(Activity, Uri)}
     *
     * @param uri 媒体数据库的Uri
     * @return 文件的真实路径
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromUriOnKitKat(Activity ac, Uri uri) {
        // Returns null for unrecognised authorities or schemes and for any exception, including a
        // media document ID without a colon or a download ID that is not numeric.
        String path = null;
        try {
            if (DocumentsContract.isDocumentUri(ac, uri)) {
                String docId = DocumentsContract.getDocumentId(uri); // 数据表里指定的行
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A media document ID such as "image:42" becomes the selection "_id=42"; the
                    // part before the colon is ignored, so the lookup is always in the external
                    // images table.
                    String selection = MediaStore.Images.Media._ID + "=" + docId.split(":")[1];
                    path = getPathFromUri(ac, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Download document IDs are parsed as a long and appended to the public
                    // downloads URI.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    path = getPathFromUri(ac, contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                path = getPathFromUri(ac, uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // A file URI already carries the path.
                path = uri.getPath();
            }
        } catch (Exception e) {
        }

        return path;
    }


    /**
     * Crops the center of the bitmap to the aspect ratio of width:height.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float width, float height) {
        // Center-crops to the target aspect ratio without resizing; only the ratio of width to
        // height matters.
        float cropX = 0;
        float cropY = 0;
        float realWidth = 0;
        float realHeight = 0;
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();

        // Landscape target: keep the full width when the bitmap is taller than the ratio allows.
        // For 16x9 on a 1000x1000 bitmap, realHeight is 562.5 and cropY 218.75, so the crop is
        // 1000x562 at (0, 218).
        if (width > height) {
            float bigWidth = width / height;
            realHeight = bitmapWidth / bigWidth;
            if (bitmapHeight > realHeight) {
                cropY = (bitmapHeight - realHeight) / 2;
                realWidth = bitmapWidth;
            } else {
                // The bitmap is too short for its full width, so the full height is kept and the
                // sides are trimmed. For 16x9 on 1000x500, realWidth is about 888.9 and cropX
                // about 55.6.
                realWidth = bigWidth * bitmapHeight;
                realHeight = bitmapHeight;
                cropX = (bitmapWidth - realWidth) / 2;
            }

        } else if (width < height) {
            // Portrait target mirrors the landscape case with the axes swapped.
            float bigWidth = height / width;
            realWidth = bitmapHeight / bigWidth;
            if (bitmapWidth > realWidth) {
                cropX = (bitmapWidth - realWidth) / 2;
                realHeight = bitmapHeight;
            } else {
                realWidth = bitmapWidth;
                realHeight = bigWidth * bitmapWidth;
                cropY = (bitmapHeight - realHeight) / 2;
            }
        } else {
            // Equal width and height crop a centered square the size of the shorter side.
            if (bitmapWidth > bitmapHeight) {
                cropX = (bitmapWidth - bitmapHeight) / 2;
                realWidth = bitmapHeight;
                realHeight = bitmapHeight;
            } else {
                cropY = (bitmapHeight - bitmapWidth) / 2;
                realWidth = bitmapWidth;
                realHeight = bitmapWidth;
            }
        }

        Bitmap dstbmp = null;
        try {
            // Float offsets and sizes are truncated to int; a failure in createBitmap is logged
            // and null is returned.
            dstbmp = Bitmap.createBitmap(bitmap, (int) cropX, (int) cropY, (int) realWidth, (int) realHeight, null, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dstbmp;
    }
}
