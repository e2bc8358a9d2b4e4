/*
 * Declares typed handles for three views of the fragment_home_shelf layout, a RecentReadViewModel
 * variable, and static ways to obtain the binding. The inflate overloads that take no component
 * pass DataBindingUtil's default component to the deprecated forms. Those forms call
 * inflateInternal with R.layout.fragment_home_shelf. bind(View) likewise goes to the base bind
 * lookup for the same layout. Subclasses supply the views through the constructor and implement
 * the view model setter.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.view.shelf.StatusViewLayout;
import com.cynonor.meganovel.viewmodels.RecentReadViewModel;

public abstract class FragmentHomeShelfBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusViewLayout statusView;

  @Bindable
  protected RecentReadViewModel mRecentReadViewModel;

  public FragmentHomeShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, PullLoadMoreRecyclerView recyclerView,
      StatusViewLayout statusView) {
    // _localFieldCount tells the base class how many observable fields to track. The view
    // arguments are stored as passed, with no null check, although they are declared @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  public abstract void setRecentReadViewModel(@Nullable RecentReadViewModel recentReadViewModel);

  @Nullable
  public RecentReadViewModel getRecentReadViewModel() {
    return mRecentReadViewModel;
  }

  @NonNull
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root parent only supplies layout parameters, and the new view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument form, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeShelfBinding>inflateInternal(inflater, R.layout.fragment_home_shelf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root view gets no parent layout parameters during
    // inflation.
    return ViewDataBinding.<FragmentHomeShelfBinding>inflateInternal(inflater, R.layout.fragment_home_shelf, null, false, component);
  }

  public static FragmentHomeShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home_shelf. The layout id is passed so
    // the base lookup knows which binding class to build.
    return (FragmentHomeShelfBinding)bind(component, view, R.layout.fragment_home_shelf);
  }
}
