package com.lib.http.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Signature of a request text: its SHA-256 digest as lower-case hex.
 */
public class SignUtils {

    public static String sign(String content) {
        if (content == null) {
            content = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return Md5Utils.toHex(digest.digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            HttpLog.e(e);
            return "";
        }
    }
}
