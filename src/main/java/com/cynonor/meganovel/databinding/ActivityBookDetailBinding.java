/*
 * Keeps typed references to the views of the activity_book_detail layout plus the detail view
 * model, so screen code reaches each view through a field rather than an id lookup. The static
 * inflate overloads build the tree from R.layout.activity_book_detail, and the bind overloads wrap
 * a tree that already exists. Both hand the work to the ViewDataBinding base class and return an
 * instance of this type. A concrete subclass supplies setDetailViewModel, and getDetailViewModel
 * reads back mDetailViewModel.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

/**
 * Binding for activity_book_detail: the book detail page with its top view, detail panel, wait-free tip and the two bottom bar styles.
 */
public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addBook;
  @NonNull
  public final android.widget.FrameLayout contentLayout;
  @NonNull
  public final com.cynonor.meganovel.view.detail.DetailPanelView detailPanelView;
  @NonNull
  public final android.widget.RelativeLayout imgLoadingView;
  @NonNull
  public final com.lihang.ShadowLayout layoutBottomStyle1;
  @NonNull
  public final android.widget.LinearLayout layoutBottomStyle2;
  @NonNull
  public final com.cynonor.meganovel.view.GdCoordinatorLayout layoutCoor;
  @NonNull
  public final android.widget.LinearLayout layoutWaitTip;
  @NonNull
  public final android.widget.LinearLayout linBottom;
  @NonNull
  public final android.widget.ImageView loadingBack;
  @NonNull
  public final android.widget.TextView read;
  /**
   * The numbered twins differ in type: rlAddBook is a RelativeLayout but rlAddBook2 is an
   * ImageView, and rlRead is a RelativeLayout but rlRead2 is a ShadowLayout. Code that handles
   * both members of a pair must use each field's own type.
   */
  @NonNull
  public final android.widget.RelativeLayout rlAddBook;
  @NonNull
  public final android.widget.ImageView rlAddBook2;
  @NonNull
  public final android.widget.RelativeLayout rlDownBook;
  @NonNull
  public final android.widget.RelativeLayout rlRead;
  @NonNull
  public final com.lihang.ShadowLayout rlRead2;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final android.widget.LinearLayout shadowBottomLayout;
  @NonNull
  public final com.cynonor.meganovel.view.detail.BookDetailTopView topView;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.widget.TextView tvWaitStatus;
  @NonNull
  public final android.view.View viewBottom;
  @NonNull
  public final android.widget.ImageView waitOpenIcon;
  @NonNull
  public final android.widget.ImageView waitTipIcon;

  @Bindable
  protected com.cynonor.meganovel.viewmodels.DetailViewModel mDetailViewModel;

  /**
   * Only stores the views, which a subclass passes by position in field name order. Many
   * neighbouring parameters share a type, such as the runs of ImageView and LinearLayout, so two
   * swapped arguments would still compile and wire the wrong view.
   */
  protected ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView addBook
      , android.widget.FrameLayout contentLayout
      , com.cynonor.meganovel.view.detail.DetailPanelView detailPanelView
      , android.widget.RelativeLayout imgLoadingView
      , com.lihang.ShadowLayout layoutBottomStyle1
      , android.widget.LinearLayout layoutBottomStyle2
      , com.cynonor.meganovel.view.GdCoordinatorLayout layoutCoor
      , android.widget.LinearLayout layoutWaitTip
      , android.widget.LinearLayout linBottom
      , android.widget.ImageView loadingBack
      , android.widget.TextView read
      , android.widget.RelativeLayout rlAddBook
      , android.widget.ImageView rlAddBook2
      , android.widget.RelativeLayout rlDownBook
      , android.widget.RelativeLayout rlRead
      , com.lihang.ShadowLayout rlRead2
      , androidx.core.widget.NestedScrollView scrollView
      , android.widget.LinearLayout shadowBottomLayout
      , com.cynonor.meganovel.view.detail.BookDetailTopView topView
      , android.widget.TextView tvTips
      , android.widget.TextView tvWaitStatus
      , android.view.View viewBottom
      , android.widget.ImageView waitOpenIcon
      , android.widget.ImageView waitTipIcon) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.contentLayout = contentLayout;
    this.detailPanelView = detailPanelView;
    this.imgLoadingView = imgLoadingView;
    this.layoutBottomStyle1 = layoutBottomStyle1;
    this.layoutBottomStyle2 = layoutBottomStyle2;
    this.layoutCoor = layoutCoor;
    this.layoutWaitTip = layoutWaitTip;
    this.linBottom = linBottom;
    this.loadingBack = loadingBack;
    this.read = read;
    this.rlAddBook = rlAddBook;
    this.rlAddBook2 = rlAddBook2;
    this.rlDownBook = rlDownBook;
    this.rlRead = rlRead;
    this.rlRead2 = rlRead2;
    this.scrollView = scrollView;
    this.shadowBottomLayout = shadowBottomLayout;
    this.topView = topView;
    this.tvTips = tvTips;
    this.tvWaitStatus = tvWaitStatus;
    this.viewBottom = viewBottom;
    this.waitOpenIcon = waitOpenIcon;
    this.waitTipIcon = waitTipIcon;
  }

  /**
   * The concrete binding decides whether setting the model only stores it or also schedules a
   * rebind.
   */
  public abstract void setDetailViewModel(@Nullable com.cynonor.meganovel.viewmodels.DetailViewModel detailViewModel);

  /**
   * Returns the stored field, so it is null until a model is set and afterwards holds the last
   * model set.
   */
  @Nullable
  public com.cynonor.meganovel.viewmodels.DetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }

  /**
   * Adds the default binding component. As with LayoutInflater, attachToRoot true adds the new
   * tree to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree with no parent and leaves it unattached, the usual form before
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate that takes a parent ends here, inflating R.layout.activity_book_detail through
   * the base class.
   */
  @Deprecated
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  /**
   * Same inflation with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  /**
   * The view should be the root of a tree already inflated from activity_book_detail.
   */
  public static ActivityBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class pick the binding for activity_book_detail before the result
   * is cast to this type.
   */
  @Deprecated
  public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookDetailBinding) bind(component, view, R.layout.activity_book_detail);
  }
}
