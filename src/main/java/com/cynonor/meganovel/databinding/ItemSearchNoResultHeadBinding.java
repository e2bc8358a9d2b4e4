/*
 * Holds the three views of the item_search_no_result_head layout: a SearchTrendingView and two
 * TextViews. Static factories inflate that layout or wrap an existing one. All inflate overloads
 * end at ViewDataBinding.inflateInternal with R.layout.item_search_no_result_head, and both bind
 * overloads end at ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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
import com.cynonor.meganovel.view.search.SearchTrendingView;

public abstract class ItemSearchNoResultHeadBinding extends ViewDataBinding {
  @NonNull
  public final SearchTrendingView noResultTrendingView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Calls the superclass with the root and the number of observable fields first, then fixes the
   * three final view references.
   */
  public ItemSearchNoResultHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchTrendingView noResultTrendingView, TextView tvMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultTrendingView = noResultTrendingView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemSearchNoResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets it supply the root's layout parameters; the root joins the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemSearchNoResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNoResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchNoResultHeadBinding>inflateInternal(inflater, R.layout.item_search_no_result_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchNoResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchNoResultHeadBinding>inflateInternal(inflater, R.layout.item_search_no_result_head, null, false, component);
  }

  /**
   * Reuses a view inflated earlier from this layout rather than creating a new one.
   */
  public static ItemSearchNoResultHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchNoResultHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchNoResultHeadBinding)bind(component, view, R.layout.item_search_no_result_head);
  }
}
