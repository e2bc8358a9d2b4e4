package com.cynonor.meganovel.utils.glideprogress;

/**
 * Download progress of one image URL, in percent (0..100).
 */
public interface ProgressListener {
    void onProgress(int progress);
}
