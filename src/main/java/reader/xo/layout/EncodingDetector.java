package reader.xo.layout;

import java.io.File;
import java.io.FileInputStream;

import reader.xo.util.CloseUtils;

/**
 * Guesses a text file's charset from its byte order mark, else from whether its start is valid
 * UTF-8. Returns "" when it cannot tell.
 */
public class EncodingDetector {

    public static String detect(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buf = new byte[64 * 1024];
            int n = in.read(buf);
            if (n <= 0) {
                return "";
            }
            if (n >= 3 && (buf[0] & 0xff) == 0xEF && (buf[1] & 0xff) == 0xBB && (buf[2] & 0xff) == 0xBF) {
                return "UTF-8";
            }
            if (n >= 2 && (buf[0] & 0xff) == 0xFE && (buf[1] & 0xff) == 0xFF) {
                return "UTF-16BE";
            }
            if (n >= 2 && (buf[0] & 0xff) == 0xFF && (buf[1] & 0xff) == 0xFE) {
                return "UTF-16LE";
            }
            return isUtf8(buf, n) ? "UTF-8" : "";
        } catch (Exception e) {
            return "";
        } finally {
            CloseUtils.closeIO(in);
        }
    }

    private static boolean isUtf8(byte[] buf, int n) {
        int i = 0;
        while (i < n) {
            int b = buf[i] & 0xff;
            int follow;
            if (b < 0x80) {
                follow = 0;
            } else if ((b & 0xE0) == 0xC0) {
                follow = 1;
            } else if ((b & 0xF0) == 0xE0) {
                follow = 2;
            } else if ((b & 0xF8) == 0xF0) {
                follow = 3;
            } else {
                return false;
            }
            // A sequence cut off by the end of the buffer still counts as valid.
            for (int k = 1; k <= follow && i + k < n; k++) {
                if ((buf[i + k] & 0xC0) != 0x80) {
                    return false;
                }
            }
            i += follow + 1;
        }
        return true;
    }
}
