/*
 * Declares the two TabLayouts a tab layout binding exposes, customTabLayout and systemTabLayout,
 * plus static ways to obtain the binding. Each inflate overload reaches inflateInternal with
 * R.layout.view_custom_tab, and each bind overload passes an existing view to the library's bind
 * with that id. Overloads with no component argument substitute the default component.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cynonor.meganovel.R;

public abstract class ViewCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout customTabLayout;

  @NonNull
  public final TabLayout systemTabLayout;

  /**
   * Stores the two tab layouts in the order given, custom first, then system.
   */
  public ViewCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout customTabLayout, TabLayout systemTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabLayout = customTabLayout;
    this.systemTabLayout = systemTabLayout;
  }

  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is not a ViewGroup, so this resolves to the Object overload and
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters; the binding's root is
    // the inflated view.
    return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and no attach.
    return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, null, false, component);
  }

  public static ViewCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_custom_tab.
    return (ViewCustomTabBinding)bind(component, view, R.layout.view_custom_tab);
  }
}
