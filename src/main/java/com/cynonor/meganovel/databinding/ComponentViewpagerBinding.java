/*
 * Declares the channel ViewPager of component_viewpager as a public final field. It offers static
 * inflate and bind methods for that layout. The short overloads pass DataBindingUtil's default
 * component on to the deprecated overloads, which call ViewDataBinding with the layout id.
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
 * Binding for component_viewpager: the channel ViewPager.
 */
public abstract class ComponentViewpagerBinding extends ViewDataBinding {
  /**
   * The only view field, assigned once in the constructor.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager channelViewPage;

  protected ComponentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager channelViewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelViewPage = channelViewPage;
  }

  @NonNull
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentViewpagerBinding>inflateInternal(inflater, R.layout.component_viewpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters.
    return ViewDataBinding.<ComponentViewpagerBinding>inflateInternal(inflater, R.layout.component_viewpager, null, false, component);
  }

  public static ComponentViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from component_viewpager.
    return (ComponentViewpagerBinding) bind(component, view, R.layout.component_viewpager);
  }
}
