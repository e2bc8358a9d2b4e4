/*
 * Holds typed references to the six views of the dialog_split_book_save_chapter_style2 layout,
 * along with static methods that either inflate that layout or attach to a tree that is already
 * inflated. Both routes end in data binding library code, which creates the concrete subclass;
 * that subclass finds each view and passes it to the protected constructor. The fields are final,
 * so a binding instance never switches to other views after it is built.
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
 * Binding for dialog_split_book_save_chapter_style2: title, two lines of content, cancel and confirm buttons.
 */
public abstract class DialogSplitBookSaveChapterStyle2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;
  @NonNull
  public final android.widget.TextView confirm;
  @NonNull
  public final android.widget.TextView dialogContent;
  @NonNull
  public final android.widget.TextView dialogContent2;
  @NonNull
  public final android.widget.TextView dialogTitle;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dialogView;

  /**
   * Only a subclass calls this, after it has located every view; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected DialogSplitBookSaveChapterStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView cancel
      , android.widget.TextView confirm
      , android.widget.TextView dialogContent
      , android.widget.TextView dialogContent2
      , android.widget.TextView dialogTitle
      , androidx.constraintlayout.widget.ConstraintLayout dialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogContent = dialogContent;
    this.dialogContent2 = dialogContent2;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
  }

  @NonNull
  public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. root lends its layout
    // params, and attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSplitBookSaveChapterStyle2Binding>inflateInternal(inflater, R.layout.dialog_split_book_save_chapter_style2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the inflated tree detached, and its
    // root gets no layout params from a parent.
    return ViewDataBinding.<DialogSplitBookSaveChapterStyle2Binding>inflateInternal(inflater, R.layout.dialog_split_book_save_chapter_style2, null, false, component);
  }

  public static DialogSplitBookSaveChapterStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplitBookSaveChapterStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast only holds when view is the
    // root of dialog_split_book_save_chapter_style2.
    return (DialogSplitBookSaveChapterStyle2Binding) bind(component, view, R.layout.dialog_split_book_save_chapter_style2);
  }
}
