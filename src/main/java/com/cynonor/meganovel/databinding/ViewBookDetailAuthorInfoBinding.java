/*
 * Declares the typed handle for the view_book_detail_author_info layout, holding eleven views:
 * author images and text, a follow button and its container, an arrow, a line and a title. The
 * constructor stores each view once in a final field, in the order the concrete subclass passes
 * them. Static inflate and bind methods connect R.layout.view_book_detail_author_info to
 * ViewDataBinding. They use DataBindingUtil's default component unless one is given.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewBookDetailAuthorInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView authorAvatarChristmas;
    @NonNull
    public final TextView authorFollowers;
    @NonNull
    public final ImageView authorImg;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final TextView authorStory;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final ImageView rightArrow2;
    @NonNull
    public final RelativeLayout rlAuthorImg;
    @NonNull
    public final TextView tvAuthorTitle;
    @NonNull
    public final TextView tvFollowBtn;
    @NonNull
    public final TextView tvLine;

    /**
     * Argument order is the field order, not the slot order. The subclass passes slot 10 first for
     * authorAvatarChristmas and slot 0 ninth for tvAuthorTitle. Reordering parameters here
     * requires the same reorder there.
     */
    public ViewBookDetailAuthorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView authorAvatarChristmas
        , TextView authorFollowers
        , ImageView authorImg
        , TextView authorName
        , TextView authorStory
        , LinearLayout llFollow
        , ImageView rightArrow2
        , RelativeLayout rlAuthorImg
        , TextView tvAuthorTitle
        , TextView tvFollowBtn
        , TextView tvLine
        ) {
        // Passing the field count to the parent sizes its per-field listener storage, and this
        // layout's subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorAvatarChristmas = authorAvatarChristmas;
        this.authorFollowers = authorFollowers;
        this.authorImg = authorImg;
        this.authorName = authorName;
        this.authorStory = authorStory;
        this.llFollow = llFollow;
        this.rightArrow2 = rightArrow2;
        this.rlAuthorImg = rlAuthorImg;
        this.tvAuthorTitle = tvAuthorTitle;
        this.tvFollowBtn = tvFollowBtn;
        this.tvLine = tvLine;
    }

    @NonNull
    public static ViewBookDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. With attachToRoot
        // true, the inflated hierarchy is placed inside root immediately.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBookDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBookDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewBookDetailAuthorInfoBinding>inflateInternal(inflater, R.layout.view_book_detail_author_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewBookDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root stays detached until the
        // caller adds it.
        return androidx.databinding.ViewDataBinding.<ViewBookDetailAuthorInfoBinding>inflateInternal(inflater, R.layout.view_book_detail_author_info, null, false, component);
    }
    public static ViewBookDetailAuthorInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBookDetailAuthorInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing hierarchy. The view should be the root inflated from
        // view_book_detail_author_info for the cast to hold.
        return (ViewBookDetailAuthorInfoBinding)bind(bindingComponent, view, R.layout.view_book_detail_author_info);
    }
}
