/*
 * Declares typed handles for a list item layout made of a selection image and a title label, plus
 * static factories to inflate or bind that layout. Overloads without a component argument forward
 * to their deprecated counterparts with DataBindingUtil.getDefaultComponent(). All paths reach
 * ViewDataBinding with R.layout.view_type_item_layout, and the result is cast to this type.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewTypeItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views exactly as the subclass found them and forwards the local field count to
   * ViewDataBinding.
   */
  public ViewTypeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot false, so the caller, such as an adapter, attaches the
    // returned root.
    return ViewDataBinding.<ViewTypeItemLayoutBinding>inflateInternal(inflater, R.layout.view_type_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null parent and attachToRoot false, the parent only supplies layout params and
    // nothing is attached.
    return ViewDataBinding.<ViewTypeItemLayoutBinding>inflateInternal(inflater, R.layout.view_type_item_layout, root, attachToRoot, bindingComponent);
  }

  public static ViewTypeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTypeItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from view_type_item_layout.
    return (ViewTypeItemLayoutBinding)bind(bindingComponent, view, R.layout.view_type_item_layout);
  }
}
