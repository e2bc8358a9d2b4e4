/*
 * Declares the binding for the category second-level list screen. It exposes a pull-to-load-more
 * list, a status view and a title bar as final fields, and holds a bindable CategoryViewModel.
 * Static inflate and bind overloads without a component forward to the deprecated ones using
 * DataBindingUtil's default component. Those pass R.layout.activity_category_second_list to
 * ViewDataBinding. Subclasses must implement setCategoryViewModel to store the model that
 * getCategoryViewModel returns.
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
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.CategoryViewModel;

public abstract class ActivityCategorySecondListBinding extends ViewDataBinding {
  /**
   * Written only through a subclass's setCategoryViewModel and read back by getCategoryViewModel.
   * It stays null until set.
   */
  @Bindable
  protected CategoryViewModel mCategoryViewModel;

  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  /**
   * A subclass supplies the three views in this order after mapping the layout, and the base
   * constructor receives the component, root and observed-field count.
   */
  public ActivityCategorySecondListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullLoadMoreRecyclerView recycleView, StatusView statusView,
      TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  @NonNull
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to a detached inflation: no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached.
    return ViewDataBinding.<ActivityCategorySecondListBinding>inflateInternal(inflater, R.layout.activity_category_second_list, null, false, component);
  }

  @NonNull
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, inflation adds the layout to root.
    return ViewDataBinding.<ActivityCategorySecondListBinding>inflateInternal(inflater, R.layout.activity_category_second_list, root, attachToRoot, component);
  }

  public static ActivityCategorySecondListBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategorySecondListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works on the layout id, and the result is cast to this type.
    return (ActivityCategorySecondListBinding)bind(component, view, R.layout.activity_category_second_list);
  }

  @Nullable
  public CategoryViewModel getCategoryViewModel() {
    // Returns whatever the last setter call stored, or null if none has been made.
    return mCategoryViewModel;
  }

  /**
   * Each subclass decides how storing the model interacts with rebinding.
   */
  public abstract void setCategoryViewModel(@Nullable CategoryViewModel categoryViewModel);
}
