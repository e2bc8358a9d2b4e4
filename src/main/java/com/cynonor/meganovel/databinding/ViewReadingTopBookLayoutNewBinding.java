/*
 * Inflates or binds the top book layout and returns it as this binding type with no view fields,
 * leaving the root view as the only handle. Every path ends in ViewDataBinding with
 * R.layout.view_reading_top_book_layout_new: the inflate overloads go through inflateInternal and
 * the bind overloads through bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for view_reading_top_book_layout_new, which holds no named views.
 */
public abstract class ViewReadingTopBookLayoutNewBinding extends ViewDataBinding {

  protected ViewReadingTopBookLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewReadingTopBookLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload; root may be null, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReadingTopBookLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReadingTopBookLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReadingTopBookLayoutNewBinding>inflateInternal(inflater, R.layout.view_reading_top_book_layout_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewReadingTopBookLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewReadingTopBookLayoutNewBinding>inflateInternal(inflater, R.layout.view_reading_top_book_layout_new, null, false, component);
  }

  public static ViewReadingTopBookLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadingTopBookLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding to this type; the view is expected to come from this layout.
    return (ViewReadingTopBookLayoutNewBinding) bind(component, view, R.layout.view_reading_top_book_layout_new);
  }
}
