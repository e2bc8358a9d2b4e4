/*
 * Declares the common select item layout's two views and a bindable CommonSimpleSelectBean model,
 * plus the factory methods that inflate or bind it. The model is set through setModel, which a
 * subclass implements, and read back with getModel. inflate and bind overloads without a component
 * fall back to DataBindingUtil's default component. They then reach inflateInternal or bind with
 * R.layout.view_item_common_select.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.model.CommonSimpleSelectBean;

public abstract class ViewItemCommonSelectBinding extends ViewDataBinding {
  /**
   * Holds the model for subclasses to read when binding; it starts null.
   */
  @Bindable
  protected CommonSimpleSelectBean mModel;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvContent;

  public ViewItemCommonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvContent = tvContent;
  }

  public abstract void setModel(@Nullable CommonSimpleSelectBean model);

  @Nullable
  public CommonSimpleSelectBean getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent gives layout params and receives the root only if attachToParent is true.
    return ViewDataBinding.<ViewItemCommonSelectBinding>inflateInternal(inflater, R.layout.view_item_common_select, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ViewItemCommonSelectBinding>inflateInternal(inflater, R.layout.view_item_common_select, null, false, component);
  }

  public static ViewItemCommonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCommonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_item_common_select.
    return (ViewItemCommonSelectBinding)bind(component, view, R.layout.view_item_common_select);
  }
}
