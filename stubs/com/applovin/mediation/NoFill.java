// Stand-in for the AppLovin MAX SDK (not a class of the SDK): the answer of an ad request that
// cannot fill (native ads, banners, no ad unit), "no fill", delivered on the main thread. A
// request made from inside a failure callback (an app retrying at once) is answered after a
// pause, as the SDK backs off, so a retry loop cannot keep the main thread busy.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class NoFill implements MaxError {
    public static final int NO_FILL = 204;
    private static final long RETRY_PAUSE_MS = 30_000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean inFailureCallback;

    public static final NoFill ERROR = new NoFill();

    private NoFill() {
    }

    @Override
    public int getCode() { return NO_FILL; }

    /** Posts the failure callback of one ad request. */
    public static void report(Runnable failureCallback) {
        MAIN.postDelayed(() -> {
            inFailureCallback = true;
            try {
                failureCallback.run();
            } finally {
                inFailureCallback = false;
            }
        }, inFailureCallback ? RETRY_PAUSE_MS : 0);
    }
}
