/*
 * Holds typed, non-null handles to the five TextViews of view_mine_fans_layout and supplies the
 * static ways to obtain them. Every bind and inflate overload ends in one of the variants that
 * take a component, and those pass the layout id to ViewDataBinding's bind or inflateInternal.
 * What comes back is a concrete subclass that has already filled the fields, so callers read the
 * views straight from it instead of searching for them by id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewMineFansLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingCount;

  /**
   * Stores views that the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  public ViewMineFansLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line, TextView tvFollowers, TextView tvFollowersCount, TextView tvFollowing,
      TextView tvFollowingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvFollowers = tvFollowers;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component held by
   * DataBindingUtil, which may be null.
   */
  public static ViewMineFansLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; in either case root can supply
   * layout parameters.
   */
  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached tree, with a null root and attachToRoot false, so the caller must add the
   * root view to a parent.
   */
  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineFansLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMineFansLayoutBinding)bind(component, view, R.layout.view_mine_fans_layout);
  }

  @Deprecated
  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMineFansLayoutBinding)inflateInternal(inflater, R.layout.view_mine_fans_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMineFansLayoutBinding)inflateInternal(inflater, R.layout.view_mine_fans_layout, null, false, component);
  }
}
