/*
 * Exposes the cancel and confirm views of the first-style save-chapter dialog as public final
 * fields, and builds the binding either by inflating
 * R.layout.dialog_split_book_save_chapter_style1 or by wrapping a view that was already inflated.
 * The short inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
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

/**
 * Binding for dialog_split_book_save_chapter_style1: cancel and confirm buttons.
 */
public abstract class DialogSplitBookSaveChapterStyle1Binding extends ViewDataBinding {
  /**
   * A plain TextView; callers attach click handling and text to it directly, since the binding
   * sets nothing on it.
   */
  @NonNull
  public final android.widget.TextView cancel;
  @NonNull
  public final android.widget.TextView confirm;

  /**
   * The implementation passes cancel then confirm; both are TextViews, so a swapped order would
   * compile and wire the wrong view.
   */
  protected DialogSplitBookSaveChapterStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView cancel
      , android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  /**
   * When attachToRoot is true the view is added to root; when false, a non-null root only provides
   * layout parameters.
   */
  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSplitBookSaveChapterStyle1Binding>inflateInternal(inflater, R.layout.dialog_split_book_save_chapter_style1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the dialog's top view have
   * no parent to apply to until it is placed.
   */
  @Deprecated
  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSplitBookSaveChapterStyle1Binding>inflateInternal(inflater, R.layout.dialog_split_book_save_chapter_style1, null, false, component);
  }

  /**
   * The view must be the top view of an inflated dialog_split_book_save_chapter_style1 layout; the
   * result is cast to this type.
   */
  public static DialogSplitBookSaveChapterStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplitBookSaveChapterStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSplitBookSaveChapterStyle1Binding) bind(component, view, R.layout.dialog_split_book_save_chapter_style1);
  }
}
