/*
 * Wraps the view_component_wait_recommend layout and exposes its list and title as final typed
 * fields. Every static factory ends in one call. The inflate overloads without a component
 * argument pass DataBindingUtil's default component to a sibling overload, and those siblings call
 * inflateInternal with the same layout resource. The bind overloads work on a view tree that
 * already exists. The concrete subclass supplies the two views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;

public abstract class ViewComponentWaitRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views they have already resolved. Both fields are final, so each is
   * assigned once here and can never point to a different view later.
   */
  public ViewComponentWaitRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes to the two-argument overload. That overload inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params. When attachToRoot is true, the inflated tree is also
    // added to that parent.
    return ViewDataBinding.<ViewComponentWaitRecommendBinding>inflateInternal(inflater, R.layout.view_component_wait_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root gets no layout params
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<ViewComponentWaitRecommendBinding>inflateInternal(inflater, R.layout.view_component_wait_recommend, null, false, component);
  }

  public static ViewComponentWaitRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentWaitRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree by this layout id and casts the result to
    // this type.
    return (ViewComponentWaitRecommendBinding)bind(component, view, R.layout.view_component_wait_recommend);
  }
}
