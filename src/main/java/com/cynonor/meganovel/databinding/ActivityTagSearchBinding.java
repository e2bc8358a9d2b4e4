/*
 * Holds typed references to the six views of the tag search layout: a title, a FlowLayout, a plain
 * View named space, a status view, a pull-to-load-more recycler view and the LinearLayout root. An
 * implementation passes them to the constructor, which stores each one in a final field. The
 * static bind and inflate overloads differ only in which arguments they default. All of them end
 * in the base class's bind or inflateInternal with R.layout.activity_tag_search, and cast the
 * result to this type.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.FlowLayout;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityTagSearchBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is a plain View, not a subclass, so only the base View API is available through this
   * handle.
   */
  @NonNull
  public final View space;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FlowLayout tipFlowLayout;

  @NonNull
  public final TitleCommonView title;

  public ActivityTagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, LinearLayout rootLayout, View space,
      StatusView statusView, FlowLayout tipFlowLayout, TitleCommonView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.space = space;
    this.statusView = statusView;
    this.tipFlowLayout = tipFlowLayout;
    this.title = title;
  }

  public static ActivityTagSearchBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent returns null when no default component has been set, and
    // that null is passed straight through.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTagSearchBinding)bind(component, view, R.layout.activity_tag_search);
  }

  @Deprecated
  @NonNull
  public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated
    // layout is added to root.
    return (ActivityTagSearchBinding)inflateInternal(inflater, R.layout.activity_tag_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTagSearchBinding)inflateInternal(inflater, R.layout.activity_tag_search, null, false, component);
  }
}
