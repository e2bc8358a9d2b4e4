/*
 * Holds typed references to seven views from view_mine_top_layout (four ImageViews and three
 * TextViews) and builds them either by inflating the layout or by binding a view that was already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component-taking forms. Those forms call the ViewDataBinding helpers with
 * R.layout.view_mine_top_layout.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewMineTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgMineAvatar;

  @NonNull
  public final ImageView imgMineAvatarChristmas;

  @NonNull
  public final TextView tvAvatarId;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvLogin;

  /**
   * The base constructor receives the root and the observable field count first. The seven views
   * are then stored in final fields, so a binding never points at a different view later.
   */
  public ViewMineTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgCopy, ImageView imgMineAvatar,
      ImageView imgMineAvatarChristmas, TextView tvAvatarId, TextView tvAvatarName,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgCopy = imgCopy;
    this.imgMineAvatar = imgMineAvatar;
    this.imgMineAvatarChristmas = imgMineAvatarChristmas;
    this.tvAvatarId = tvAvatarId;
    this.tvAvatarName = tvAvatarName;
    this.tvLogin = tvLogin;
  }

  /**
   * Passing a parent lets the top view take layout params from it even when attachToRoot is false.
   */
  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMineTopLayoutBinding>inflateInternal(inflater, R.layout.view_mine_top_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMineTopLayoutBinding>inflateInternal(inflater, R.layout.view_mine_top_layout, null, false, component);
  }

  /**
   * Returns a binding over an existing tree whose root came from view_mine_top_layout; the layout
   * id passed below decides which binding the base creates.
   */
  public static ViewMineTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMineTopLayoutBinding)bind(component, view, R.layout.view_mine_top_layout);
  }
}
