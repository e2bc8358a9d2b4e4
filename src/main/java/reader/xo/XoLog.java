/*
 * Static logging gate over android.util.Log with the tag "xo_reader": a message is written only
 * when logEnabled is true and its level is at least logLevel, which starts at ERROR.
 */
package reader.xo;

import android.util.Log;

public class XoLog {

    public static int logLevel = Log.ERROR;

    public static boolean logEnabled = true;

    public static void logVerbose(String msg) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("xo_reader", msg);
        }
    }

    public static void logError(String msg) {
        if (isLoggable(Log.ERROR)) {
            Log.e("xo_reader", msg);
        }
    }

    public static boolean isLoggable(int level) {
        return logEnabled && level >= logLevel;
    }

    public static void logThrowable(Throwable throwable) {
        throwable.printStackTrace();
    }
}
