/*
 * Exposes the close view and the message text of the split-book quit hint dialog as public final
 * fields, and builds the binding either by inflating R.layout.dialog_split_book_quit_hint or by
 * wrapping a view that was already inflated. The short inflate and bind overloads use
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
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
 * Binding for dialog_split_book_quit_hint: the hint text and its close button.
 */
public abstract class DialogSplitBookQuitHintBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;
  /**
   * The message view; nothing in the binding sets its text, so callers write to it directly.
   */
  @NonNull
  public final android.widget.TextView dialogContent;

  /**
   * The implementation passes cancel first and dialogContent second; both are TextViews, so
   * swapping them here or there would still compile.
   */
  protected DialogSplitBookQuitHintBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView cancel
      , android.widget.TextView dialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dialogContent = dialogContent;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses a non-null root only to build
   * layout parameters.
   */
  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSplitBookQuitHintBinding>inflateInternal(inflater, R.layout.dialog_split_book_quit_hint, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @Deprecated
  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSplitBookQuitHintBinding>inflateInternal(inflater, R.layout.dialog_split_book_quit_hint, null, false, component);
  }

  public static DialogSplitBookQuitHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the one-argument bind, which supplies the default component.
   */
  @Deprecated
  public static DialogSplitBookQuitHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSplitBookQuitHintBinding) bind(component, view, R.layout.dialog_split_book_quit_hint);
  }
}
