/*
 * Binds the unlock chapter layout, which exposes a single UnlockChapterView through the final
 * unlockChapterView field set in the constructor. Where the caller gives no component, the static
 * bind and inflate overloads supply DataBindingUtil's default component. They end in the base
 * class's bind or inflateInternal with R.layout.activity_unlock_chapter and cast the result to
 * this type.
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
import com.cynonor.meganovel.view.order.UnlockChapterView;

public abstract class ActivityUnlockChapterBinding extends ViewDataBinding {
  @NonNull
  public final UnlockChapterView unlockChapterView;

  public ActivityUnlockChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnlockChapterView unlockChapterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockChapterView = unlockChapterView;
  }

  public static ActivityUnlockChapterBinding bind(@NonNull View view) {
    // Works on a view that already exists rather than inflating one, so the view must come from
    // this layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUnlockChapterBinding)bind(component, view, R.layout.activity_unlock_chapter);
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUnlockChapterBinding)inflateInternal(inflater, R.layout.activity_unlock_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot leave adding the returned root view to a hierarchy to
    // the caller.
    return (ActivityUnlockChapterBinding)inflateInternal(inflater, R.layout.activity_unlock_chapter, null, false, component);
  }
}
