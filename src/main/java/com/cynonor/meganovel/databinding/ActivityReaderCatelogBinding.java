/*
 * Holds twelve final view references for the activity_reader_catelog layout and offers the usual
 * ways to obtain them: inflate a new tree, optionally under a parent, or bind an existing one.
 * Every route ends in ViewDataBinding with R.layout.activity_reader_catelog, and the result is
 * cast to this type. No data variables are declared, so any text or images in these views must be
 * set through the fields directly.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.GdViewpager;

public abstract class ActivityReaderCatelogBinding extends ViewDataBinding {
  /**
   * Typed as ImageView here, while ActivityComicReaderCatelogBinding types its bottomView as View.
   * Code that handles both bindings can rely only on the View methods.
   */
  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final LinearLayout goDetail;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout relBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final GdViewpager viewpager;

  /**
   * Each argument lands in the field of the same name. The super call must run first, as Java
   * requires, and it registers the root view with the binding.
   */
  public ActivityReaderCatelogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomView, LinearLayout goDetail, BookImageView image,
      ImageView imgArrow, ImageView imgClose, ImageView imgLine, FrameLayout layoutRoot,
      LinearLayout relBg, TabLayout tabLayout, TextView title, TextView tvDetail,
      GdViewpager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.goDetail = goDetail;
    this.image = image;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.imgLine = imgLine;
    this.layoutRoot = layoutRoot;
    this.relBg = relBg;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvDetail = tvDetail;
    this.viewpager = viewpager;
  }

  /**
   * Same as the four-argument form with the default component filled in. That component is null
   * unless one was set through DataBindingUtil.
   */
  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderCatelogBinding>inflateInternal(inflater, R.layout.activity_reader_catelog, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so attachToRoot is false and the root has no container layout parameters.
   */
  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderCatelogBinding>inflateInternal(inflater, R.layout.activity_reader_catelog, null, false, component);
  }

  public static ActivityReaderCatelogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the binding made for the view is this class. That holds for a tree
   * inflated from activity_reader_catelog.
   */
  @Deprecated
  public static ActivityReaderCatelogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReaderCatelogBinding)bind(component, view, R.layout.activity_reader_catelog);
  }
}
