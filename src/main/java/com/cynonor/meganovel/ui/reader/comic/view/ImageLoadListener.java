/*
 * A Glide result listener for one ComicContentView load, which hands the outcome to
 * LoadSuccessTask or LoadErrorTask on the main thread.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cynonor.meganovel.model.comic.ComicChapterModel;
import com.cynonor.meganovel.net.GnSchedulers;

public class ImageLoadListener implements RequestListener<Drawable> {

    public final ComicContentView contentView;
    public final ComicChapterModel chapterModel;

    public ImageLoadListener(ComicContentView contentView, ComicChapterModel chapterModel) {
        this.contentView = contentView;
        this.chapterModel = chapterModel;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Posted to the main thread because Glide may call listeners on other threads, and the
        // tasks change view visibility and layout.
        GnSchedulers.main(new LoadSuccessTask(this));
        // Returning false lets Glide go on to set the image into the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        GnSchedulers.main(new LoadErrorTask(this));
        // Returning false here too lets Glide still apply its normal failure handling to the
        // target.
        return false;
    }

}
