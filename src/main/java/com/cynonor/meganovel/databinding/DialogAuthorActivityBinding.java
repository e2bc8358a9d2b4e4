/*
 * Gives typed access to the views of R.layout.dialog_author_activity, including a
 * constraint-layout Group and a RadioButton, so dialog code can address each widget directly.
 * Bindings are made by inflating the layout or by binding an existing root view. Every public
 * overload without a component argument fills in the default binding component and delegates to a
 * deprecated overload that passes the fixed layout id to ViewDataBinding.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.AdapterImageView;

public abstract class DialogAuthorActivityBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView imgAuthor;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Group tipLayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescSuccess;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final RadioButton tvTips4;

  @NonNull
  public final TextView tvTips5;

  public DialogAuthorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView imgAuthor, ImageView imgClose, Group tipLayout, TextView tvBtn,
      TextView tvDesc, TextView tvDescSuccess, TextView tvName, TextView tvTips1, TextView tvTips2,
      RadioButton tvTips4, TextView tvTips5) {
    // Must come before the field assignments; ViewDataBinding keeps the component, the root and
    // the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAuthor = imgAuthor;
    this.imgClose = imgClose;
    this.tipLayout = tipLayout;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvDescSuccess = tvDescSuccess;
    this.tvName = tvName;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
  }

  /**
   * Binds to an existing root inflated from dialog_author_activity instead of creating new views.
   */
  public static DialogAuthorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.dialog_author_activity has this type.
    return (DialogAuthorActivityBinding)bind(component, view, R.layout.dialog_author_activity);
  }

  @Deprecated
  @NonNull
  public static DialogAuthorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout through DataBindingUtil and returns its binding.
    return (DialogAuthorActivityBinding)inflateInternal(inflater, R.layout.dialog_author_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAuthorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAuthorActivityBinding)inflateInternal(inflater, R.layout.dialog_author_activity, null, false, component);
  }
}
