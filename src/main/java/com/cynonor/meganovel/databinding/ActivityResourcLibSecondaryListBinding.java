/*
 * Declares the secondary resource list screen's title bar, status view and pull-to-load list as
 * final typed fields, plus a bindable store view model and static factories for that layout. The
 * generated implementation calls the constructor once with views found in the inflated tree, so
 * the fields never change afterwards. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * activity_resourc_lib_secondary_list layout id to ViewDataBinding.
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

/**
 * Binding for activity_resourc_lib_secondary_list: title bar, status view and the pull-to-load list.
 */
public abstract class ActivityResourcLibSecondaryListBinding extends ViewDataBinding {
  @NonNull
  public final com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView;
  @NonNull
  public final com.cynonor.meganovel.view.StatusView statusView;
  @NonNull
  public final com.cynonor.meganovel.view.TitleCommonView titleLayout;

  /**
   * Holds the last value given to the setter, which the subclass implements; it is null until a
   * value is set.
   */
  @Bindable
  protected com.cynonor.meganovel.viewmodels.StoreSecondaryViewModel mStoreSecondaryVieModel;

  /**
   * Subclasses must pass the three views in this order. _localFieldCount sizes the parent's table
   * of observed fields.
   */
  protected ActivityResourcLibSecondaryListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView
      , com.cynonor.meganovel.view.StatusView statusView
      , com.cynonor.meganovel.view.TitleCommonView titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  /**
   * Implemented by the generated subclass; setVariable with the matching BR id also ends here.
   */
  public abstract void setStoreSecondaryVieModel(@Nullable com.cynonor.meganovel.viewmodels.StoreSecondaryViewModel StoreSecondaryVieModel);

  @Nullable
  public com.cynonor.meganovel.viewmodels.StoreSecondaryViewModel getStoreSecondaryVieModel() {
    // Returns the stored field as is, null if nothing was set.
    return mStoreSecondaryVieModel;
  }

  @NonNull
  public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, keyed by this layout's id.
    return ViewDataBinding.<ActivityResourcLibSecondaryListBinding>inflateInternal(inflater, R.layout.activity_resourc_lib_secondary_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the result stands alone.
    return ViewDataBinding.<ActivityResourcLibSecondaryListBinding>inflateInternal(inflater, R.layout.activity_resourc_lib_secondary_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityResourcLibSecondaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourcLibSecondaryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the parent's bind is cast to this type.
    return (ActivityResourcLibSecondaryListBinding) bind(component, view, R.layout.activity_resourc_lib_secondary_list);
  }
}
