/*
 * Holds typed references to the nine views of the activity_store_resource layout, among them a
 * coordinator, a collapsing toolbar, a tab layout and a ViewPager, plus a bindable
 * ResourceLibViewModel. The static inflate overloads all resolve to inflateInternal with
 * R.layout.activity_store_resource, using DataBindingUtil.getDefaultComponent() when no component
 * is given. bind() wraps a view tree already inflated from that layout. The views are fixed at
 * construction; only the model is reassigned, through the abstract setter.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.GnTabLayout;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.viewmodels.ResourceLibViewModel;

public abstract class ActivityStoreResourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout ctlCollapsingLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until setResourceLibViewModel stores one; the getter returns it without checks.
   */
  @Bindable
  protected ResourceLibViewModel mResourceLibViewModel;

  /**
   * Stores the nine views in parameter order, so a subclass must supply them in exactly this
   * sequence.
   */
  public ActivityStoreResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout contentLayout,
      CoordinatorLayout coordinator, CollapsingToolbarLayout ctlCollapsingLayout,
      StatusView statusView, GnTabLayout tabLayout, Toolbar toolbar, View viewLine,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.ctlCollapsingLayout = ctlCollapsingLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  public abstract void setResourceLibViewModel(@Nullable ResourceLibViewModel resourceLibViewModel);

  @Nullable
  public ResourceLibViewModel getResourceLibViewModel() {
    return mResourceLibViewModel;
  }

  @NonNull
  public static ActivityStoreResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, leaving the caller to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets the parent's layout params apply to the root, and adds the root to parent only if
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStoreResourceBinding>inflateInternal(inflater, R.layout.activity_store_resource, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStoreResourceBinding>inflateInternal(inflater, R.layout.activity_store_resource, parent, attachToParent, bindingComponent);
  }

  public static ActivityStoreResourceBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout rather than inflating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreResourceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityStoreResourceBinding)bind(bindingComponent, view, R.layout.activity_store_resource);
  }
}
