/*
 * Declares the typed handle for the view_animate_gem layout, exposing six views: a LinearLayout
 * and five ImageViews. Construction stores each view once. Static inflate and bind methods pair
 * the layout resource with DataBindingUtil's default component unless a component is supplied.
 * Every path ends in ViewDataBinding, which instantiates the matching concrete binding.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewAnimateGemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout gemNumLayout;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivGem;
    @NonNull
    public final ImageView ivNum1;
    @NonNull
    public final ImageView ivNum2;
    @NonNull
    public final ImageView ivNum3;

    /**
     * Views must be passed in the declared order. The subclass fills them from slot numbers that
     * do not follow this order, such as ivGem from slot 6 before ivNum1 from slot 3.
     */
    public ViewAnimateGemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout gemNumLayout
        , ImageView ivAdd
        , ImageView ivGem
        , ImageView ivNum1
        , ImageView ivNum2
        , ImageView ivNum3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gemNumLayout = gemNumLayout;
        this.ivAdd = ivAdd;
        this.ivGem = ivGem;
        this.ivNum1 = ivNum1;
        this.ivNum2 = ivNum2;
        this.ivNum3 = ivNum3;
    }

    @NonNull
    public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewAnimateGemBinding>inflateInternal(inflater, R.layout.view_animate_gem, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewAnimateGemBinding>inflateInternal(inflater, R.layout.view_animate_gem, null, false, component);
    }
    public static ViewAnimateGemBinding bind(@NonNull View view) {
        // Wraps an existing view hierarchy instead of inflating a new one, so the view must come
        // from view_animate_gem.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAnimateGemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewAnimateGemBinding)bind(bindingComponent, view, R.layout.view_animate_gem);
    }
}
