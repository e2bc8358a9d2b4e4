/*
 * Declares typed handles for the followers / following title layout and the static entry points
 * that yield a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_fans_titile_layout, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The data binding library then builds the concrete subclass for that layout. The shorter
 * overloads fill in DataBindingUtil's default component, and the two-argument inflate also fixes a
 * null parent and no attaching.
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
 * Binding for view_fans_titile_layout: the followers / following tabs with their underlines and the tips icon.
 */
public abstract class ViewFansTitileLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the views the subclass found
   * while mapping the tree.
   */
  @NonNull
  public final android.widget.ImageView imgTips;
  @NonNull
  public final android.widget.TextView tvFollowers;
  @NonNull
  public final android.view.View tvFollowersLine;
  @NonNull
  public final android.widget.TextView tvFollowing;
  @NonNull
  public final android.view.View tvFollowingLine;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown for
   * this layout passes 0.
   */
  protected ViewFansTitileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgTips
      , android.widget.TextView tvFollowers
      , android.view.View tvFollowersLine
      , android.widget.TextView tvFollowing
      , android.view.View tvFollowingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTips = imgTips;
    this.tvFollowers = tvFollowers;
    this.tvFollowersLine = tvFollowersLine;
    this.tvFollowing = tvFollowing;
    this.tvFollowingLine = tvFollowingLine;
  }

  @NonNull
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; a null
    // root means no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and is handed straight to inflateInternal along with
    // this layout's id.
    return ViewDataBinding.<ViewFansTitileLayoutBinding>inflateInternal(inflater, R.layout.view_fans_titile_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFansTitileLayoutBinding>inflateInternal(inflater, R.layout.view_fans_titile_layout, null, false, component);
  }

  public static ViewFansTitileLayoutBinding bind(@NonNull View view) {
    // The view passed in should be the root of an inflated view_fans_titile_layout, because the
    // binding is resolved by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFansTitileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding built for this layout id is a
    // ViewFansTitileLayoutBinding.
    return (ViewFansTitileLayoutBinding) bind(component, view, R.layout.view_fans_titile_layout);
  }
}
