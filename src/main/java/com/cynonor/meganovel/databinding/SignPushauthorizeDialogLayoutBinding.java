/*
 * Gives typed access to the views of the sign_pushauthorize_dialog_layout resource: a close
 * ImageView, a title TextView, a ShadowLayout, a button LinearLayout and two bonus TextViews. An
 * instance comes from an inflate overload, which builds the view tree, or from a bind overload,
 * which attaches to a tree built elsewhere. Each shorter overload supplies DataBindingUtil's
 * default component and calls the longer one. Every field is final, non-null and set once in the
 * constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;

public abstract class SignPushauthorizeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ShadowLayout shadowlayout2;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvBonusText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass with views it has already cast; because no field can be
   * reassigned later, all six must be known here.
   */
  public SignPushauthorizeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, LinearLayout layoutBtn,
      ShadowLayout shadowlayout2, TextView tvBonusNum, TextView tvBonusText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutBtn = layoutBtn;
    this.shadowlayout2 = shadowlayout2;
    this.tvBonusNum = tvBonusNum;
    this.tvBonusText = tvBonusText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated tree is not attached and its root gets no layout
    // params from a parent.
    return ViewDataBinding.<SignPushauthorizeDialogLayoutBinding>inflateInternal(inflater, R.layout.sign_pushauthorize_dialog_layout, null, false, component);
  }

  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root when attachToRoot is true, in which case root must not be null.
    return ViewDataBinding.<SignPushauthorizeDialogLayoutBinding>inflateInternal(inflater, R.layout.sign_pushauthorize_dialog_layout, root, attachToRoot, component);
  }

  public static SignPushauthorizeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignPushauthorizeDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id, so view is expected
    // to be the root of a sign_pushauthorize_dialog_layout tree.
    return (SignPushauthorizeDialogLayoutBinding)bind(component, view, R.layout.sign_pushauthorize_dialog_layout);
  }
}
