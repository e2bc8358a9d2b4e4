/*
 * Inflates the tag-strip layout, or wraps a view built from it, and exposes its single horizontal
 * recycler as tagRecyclerView. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. All paths
 * reach ViewDataBinding with R.layout.view_component_tag, which returns the Impl subclass that
 * finds the view and tracks rebinds.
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

public abstract class ViewComponentTagBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  /**
   * Only the recycler is held as a field; the root is kept by ViewDataBinding and read through
   * getRoot().
   */
  public ViewComponentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GnHorizontalRecyclerView tagRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagRecyclerView = tagRecyclerView;
  }

  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // The parent is null and nothing is attached, so the caller must insert getRoot() into a
    // container.
    return (ViewComponentTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_component_tag, null, false, dataBindingComponent);
  }

  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // If attachToParent is true, parent must be non-null because the root is added to it during
    // inflation.
    return (ViewComponentTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_component_tag, parent, attachToParent, dataBindingComponent);
  }

  public static ViewComponentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentTagBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Returns the binding the library associates with this view's layout, so the view must come
    // from view_component_tag.
    return (ViewComponentTagBinding)bind(dataBindingComponent, view, R.layout.view_component_tag);
  }
}
