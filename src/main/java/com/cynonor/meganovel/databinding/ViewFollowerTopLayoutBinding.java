/*
 * Declares typed handles for the follower screen's top bar and the static ways to obtain a binding
 * for it. The inflate overloads all funnel into ViewDataBinding.inflateInternal, and the bind
 * overloads into ViewDataBinding.bind, each with R.layout.view_follower_top_layout. The data
 * binding library picks the concrete subclass for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for view_follower_top_layout: back button, avatar, label, name and the log-in / edit button.
 */
public abstract class ViewFollowerTopLayoutBinding extends ViewDataBinding {
  /**
   * The five view fields are final and are assigned once in the constructor from the subclass's
   * mapped views.
   */
  @NonNull
  public final android.widget.ImageView imgAvatarLabel;
  @NonNull
  public final android.widget.ImageView imgBack;
  @NonNull
  public final android.widget.ImageView imgMineAvatar;
  @NonNull
  public final android.widget.TextView tvAvatarName;
  @NonNull
  public final android.widget.TextView tvLoginOrEdit;

  /**
   * The subclass for this layout passes 0 for _localFieldCount because it observes no fields.
   */
  protected ViewFollowerTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgAvatarLabel
      , android.widget.ImageView imgBack
      , android.widget.ImageView imgMineAvatar
      , android.widget.TextView tvAvatarName
      , android.widget.TextView tvLoginOrEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatarLabel = imgAvatarLabel;
    this.imgBack = imgBack;
    this.imgMineAvatar = imgMineAvatar;
    this.tvAvatarName = tvAvatarName;
    this.tvLoginOrEdit = tvLoginOrEdit;
  }

  @NonNull
  public static ViewFollowerTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root; otherwise
    // root, when given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFollowerTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFollowerTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the Object-typed component unchanged, together with this layout's id, to
    // inflateInternal.
    return ViewDataBinding.<ViewFollowerTopLayoutBinding>inflateInternal(inflater, R.layout.view_follower_top_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFollowerTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent and attach are fixed to null and false, matching the single-argument inflate.
    return ViewDataBinding.<ViewFollowerTopLayoutBinding>inflateInternal(inflater, R.layout.view_follower_top_layout, null, false, component);
  }

  public static ViewFollowerTopLayoutBinding bind(@NonNull View view) {
    // The view should be the root of an inflated view_follower_top_layout, because the binding is
    // resolved through that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFollowerTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is a
    // ViewFollowerTopLayoutBinding.
    return (ViewFollowerTopLayoutBinding) bind(component, view, R.layout.view_follower_top_layout);
  }
}
