/*
 * Gives typed access to the views of the fragment_page_category layout and holds one optional
 * CategoryPageViewModel. Callers get an instance through the static inflate or bind methods, and
 * every one of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_page_category. A concrete subclass finds the views, passes them to the
 * constructor and implements the view-model setter. The view fields are final, so they are fixed
 * once the binding exists.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.category.CategoryFilterMenu;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.CategoryPageViewModel;

public abstract class FragmentPageCategoryBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once, in the constructor, in the order its
   * parameters are listed.
   */
  @NonNull
  public final ImageView categoryFilter;

  @NonNull
  public final PullLoadMoreRecyclerView categoryRecycler;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CategoryFilterMenu filterMenu;

  @NonNull
  public final LinearLayout layoutPopular;

  @NonNull
  public final FrameLayout layoutTopFilter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPopular;

  /**
   * Protected so the subclass setter can write it; it is null until a model is set, and the getter
   * returns it as stored.
   */
  @Bindable
  protected CategoryPageViewModel mCategoryPageViewModel;

  /**
   * Receives views the subclass has already located. The local field count goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  public FragmentPageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryFilter, PullLoadMoreRecyclerView categoryRecycler,
      FrameLayout contentLayout, CategoryFilterMenu filterMenu, LinearLayout layoutPopular,
      FrameLayout layoutTopFilter, StatusView statusView, GnHorizontalRecyclerView tagRecyclerView,
      TextView tvOption, TextView tvPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFilter = categoryFilter;
    this.categoryRecycler = categoryRecycler;
    this.contentLayout = contentLayout;
    this.filterMenu = filterMenu;
    this.layoutPopular = layoutPopular;
    this.layoutTopFilter = layoutTopFilter;
    this.statusView = statusView;
    this.tagRecyclerView = tagRecyclerView;
    this.tvOption = tvOption;
    this.tvPopular = tvPopular;
  }

  /**
   * setVariable in the concrete binding routes the categoryPageViewModel BR id here, so both paths
   * end in the same assignment.
   */
  public abstract void setCategoryPageViewModel(@Nullable CategoryPageViewModel categoryPageViewModel);

  @Nullable
  public CategoryPageViewModel getCategoryPageViewModel() {
    return mCategoryPageViewModel;
  }

  @NonNull
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one. With
    // attachToRoot false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the two-argument bind holds only for a view inflated from fragment_page_category,
   * because the binder is looked up by that layout id.
   */
  public static FragmentPageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. inflateInternal inflates the layout resource and returns the
    // binding created for it, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentPageCategoryBinding>inflateInternal(inflater, R.layout.fragment_page_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageCategoryBinding>inflateInternal(inflater, R.layout.fragment_page_category, null, false, component);
  }

  @Deprecated
  public static FragmentPageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPageCategoryBinding)bind(component, view, R.layout.fragment_page_category);
  }
}
