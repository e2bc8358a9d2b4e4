/*
 * Glide target that shows a loaded image as the start-side compound drawable of a TextView, at its
 * intrinsic size with 20 px padding before the text; a failed load shows the placeholder in the
 * same spot without setting padding, and clearing leaves the current drawable in place.
 */
package com.cynonor.meganovel.view.glide;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class TextViewDrawableTarget extends CustomViewTarget<TextView, Drawable> {

    protected TextViewDrawableTarget(@NonNull TextView view) {
        super(view);
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null,null);
        view.setCompoundDrawablePadding(20);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        view.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
    }

}
