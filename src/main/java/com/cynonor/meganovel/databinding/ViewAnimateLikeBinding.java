/*
 * Declares the typed handle for the view_animate_like layout, exposing its ImageView and TextView
 * as final fields. Static inflate and bind methods resolve DataBindingUtil's default component and
 * delegate to ViewDataBinding with R.layout.view_animate_like. ViewDataBinding then builds the
 * concrete subclass.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewAnimateLikeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView likeImg;
    @NonNull
    public final TextView linkTv;

    /**
     * Stores the two views passed by the subclass, which takes likeImg from slot 1 and linkTv from
     * slot 2 of its bindings array.
     */
    public ViewAnimateLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView likeImg
        , TextView linkTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeImg = likeImg;
        this.linkTv = linkTv;
    }

    @NonNull
    public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewAnimateLikeBinding>inflateInternal(inflater, R.layout.view_animate_like, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root gets no layout parameters from a container, and
        // the caller must attach it to a hierarchy later.
        return androidx.databinding.ViewDataBinding.<ViewAnimateLikeBinding>inflateInternal(inflater, R.layout.view_animate_like, null, false, component);
    }
    public static ViewAnimateLikeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAnimateLikeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses an already inflated view_animate_like hierarchy, and the returned binding is cast
        // from ViewDataBinding's result.
        return (ViewAnimateLikeBinding)bind(bindingComponent, view, R.layout.view_animate_like);
    }
}
