/*
 * Gives typed access to the three views of the item_tag_icon layout: two ImageView fields and one
 * TextView, each set once in the constructor and never reassigned. A caller gets an instance by
 * inflating the layout with an inflate overload or by wrapping an already inflated root view with
 * bind. The overloads without a component argument fetch the default component from
 * DataBindingUtil and forward to the deprecated overloads that take one.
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

public abstract class ItemTagIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores views the subclass has already located, while the component, root and number of
   * observed fields go up to ViewDataBinding.
   */
  public ItemTagIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivNew, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivNew = ivNew;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagIconBinding>inflateInternal(inflater, R.layout.item_tag_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the new view comes back detached and layout params
    // from a parent are not applied.
    return ViewDataBinding.<ItemTagIconBinding>inflateInternal(inflater, R.layout.item_tag_icon, null, false, component);
  }

  public static ItemTagIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagIconBinding)bind(component, view, R.layout.item_tag_icon);
  }
}
