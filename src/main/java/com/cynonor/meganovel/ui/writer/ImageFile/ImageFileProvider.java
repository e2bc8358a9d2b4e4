package com.cynonor.meganovel.ui.writer.ImageFile;

import android.content.Context;

import androidx.core.content.FileProvider;

/**
 * The app's FileProvider for cover pictures picked or cropped for a book (paths in
 * res/xml/file_paths.xml). Its authority is the package name plus ".fileprovider".
 */
public class ImageFileProvider extends FileProvider {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
