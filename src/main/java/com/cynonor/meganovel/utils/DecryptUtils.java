package com.cynonor.meganovel.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Chapter bodies of format "NR" (server field formatType) arrive packed as
 * Base64 (RFC 4648, standard alphabet, line breaks allowed) of GZIP (RFC 1952) of the UTF-8 text.
 * getContentBody unpacks them; on any failure it returns {@link #FAIL} ("jysb"), which callers check.
 */
public class DecryptUtils {

    public static final String FAIL = "jysb";

    public static String getContentBody(String packed) {
        if (packed == null || packed.trim().isEmpty()) return FAIL;
        try {
            byte[] zipped = Base64.decode(packed.trim(), Base64.DEFAULT);
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.e("DecryptUtils: " + e.getMessage());
            return FAIL;
        }
    }
}
