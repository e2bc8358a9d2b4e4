/*
 * Closes any number of streams in one call, skipping nulls and swallowing close errors, which
 * suits finally blocks.
 */
package reader.xo.util;

import java.io.Closeable;

public class CloseUtils {

    /**
     * Closes each non-null stream and ignores failures.
     */
    public static void closeIO(Closeable... closeables) {
        // The array itself is null when a caller passes a bare null.
        if (closeables == null) {
            return;
        }
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
