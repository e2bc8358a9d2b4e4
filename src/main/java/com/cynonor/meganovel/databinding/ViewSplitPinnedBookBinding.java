/*
 * Holds the pinned book container and creates it by inflating or binding view_split_pinned_book.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Binding for view_split_pinned_book: the container of the pinned book row.
 */
public abstract class ViewSplitPinnedBookBinding extends ViewDataBinding {
  /**
   * Exposed as a final field that the constructor sets once; this binding adds no children to it.
   */
  @NonNull
  public final android.widget.LinearLayout pinnedRoot;

  /**
   * Stores the container passed by a subclass; the count of observed local fields goes to
   * ViewDataBinding unchanged.
   */
  protected ViewSplitPinnedBookBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout pinnedRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinnedRoot = pinnedRoot;
  }

  @NonNull
  public static ViewSplitPinnedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplitPinnedBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSplitPinnedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; inflateInternal inflates the layout and returns its binding typed as this
    // class.
    return ViewDataBinding.<ViewSplitPinnedBookBinding>inflateInternal(inflater, R.layout.view_split_pinned_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSplitPinnedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSplitPinnedBookBinding>inflateInternal(inflater, R.layout.view_split_pinned_book, null, false, component);
  }

  public static ViewSplitPinnedBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSplitPinnedBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type.
    return (ViewSplitPinnedBookBinding) bind(component, view, R.layout.view_split_pinned_book);
  }
}
