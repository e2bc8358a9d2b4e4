/*
 * Exposes the six views of the item_top_fans_view layout as public final fields (two ImageViews, a
 * FrameLayout and three TextViews), each assigned once in the constructor. Instances come from
 * inflating the layout with one of the inflate overloads or from wrapping an existing root view
 * with bind. Each overload without a component fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one, so both routes end in the same
 * ViewDataBinding helpers with R.layout.item_top_fans_view.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ItemTopFansViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final TextView currentRanking;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView voteCount;

  /**
   * Stores views the subclass has already located. The order of these parameters is set by the
   * subclass call and does not follow the order of the layout's slots.
   */
  public ItemTopFansViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarBg, FrameLayout avatarLayout, TextView currentRanking, ImageView ivAvatar,
      TextView nickName, TextView voteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBg = avatarBg;
    this.avatarLayout = avatarLayout;
    this.currentRanking = currentRanking;
    this.ivAvatar = ivAvatar;
    this.nickName = nickName;
    this.voteCount = voteCount;
  }

  @NonNull
  public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopFansViewBinding>inflateInternal(inflater, R.layout.item_top_fans_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent view.
    return ViewDataBinding.<ItemTopFansViewBinding>inflateInternal(inflater, R.layout.item_top_fans_view, null, false, component);
  }

  public static ItemTopFansViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopFansViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopFansViewBinding)bind(component, view, R.layout.item_top_fans_view);
  }
}
