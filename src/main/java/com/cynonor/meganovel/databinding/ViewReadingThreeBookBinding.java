/*
 * Gives access to eight views of view_reading_three_book, including the app's CountDownView and
 * the layouts that group the views. Final fields hold them, filled when the binding is built.
 * There are two ways to create the binding, and both use one layout id: inflate builds a new tree,
 * with or without a parent, and bind wraps a tree that already exists. Each short overload adds
 * the default component from DataBindingUtil and calls the longer one.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.shelf.CountDownView;

public abstract class ViewReadingThreeBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgItemLayout;

  @NonNull
  public final ImageView ImgItemLayoutLine;

  /**
   * Typed as the app's CountDownView, so its own methods are callable without a cast.
   */
  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RelativeLayout rlItemLayout;

  @NonNull
  public final RelativeLayout rlRead;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are set in parameter order. A subclass must pass the views in exactly this order,
   * because several share a type (two ImageViews, two RelativeLayouts, two TextViews) and the
   * compiler cannot catch a swap.
   */
  public ViewReadingThreeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgItemLayout, ImageView ImgItemLayoutLine, CountDownView countDownView,
      LinearLayout llContentLayout, RelativeLayout rlItemLayout, RelativeLayout rlRead,
      TextView tvRead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgItemLayout = ImgItemLayout;
    this.ImgItemLayoutLine = ImgItemLayoutLine;
    this.countDownView = countDownView;
    this.llContentLayout = llContentLayout;
    this.rlItemLayout = rlItemLayout;
    this.rlRead = rlRead;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the returned root is already a child of root, so adding it to a parent
   * again throws IllegalStateException.
   */
  @NonNull
  public static ViewReadingThreeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReadingThreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReadingThreeBookBinding>inflateInternal(inflater, R.layout.view_reading_three_book, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadingThreeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReadingThreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReadingThreeBookBinding>inflateInternal(inflater, R.layout.view_reading_three_book, null, false, component);
  }

  /**
   * The view must come from view_reading_three_book, because that layout id is what the base uses
   * to choose the binding.
   */
  public static ViewReadingThreeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadingThreeBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReadingThreeBookBinding)bind(component, view, R.layout.view_reading_three_book);
  }
}
