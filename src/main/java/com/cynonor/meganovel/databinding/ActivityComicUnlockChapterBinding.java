/*
 * Declares the single unlock-chapter view for the activity_comic_unlock_chapter layout, with
 * static entry points to inflate the layout or wrap an existing view. There is no view model slot.
 * Every inflate path ends in inflateInternal with this layout resource, and every bind path ends
 * in the inherited bind(component, view, layoutId), using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.reader.comic.view.ComicUnlockChapterView;

public abstract class ActivityComicUnlockChapterBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; in this layout it is the root view itself.
   */
  @NonNull
  public final ComicUnlockChapterView unlockChapterView;

  /**
   * The superclass receives the component, root and local field count; the one view is kept here.
   */
  public ActivityComicUnlockChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComicUnlockChapterView unlockChapterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockChapterView = unlockChapterView;
  }

  @NonNull
  public static ActivityComicUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityComicUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComicUnlockChapterBinding>inflateInternal(inflater, R.layout.activity_comic_unlock_chapter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComicUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicUnlockChapterBinding>inflateInternal(inflater, R.layout.activity_comic_unlock_chapter, root, attachToRoot, component);
  }

  /**
   * The overload below casts the binding found for activity_comic_unlock_chapter to this type.
   */
  public static ActivityComicUnlockChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicUnlockChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComicUnlockChapterBinding)bind(component, view, R.layout.activity_comic_unlock_chapter);
  }
}
