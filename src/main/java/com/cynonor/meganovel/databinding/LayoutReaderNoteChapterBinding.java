/*
 * Holds the reader note chapter layout's LinearLayout root and its AnimateLikeView child as final
 * fields, and offers static factories. The inflate overloads route through inflateInternal with
 * this layout resource, and those without a component pass the default one. The bind overloads
 * wrap a view already inflated from the same layout.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.animatorView.AnimateLikeView;

public abstract class LayoutReaderNoteChapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AnimateLikeView likeLayout;

  /**
   * Views come in already located by the concrete subclass, and each is assigned once.
   */
  public LayoutReaderNoteChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, AnimateLikeView likeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.likeLayout = likeLayout;
  }

  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderNoteChapterBinding>inflateInternal(inflater, R.layout.layout_reader_note_chapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderNoteChapterBinding>inflateInternal(inflater, R.layout.layout_reader_note_chapter, null, false, component);
  }

  public static LayoutReaderNoteChapterBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNoteChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds this layout's binding for the view and narrows it to this type.
    return (LayoutReaderNoteChapterBinding)bind(component, view, R.layout.layout_reader_note_chapter);
  }
}
