/*
 * Exposes the pull-to-load list and status view of fragment_follow_layout, and holds the
 * FollowersModel bound to that layout. Instances come from the static inflate methods, which build
 * the tree from the layout, or from bind, which wraps a tree already inflated. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads. The subclass finds the two views and implements setFollowersModel.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.FollowersModel;

public abstract class FragmentFollowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Written only by setFollowersModel. It stays null until a caller sets it, and the getter
   * returns it as stored.
   */
  @Bindable
  protected FollowersModel mFollowersModel;

  public FragmentFollowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView pullLoadMoreRecyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
    this.statusView = statusView;
  }

  public abstract void setFollowersModel(@Nullable FollowersModel followersModel);

  @Nullable
  public FollowersModel getFollowersModel() {
    return mFollowersModel;
  }

  @NonNull
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the caller gets a detached tree to place itself.
    return ViewDataBinding.<FragmentFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_follow_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_follow_layout, root, attachToRoot, component);
  }

  public static FragmentFollowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a fragment_follow_layout tree. For any other view the result
    // cannot be cast to this type.
    return (FragmentFollowLayoutBinding)bind(component, view, R.layout.fragment_follow_layout);
  }
}
