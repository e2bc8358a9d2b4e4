/*
 * Holds a typed reference to the FlowLayout in the search_trending layout, along with static
 * methods that inflate that layout or attach to an already inflated root. Both routes reach
 * library code, which builds the concrete subclass and passes the FlowLayout it finds to the
 * protected constructor.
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
 * Binding for search_trending: the flow of trending words.
 */
public abstract class SearchTrendingBinding extends ViewDataBinding {
  @NonNull
  public final com.cynonor.meganovel.view.FlowLayout trendingFlow;

  /**
   * Only a subclass calls this once it has found trendingFlow; _localFieldCount sizes the
   * superclass's observed-field tracking.
   */
  protected SearchTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.cynonor.meganovel.view.FlowLayout trendingFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trendingFlow = trendingFlow;
  }

  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root provides layout params, and attachToRoot decides
    // whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchTrendingBinding>inflateInternal(inflater, R.layout.search_trending, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached.
    return ViewDataBinding.<SearchTrendingBinding>inflateInternal(inflater, R.layout.search_trending, null, false, component);
  }

  public static SearchTrendingBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root of search_trending.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder is looked up by this layout id, and the cast relies on that match.
    return (SearchTrendingBinding) bind(component, view, R.layout.search_trending);
  }
}
