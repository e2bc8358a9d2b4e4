/*
 * Main-thread step after a failed image load: it shows the retry overlay, hides the progress
 * overlay and resets the image to its default height.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.view.View;

public class LoadErrorTask implements Runnable {

    public final ImageLoadListener imageLoadListener;

    public LoadErrorTask(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    @Override
    public void run() {
        imageLoadListener.contentView.binding.llErrorLayout.setVisibility(View.VISIBLE);
        imageLoadListener.contentView.binding.llProgressLayout.setVisibility(View.GONE);
        imageLoadListener.contentView.setDefaultImageHeight();
    }
}
