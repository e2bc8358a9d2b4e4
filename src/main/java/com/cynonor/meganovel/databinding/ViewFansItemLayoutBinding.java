/*
 * Holds typed references to the five views of view_fans_item_layout: an avatar image with a label
 * image, a name text, and two LinearLayout groups for follow and following. The static inflate
 * methods create the tree and the bind methods attach to an existing root. The library then builds
 * the concrete subclass, which finds each view and passes it to the protected constructor.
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
 * Binding for view_fans_item_layout: avatar, label, name and the follow / following buttons.
 */
public abstract class ViewFansItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAvatarLabel;
  @NonNull
  public final android.widget.ImageView imgMineAvatar;
  @NonNull
  public final android.widget.LinearLayout llFollow;
  @NonNull
  public final android.widget.LinearLayout llFollowing;
  @NonNull
  public final android.widget.TextView tvAvatarName;

  /**
   * Parameters follow alphabetical name order, so llFollow and llFollowing, both LinearLayouts,
   * must be passed in exactly this order; swapping them would still compile.
   */
  protected ViewFansItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgAvatarLabel
      , android.widget.ImageView imgMineAvatar
      , android.widget.LinearLayout llFollow
      , android.widget.LinearLayout llFollowing
      , android.widget.TextView tvAvatarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatarLabel = imgAvatarLabel;
    this.imgMineAvatar = imgMineAvatar;
    this.llFollow = llFollow;
    this.llFollowing = llFollowing;
    this.tvAvatarName = tvAvatarName;
  }

  @NonNull
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot true adds the item to root, while false only
    // borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_fans_item_layout; the library selects this binding's concrete class by that
    // layout id.
    return ViewDataBinding.<ViewFansItemLayoutBinding>inflateInternal(inflater, R.layout.view_fans_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFansItemLayoutBinding>inflateInternal(inflater, R.layout.view_fans_item_layout, null, false, component);
  }

  public static ViewFansItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root inflated from
    // view_fans_item_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFansItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binder found for this layout id is of this class.
    return (ViewFansItemLayoutBinding) bind(component, view, R.layout.view_fans_item_layout);
  }
}
