/*
 * Keeps seven views of view_toolbar_shelf in final fields: four ImageViews, a FrameLayout and two
 * TextViews. The static inflate overloads create a new tree and the bind overloads wrap an
 * existing one. Each overload without a component forwards DataBindingUtil.getDefaultComponent()
 * to its component-taking twin, which calls ViewDataBinding with R.layout.view_toolbar_shelf.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewToolbarShelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout layoutLock;

  @NonNull
  public final TextView lockTag;

  @NonNull
  public final TextView signTag;

  /**
   * Fields are final and assigned only here, so a binding keeps the same views for its lifetime.
   */
  public ViewToolbarShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, ImageView ivLock, ImageView ivMenu, ImageView ivSearch,
      FrameLayout layoutLock, TextView lockTag, TextView signTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.ivLock = ivLock;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.layoutLock = layoutLock;
    this.lockTag = lockTag;
    this.signTag = signTag;
  }

  /**
   * Pass attachToRoot false when the parent, such as a RecyclerView, adds the child itself.
   */
  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarShelfBinding>inflateInternal(inflater, R.layout.view_toolbar_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent using the given component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarShelfBinding>inflateInternal(inflater, R.layout.view_toolbar_shelf, null, false, component);
  }

  /**
   * For a view_toolbar_shelf tree that already exists; no new views are inflated.
   */
  public static ViewToolbarShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarShelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewToolbarShelfBinding)bind(component, view, R.layout.view_toolbar_shelf);
  }
}
