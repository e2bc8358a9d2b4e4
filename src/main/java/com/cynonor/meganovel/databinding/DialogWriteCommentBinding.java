/*
 * Provides typed fields for the seven views of R.layout.dialog_write_comment, among them an
 * AppCompatRatingBar and an EditText, so dialog code can read a rating and text directly. An
 * instance is created by inflating the layout or by binding an existing root. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to deprecated overloads that
 * supply the fixed layout id and cast.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class DialogWriteCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar commentRatingBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final TextView sendComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNum;

  public DialogWriteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar commentRatingBar, EditText editText, ImageView icCommonClose,
      LinearLayout layoutPost, TextView sendComment, TextView tvTitle, TextView txtNum) {
    // Runs first, as Java requires, so ViewDataBinding holds the root and local field count before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRatingBar = commentRatingBar;
    this.editText = editText;
    this.icCommonClose = icCommonClose;
    this.layoutPost = layoutPost;
    this.sendComment = sendComment;
    this.tvTitle = tvTitle;
    this.txtNum = txtNum;
  }

  /**
   * Binds a root already inflated from dialog_write_comment rather than creating new views.
   */
  public static DialogWriteCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWriteCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for R.layout.dialog_write_comment has this type.
    return (DialogWriteCommentBinding)bind(component, view, R.layout.dialog_write_comment);
  }

  @Deprecated
  @NonNull
  public static DialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWriteCommentBinding)inflateInternal(inflater, R.layout.dialog_write_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument overload called with a null root and attachToRoot false.
    return (DialogWriteCommentBinding)inflateInternal(inflater, R.layout.dialog_write_comment, null, false, component);
  }
}
