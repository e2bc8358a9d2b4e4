/*
 * Wraps the view_component_book_linear layout, whose single exposed view is a RecyclerView. Every
 * inflate overload reaches inflateInternal with that layout id; those without a component pass
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view inflated from the same layout.
 * The result is a typed handle to the list.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;

public abstract class ViewComponentBookLinearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  public ViewComponentBookLinearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only provides layout parameters, and the caller adds the
    // root itself.
    return ViewDataBinding.<ViewComponentBookLinearBinding>inflateInternal(inflater, R.layout.view_component_book_linear, parent, attachToParent, component);
  }

  @NonNull
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return ViewDataBinding.<ViewComponentBookLinearBinding>inflateInternal(inflater, R.layout.view_component_book_linear, null, false, component);
  }

  public static ViewComponentBookLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookLinearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_component_book_linear.
    return (ViewComponentBookLinearBinding)bind(component, view, R.layout.view_component_book_linear);
  }
}
