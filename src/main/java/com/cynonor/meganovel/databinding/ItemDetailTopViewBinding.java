/*
 * Gives typed access to the views of the item_detail_top_view layout and builds instances either
 * by inflating it or by binding a view tree that already exists. Every overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes one. That overload passes R.layout.item_detail_top_view to ViewDataBinding
 * and casts the result to this class. The seventeen view references are set once in the
 * constructor, and there is no bindable variable, so the binding keeps no other state of its own.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.CountDownTimeDetailView;

public abstract class ItemDetailTopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager bannerImage;

  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final TextView bookMoreInfo;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CountDownTimeDetailView countDownTime;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imgBookTopBg;

  @NonNull
  public final ImageView imgBookTopTwo;

  @NonNull
  public final LinearLayout shadowBottom;

  @NonNull
  public final BookImageView titleImg;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topViewBg;

  public ItemDetailTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ViewPager bannerImage, BookImageView bookImage, TextView bookMoreInfo,
      TextView bookName, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout contentLayout, CountDownTimeDetailView countDownTime,
      ImageView imageViewReport, ImageView imageViewShare, ImageView imgBookTopBg,
      ImageView imgBookTopTwo, LinearLayout shadowBottom, BookImageView titleImg, TextView titleName,
      Toolbar toolbar, View topViewBg) {
    // The component and local field count go to ViewDataBinding before the view references are
    // stored. Each view is kept exactly as passed, so the @NonNull fields depend on the caller
    // supplying non-null views.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerImage = bannerImage;
    this.bookImage = bookImage;
    this.bookMoreInfo = bookMoreInfo;
    this.bookName = bookName;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.countDownTime = countDownTime;
    this.imageViewReport = imageViewReport;
    this.imageViewShare = imageViewShare;
    this.imgBookTopBg = imgBookTopBg;
    this.imgBookTopTwo = imgBookTopTwo;
    this.shadowBottom = shadowBottom;
    this.titleImg = titleImg;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.topViewBg = topViewBg;
  }

  public static ItemDetailTopViewBinding bind(@NonNull View view) {
    // Binds an existing item_detail_top_view tree through the two-argument overload, using
    // DataBindingUtil's default component at the time of the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same parent and attach behaviour as the four-argument inflate below, with the default
    // component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds for the view; a binding that is
    // not an ItemDetailTopViewBinding makes the downcast throw ClassCastException.
    return (ItemDetailTopViewBinding)bind(component, view, R.layout.item_detail_top_view);
  }

  @Deprecated
  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent is used for the layout parameters of the inflated root, and the root is added to it
    // only when attachToParent is true, as with LayoutInflater.inflate.
    return (ItemDetailTopViewBinding)inflateInternal(inflater, R.layout.item_detail_top_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by forwarding to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root gets no container layout parameters, and it
    // appears on screen only after the caller adds getRoot() to a hierarchy.
    return (ItemDetailTopViewBinding)inflateInternal(inflater, R.layout.item_detail_top_view, null, false, component);
  }
}
