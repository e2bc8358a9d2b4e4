/*
 * Inflates the recommended-section layout, or wraps a view already built from it, and exposes its
 * title TextView and horizontal recycler as typed fields. Callers go through the static inflate or
 * bind methods. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads hand
 * R.layout.view_component_recommended to ViewDataBinding, which builds the Impl subclass that
 * locates the views and keeps the rebind bookkeeping.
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
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final TextView recommendedTitle;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  /**
   * Receives views the subclass has already located; the root view and local field count go
   * straight to ViewDataBinding.
   */
  public ViewComponentRecommendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recommendedTitle, GnHorizontalRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendedTitle = recommendedTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With a null parent and attachToParent false, the returned root is detached, so the caller
    // must add getRoot() to a container itself.
    return (ViewComponentRecommendedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_component_recommended, null, false, dataBindingComponent);
  }

  @NonNull
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    return (ViewComponentRecommendedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_component_recommended, parent, attachToParent, dataBindingComponent);
  }

  public static ViewComponentRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRecommendedBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The layout id tells the library which binding to build for the given view, so the view must
    // come from this layout.
    return (ViewComponentRecommendedBinding)bind(dataBindingComponent, view, R.layout.view_component_recommended);
  }
}
