/*
 * Exposes the two GnHorizontalRecyclerView instances of the view_category_tag layout,
 * bookwordRecyclerView and popularRecyclerView, as final fields. Building the binding is left to
 * the concrete subclass. The parentless inflate methods pass a null root and attachToRoot false,
 * and the others pass both values through. All of them, plus bind, key the lookup on
 * R.layout.view_category_tag and default the component to DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;

public abstract class ViewCategoryTagBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView bookwordRecyclerView;

  @NonNull
  public final GnHorizontalRecyclerView popularRecyclerView;

  /**
   * Argument order matters: the subclass passes bookword first and popular second. Swapping them
   * would silently exchange the two lists.
   */
  public ViewCategoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GnHorizontalRecyclerView bookwordRecyclerView, GnHorizontalRecyclerView popularRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookwordRecyclerView = bookwordRecyclerView;
    this.popularRecyclerView = popularRecyclerView;
  }

  @NonNull
  public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryTagBinding>inflateInternal(inflater, R.layout.view_category_tag, null, false, component);
  }

  /**
   * With attachToRoot true, the inflated root is added to root at once. With false, root only
   * supplies layout params.
   */
  @NonNull
  public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryTagBinding>inflateInternal(inflater, R.layout.view_category_tag, root, attachToRoot, component);
  }

  public static ViewCategoryTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The cast assumes the base bind returns this binding type for this
   * layout id.
   */
  @Deprecated
  public static ViewCategoryTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCategoryTagBinding)bind(component, view, R.layout.view_category_tag);
  }
}
