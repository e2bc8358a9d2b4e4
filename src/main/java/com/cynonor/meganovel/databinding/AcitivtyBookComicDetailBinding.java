/*
 * Holds typed references to the views of the acitivty_book_comic_detail layout and a bindable
 * ComicDetailViewModel. Static inflate and bind factories route through ViewDataBinding with that
 * layout id. A caller inflates the layout or binds an existing root, then uses the final view
 * fields and sets the view model through the abstract setter that a concrete subclass supplies.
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
 * Binding for acitivty_book_comic_detail: the comic detail page with its top view, detail panel, wait-free tip and bottom bar.
 */
public abstract class AcitivtyBookComicDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addBook;
  @NonNull
  public final android.widget.FrameLayout contentLayout;
  @NonNull
  public final com.cynonor.meganovel.view.detail.ComicDetailPanelView detailPanelView;
  @NonNull
  public final android.widget.ImageView imgBookComicTopBg;
  @NonNull
  public final android.widget.RelativeLayout imgLoadingView;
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
  @NonNull
  public final android.widget.RelativeLayout relTopImg;
  @NonNull
  public final android.widget.RelativeLayout rlAddBook;
  @NonNull
  public final android.widget.RelativeLayout rlDownBook;
  @NonNull
  public final android.widget.RelativeLayout rlRead;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final android.widget.LinearLayout shadowBottomLayout;
  @NonNull
  public final com.cynonor.meganovel.view.detail.ComicDetailTopView topView;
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
  protected com.cynonor.meganovel.viewmodels.ComicDetailViewModel mComicDetailViewModel;

  /**
   * Protected on an abstract class, so only a concrete subclass creates instances.
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored in the
   * field of the same name.
   */
  protected AcitivtyBookComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView addBook
      , android.widget.FrameLayout contentLayout
      , com.cynonor.meganovel.view.detail.ComicDetailPanelView detailPanelView
      , android.widget.ImageView imgBookComicTopBg
      , android.widget.RelativeLayout imgLoadingView
      , com.cynonor.meganovel.view.GdCoordinatorLayout layoutCoor
      , android.widget.LinearLayout layoutWaitTip
      , android.widget.LinearLayout linBottom
      , android.widget.ImageView loadingBack
      , android.widget.TextView read
      , android.widget.RelativeLayout relTopImg
      , android.widget.RelativeLayout rlAddBook
      , android.widget.RelativeLayout rlDownBook
      , android.widget.RelativeLayout rlRead
      , androidx.core.widget.NestedScrollView scrollView
      , android.widget.LinearLayout shadowBottomLayout
      , com.cynonor.meganovel.view.detail.ComicDetailTopView topView
      , android.widget.TextView tvTips
      , android.widget.TextView tvWaitStatus
      , android.view.View viewBottom
      , android.widget.ImageView waitOpenIcon
      , android.widget.ImageView waitTipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.contentLayout = contentLayout;
    this.detailPanelView = detailPanelView;
    this.imgBookComicTopBg = imgBookComicTopBg;
    this.imgLoadingView = imgLoadingView;
    this.layoutCoor = layoutCoor;
    this.layoutWaitTip = layoutWaitTip;
    this.linBottom = linBottom;
    this.loadingBack = loadingBack;
    this.read = read;
    this.relTopImg = relTopImg;
    this.rlAddBook = rlAddBook;
    this.rlDownBook = rlDownBook;
    this.rlRead = rlRead;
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
   * Abstract here: the concrete binding decides how a new model is stored and how the views are
   * refreshed from it.
   */
  public abstract void setComicDetailViewModel(@Nullable com.cynonor.meganovel.viewmodels.ComicDetailViewModel comicDetailViewModel);

  @Nullable
  public com.cynonor.meganovel.viewmodels.ComicDetailViewModel getComicDetailViewModel() {
    return mComicDetailViewModel;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot true adds the
   * inflated root to root.
   */
  @NonNull
  public static AcitivtyBookComicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not resolved against a parent.
   */
  @NonNull
  public static AcitivtyBookComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcitivtyBookComicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcitivtyBookComicDetailBinding>inflateInternal(inflater, R.layout.acitivty_book_comic_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcitivtyBookComicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcitivtyBookComicDetailBinding>inflateInternal(inflater, R.layout.acitivty_book_comic_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, such as an activity's content root, using the
   * default component.
   */
  public static AcitivtyBookComicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding to build, and the cast assumes it returns
   * this type.
   */
  @Deprecated
  public static AcitivtyBookComicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcitivtyBookComicDetailBinding) bind(component, view, R.layout.acitivty_book_comic_detail);
  }
}
