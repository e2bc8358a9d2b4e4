/*
 * Gives typed access to ten views of the view_item_store_recommend layout. Its RelativeLayout root
 * is included as rootLayout, unlike the resource and single-banner bindings, which keep the root
 * out of their public fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), which is null until the app sets
 * one.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewItemStoreRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookVisitors;

  @NonNull
  public final LinearLayout ratingbarParent;

  /**
   * Filled from slot 0, the root of the inflated layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView score;

  /**
   * A LinearLayout here, while ViewItemSingleBannerBinding's titleParent is a RelativeLayout, so
   * the two cannot be handled as one concrete type.
   */
  @NonNull
  public final LinearLayout titleParent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow alphabetical field order, for example bookIntroduction before bookName,
   * rather than their position in the layout.
   */
  public ViewItemStoreRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, TextView bookIntroduction, TextView bookName,
      TextView bookVisitors, LinearLayout ratingbarParent, RelativeLayout rootLayout,
      TextView score, LinearLayout titleParent, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookIntroduction = bookIntroduction;
    this.bookName = bookName;
    this.bookVisitors = bookVisitors;
    this.ratingbarParent = ratingbarParent;
    this.rootLayout = rootLayout;
    this.score = score;
    this.titleParent = titleParent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewItemStoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets LayoutInflater apply the root's layout_ attributes; attachToRoot
    // decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoreRecommendBinding>inflateInternal(inflater, R.layout.view_item_store_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemStoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoreRecommendBinding>inflateInternal(inflater, R.layout.view_item_store_recommend, null, false, component);
  }

  public static ViewItemStoreRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoreRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_item_store_recommend inflation, because this layout id
    // selects the binding built for it.
    return (ViewItemStoreRecommendBinding)bind(component, view, R.layout.view_item_store_recommend);
  }
}
