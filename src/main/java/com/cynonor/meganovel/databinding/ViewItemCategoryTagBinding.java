/*
 * Exposes the single SuperButton of the category tag layout and the factory methods that inflate
 * or bind it. Overloads without a component use DataBindingUtil's default component. They delegate
 * to the deprecated overloads, which pass R.layout.view_item_category_tag to inflateInternal or
 * bind. The subclass supplies the actual view.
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
import com.cynonor.meganovel.view.SuperButton;

public abstract class ViewItemCategoryTagBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton categoryTvTag;

  /**
   * categoryTvTag is assigned once here and cannot change afterward.
   */
  public ViewItemCategoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton categoryTvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTvTag = categoryTvTag;
  }

  @NonNull
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params and receives the root only when attachToParent is true.
    return ViewDataBinding.<ViewItemCategoryTagBinding>inflateInternal(inflater, R.layout.view_item_category_tag, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ViewItemCategoryTagBinding>inflateInternal(inflater, R.layout.view_item_category_tag, null, false, component);
  }

  public static ViewItemCategoryTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCategoryTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from view_item_category_tag.
    return (ViewItemCategoryTagBinding)bind(component, view, R.layout.view_item_category_tag);
  }
}
