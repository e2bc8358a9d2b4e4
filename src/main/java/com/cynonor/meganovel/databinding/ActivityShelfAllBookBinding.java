/*
 * Declares the all-books shelf screen's back button, refresh layout, book list and status view as
 * final typed fields, with a bindable ShelfAllBookViewModel and static factories for
 * activity_shelf_all_book. The generated implementation passes the found views to the constructor
 * once. The view model is stored through the abstract setter and read back through the getter. The
 * short inflate and bind overloads supply DataBindingUtil's default component before forwarding to
 * the layout-keyed ViewDataBinding calls.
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
 * Binding for activity_shelf_all_book: back button, refresh layout, the book grid and the status view.
 */
public abstract class ActivityShelfAllBookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBackFinish;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView readingHeaderRecyclerView;
  @NonNull
  public final com.cynonor.meganovel.view.pulllRecyclerview.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final com.cynonor.meganovel.view.StatusView statusView;

  /**
   * Holds the last value given to the setter; it is null until one is set.
   */
  @Bindable
  protected com.cynonor.meganovel.viewmodels.ShelfAllBookViewModel mShelfAllBookViewModel;

  /**
   * Subclasses must pass the four views in this order, which is alphabetical by field name.
   * _localFieldCount sizes the parent's table of observed fields.
   */
  protected ActivityShelfAllBookBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgBackFinish
      , androidx.recyclerview.widget.RecyclerView readingHeaderRecyclerView
      , com.cynonor.meganovel.view.pulllRecyclerview.layout.SmartRefreshLayout refreshLayout
      , com.cynonor.meganovel.view.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackFinish = imgBackFinish;
    this.readingHeaderRecyclerView = readingHeaderRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  /**
   * Implemented by the generated subclass; setVariable with the matching BR id would also route
   * here.
   */
  public abstract void setShelfAllBookViewModel(@Nullable com.cynonor.meganovel.viewmodels.ShelfAllBookViewModel shelfAllBookViewModel);

  @Nullable
  public com.cynonor.meganovel.viewmodels.ShelfAllBookViewModel getShelfAllBookViewModel() {
    // Returns the stored field directly, null when nothing was set.
    return mShelfAllBookViewModel;
  }

  @NonNull
  public static ActivityShelfAllBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShelfAllBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShelfAllBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method with this layout's id.
    return ViewDataBinding.<ActivityShelfAllBookBinding>inflateInternal(inflater, R.layout.activity_shelf_all_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShelfAllBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot.
    return ViewDataBinding.<ActivityShelfAllBookBinding>inflateInternal(inflater, R.layout.activity_shelf_all_book, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivityShelfAllBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShelfAllBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's result is cast to this binding type.
    return (ActivityShelfAllBookBinding) bind(component, view, R.layout.activity_shelf_all_book);
  }
}
