/*
 * Callbacks telling a listener that a native ad became ready or was dismissed.
 */
package com.lib.ads.utils;

public interface NativeManualListener {
    void onNativeAdReady();

    void onNativeAdDismissed();
}
