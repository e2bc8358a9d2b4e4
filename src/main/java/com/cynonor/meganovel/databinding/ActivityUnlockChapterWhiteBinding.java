/*
 * Base binding type for the activity_unlock_chapter_white layout, exposing its one
 * UnlockChapterWhiteView as a final field that subclasses supply through the constructor. The
 * static inflate overloads inflate that layout, and the bind overloads wrap a view already
 * inflated from it. The shorter overloads fill in DataBindingUtil's default component and delegate
 * to the longer ones, which call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUnlockChapterWhiteBinding extends ViewDataBinding {
    @NonNull
    public final com.cynonor.meganovel.view.order.UnlockChapterWhiteView unlockChapterView;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
     * the implementation passes 0.
     */
    public ActivityUnlockChapterWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynonor.meganovel.view.order.UnlockChapterWhiteView unlockChapterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unlockChapterView = unlockChapterView;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root. Root may be null, in which
     * case LayoutInflater attaches nothing.
     */
    @NonNull
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnlockChapterWhiteBinding>inflateInternal(inflater, com.cynonor.meganovel.R.layout.activity_unlock_chapter_white, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is detached and its layout params
        // are not resolved against any parent.
        return ViewDataBinding.<ActivityUnlockChapterWhiteBinding>inflateInternal(inflater, com.cynonor.meganovel.R.layout.activity_unlock_chapter_white, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_unlock_chapter_white, using the default
     * component.
     */
    public static ActivityUnlockChapterWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnlockChapterWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to this layout.
        return (ActivityUnlockChapterWhiteBinding)bind(component, view, com.cynonor.meganovel.R.layout.activity_unlock_chapter_white);
    }
}
