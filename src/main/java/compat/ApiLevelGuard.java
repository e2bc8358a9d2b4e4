package compat;

import android.os.Build;

/** Guards calls that need Android 9 (API 28) or later. */
public final class ApiLevelGuard {

    private ApiLevelGuard() {
    }

    public static void check() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            throw new IllegalStateException("requires API " + Build.VERSION_CODES.P + ", running " + Build.VERSION.SDK_INT);
        }
    }
}
