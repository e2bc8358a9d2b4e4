package com.cynonor.meganovel.utils;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Text files shipped in the app's assets.
 */
public class AssetUtils {

    /** The asset's text in the charset; a missing or unreadable asset throws. */
    public static String readAssets(AssetManager assets, String fileName, String charset) throws IOException {
        try (InputStream in = assets.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString(charset);
        }
    }
}
