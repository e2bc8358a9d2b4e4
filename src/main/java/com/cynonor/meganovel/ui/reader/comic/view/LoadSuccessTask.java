/*
 * Main-thread step after an image loads: it hides both overlays and sizes the image from the
 * chapter model's width and height, falling back to the default height if either is 0.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.view.View;

public class LoadSuccessTask implements Runnable {

    public final ImageLoadListener imageLoadListener;

    public LoadSuccessTask(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    @Override
    public void run() {
        imageLoadListener.contentView.binding.llProgressLayout.setVisibility(View.GONE);
        imageLoadListener.contentView.binding.llErrorLayout.setVisibility(View.GONE);
        imageLoadListener.contentView.adjustImageHeight(imageLoadListener.chapterModel.getW(), imageLoadListener.chapterModel.getH());
    }
}
