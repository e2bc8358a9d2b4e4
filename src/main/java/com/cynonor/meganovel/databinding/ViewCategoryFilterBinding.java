/*
 * Gives typed access to the single TextView, tvCategory, in the view_category_filter layout. The
 * inflate overloads differ only in parent, attach flag and component, and each ends in
 * ViewDataBinding.inflateInternal with that layout id. bind goes through the base bind keyed on
 * the same id. A missing component argument is replaced by DataBindingUtil.getDefaultComponent().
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

public abstract class ViewCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  /**
   * Takes the view the concrete subclass has already located and stores it unchanged.
   */
  public ViewCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryFilterBinding>inflateInternal(inflater, R.layout.view_category_filter, null, false, component);
  }

  @NonNull
  public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryFilterBinding>inflateInternal(inflater, R.layout.view_category_filter, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from view_category_filter, using the default component.
   */
  public static ViewCategoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCategoryFilterBinding)bind(component, view, R.layout.view_category_filter);
  }
}
