/*
 * Holds typed references to the eight views of activity_add_paragraph, with static inflate and
 * bind factories that route through ViewDataBinding with that layout id. It declares no variables
 * or setters, so callers read the view fields directly after inflating.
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
 * Binding for activity_add_paragraph: the paragraph comment page with its input and send button.
 */
public abstract class ActivityAddParagraphBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout addComment;
  @NonNull
  public final android.widget.TextView addCommentTv;
  @NonNull
  public final android.widget.ImageView closeIcon;
  @NonNull
  public final android.widget.EditText editText;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView topText;
  @NonNull
  public final android.widget.LinearLayout topView;

  /**
   * Protected on an abstract class, so only a concrete subclass, reached through the factories
   * below, creates it.
   */
  protected ActivityAddParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout addComment
      , android.widget.TextView addCommentTv
      , android.widget.ImageView closeIcon
      , android.widget.EditText editText
      , android.widget.ImageView icon
      , android.widget.TextView title
      , android.widget.TextView topText
      , android.widget.LinearLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.addCommentTv = addCommentTv;
    this.closeIcon = closeIcon;
    this.editText = editText;
    this.icon = icon;
    this.title = title;
    this.topText = topText;
    this.topView = topView;
  }

  /**
   * Inflates with the default component, and attachToRoot true adds the new root to root.
   */
  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params are not resolved against a
   * parent.
   */
  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddParagraphBinding>inflateInternal(inflater, R.layout.activity_add_paragraph, root, attachToRoot, component);
  }

  /**
   * This deprecated variant passes a null parent and false to inflateInternal with the given
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddParagraphBinding>inflateInternal(inflater, R.layout.activity_add_paragraph, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAddParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes ViewDataBinding.bind returns this binding type for the given layout id.
   */
  @Deprecated
  public static ActivityAddParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddParagraphBinding) bind(component, view, R.layout.activity_add_paragraph);
  }
}
