/*
 * Exposes the seven views of the view_component_book_small_cover layout as final typed fields,
 * plus static factories that inflate the layout or bind an existing view. The field set matches
 * the detail small-cover binding, but this is a separate type tied to a different layout id, so
 * the two cannot be swapped. Calls without a component look up DataBindingUtil's default component
 * and route through the deprecated overloads. Those overloads do the actual work through
 * ViewDataBinding.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.CountDownTimeView2;
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentBookSmallCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final CountDownTimeView2 countDownTime;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  public ViewComponentBookSmallCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImg, CountDownTimeView2 countDownTime,
      GnHorizontalRecyclerView recyclerView, ImageView rightArrow, RelativeLayout titleParent,
      TextView tvMore, TextView tvTitle) {
    // The count goes to the superclass before any field is set; the view arguments come from the
    // concrete subclass that walked the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.countDownTime = countDownTime;
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.titleParent = titleParent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is non-null, the inflated tree is added to parent,
    // and the binding covers the newly added children rather than a detached view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller gets an unparented view and must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ViewComponentBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_component_book_small_cover, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_component_book_small_cover, root, attachToRoot, component);
  }

  public static ViewComponentBookSmallCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookSmallCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from view_component_book_small_cover; the cast assumes that layout id
    // maps to this binding class.
    return (ViewComponentBookSmallCoverBinding)bind(component, view, R.layout.view_component_book_small_cover);
  }
}
