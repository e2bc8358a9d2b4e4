/*
 * Gives typed access to seven views of the view_component_book_detail_small_cover layout and the
 * static ways to create or attach them. The two non-deprecated inflate overloads and the
 * one-argument bind fetch the default binding component at call time. They then pass it to their
 * deprecated counterparts, which hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Because the class is abstract, a concrete subclass resolves the views and
 * passes them to the constructor once. The final fields then stay fixed for the life of the
 * binding.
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

public abstract class ViewComponentBookDetailSmallCoverBinding extends ViewDataBinding {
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

  public ViewComponentBookDetailSmallCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImg, CountDownTimeView2 countDownTime,
      GnHorizontalRecyclerView recyclerView, ImageView rightArrow, RelativeLayout titleParent,
      TextView tvMore, TextView tvTitle) {
    // The superclass has to be set up before the fields are assigned; _localFieldCount tells it
    // how many observable locals to track for this layout.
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
  public static ViewComponentBookDetailSmallCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // getDefaultComponent is read on every call, so a component set later through
    // DataBindingUtil.setDefaultComponent affects only bindings made after that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookDetailSmallCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentBookDetailSmallCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false leaves the inflated root without layout params from a
    // container; use the four-argument form when the result will sit inside a known ViewGroup.
    return ViewDataBinding.<ViewComponentBookDetailSmallCoverBinding>inflateInternal(inflater, R.layout.view_component_book_detail_small_cover, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentBookDetailSmallCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentBookDetailSmallCoverBinding>inflateInternal(inflater, R.layout.view_component_book_detail_small_cover, root, attachToRoot, component);
  }

  public static ViewComponentBookDetailSmallCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookDetailSmallCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper producing this binding type for this layout id, so the view
    // passed in should be the root of an inflated view_component_book_detail_small_cover.
    return (ViewComponentBookDetailSmallCoverBinding)bind(component, view, R.layout.view_component_book_detail_small_cover);
  }
}
