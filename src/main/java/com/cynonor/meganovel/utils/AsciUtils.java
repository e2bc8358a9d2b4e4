/*
 * Turns a string of hexadecimal pairs back into text, lowering each parsed value by 2.
 */
package com.cynonor.meganovel.utils;

import android.text.TextUtils;

public class AsciUtils {

    public static String decode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Empty, two-character or odd-length input returns "".
        if (text.length() <= 2 || (text.length() % 2) != 0) {
            return "";
        }
        LogUtils.d("ClipboardUtils: start");
        StringBuilder strBuilder = new StringBuilder();
        int length = text.length() / 2;
        for (int i = 0; i < length; i++) {
            String codeStr = text.substring(i * 2, i * 2 + 2);
            try {
                // Example: pair "43" parses to 67, minus 2 gives code 65; an unparsable pair is
                // skipped.
                char c = (char) (Integer.parseInt(codeStr, 16) - 2);
                strBuilder.append(c);
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        }
        LogUtils.d("ClipboardUtils: end");
        return strBuilder.toString();
    }
}
