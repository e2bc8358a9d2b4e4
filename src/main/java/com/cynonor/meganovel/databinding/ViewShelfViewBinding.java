/*
 * Holds final references to the twelve views that callers reach in view_shelf_view: the search bar
 * parts, the select bar, the back icon, a button, the library tip, the pull-to-load list and a
 * status view. Its static factories either inflate that layout or bind a view already inflated
 * from it. Each overload without a component supplies DataBindingUtil's default component and
 * delegates to the deprecated overload, which passes the layout id to ViewDataBinding's bind or
 * inflateInternal. The constructor sets every field once, and ViewShelfViewBindingImpl supplies
 * the views in exactly this parameter order.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.SuperButton;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ViewShelfViewBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton determine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView libraryTip;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView selectTip;

  @NonNull
  public final PullLoadMoreRecyclerView shelfRecyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The long parameter list must stay in step with the casts in ViewShelfViewBindingImpl;
   * reordering either side would hand a view to the wrong field or fail a cast.
   */
  public ViewShelfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton determine, ImageView ivBack, TextView libraryTip, TextView search,
      EditText searchEdit, ImageView searchIcon, RelativeLayout searchLayout,
      RelativeLayout selectLayout, TextView selectTip, PullLoadMoreRecyclerView shelfRecyclerView,
      StatusView statusView, RelativeLayout topLayout) {
    // ViewShelfViewBindingImpl passes 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.determine = determine;
    this.ivBack = ivBack;
    this.libraryTip = libraryTip;
    this.search = search;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.selectLayout = selectLayout;
    this.selectTip = selectTip;
    this.shelfRecyclerView = shelfRecyclerView;
    this.statusView = statusView;
    this.topLayout = topLayout;
  }

  public static ViewShelfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShelfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding from the library is narrowed to this class.
    return (ViewShelfViewBinding)bind(component, view, R.layout.view_shelf_view);
  }

  @Deprecated
  @NonNull
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is sized by root's layout parameters but not added to it;
    // root may be null.
    return ViewDataBinding.<ViewShelfViewBinding>inflateInternal(inflater, R.layout.view_shelf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a view with no parent and no layout parameters from one.
    return ViewDataBinding.<ViewShelfViewBinding>inflateInternal(inflater, R.layout.view_shelf_view, null, false, component);
  }
}
