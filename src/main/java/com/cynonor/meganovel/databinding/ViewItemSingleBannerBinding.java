/*
 * Gives typed access to the six child views of the view_item_single_banner layout, held in final
 * fields; the root view has no field here, and the subclass keeps it privately. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null until the app sets one.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.SuperButton;

public abstract class ViewItemSingleBannerBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView storeBigCover;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final SuperButton storeSeeMore;

  /**
   * A RelativeLayout in this layout, whereas the field of the same name in
   * ViewItemStoreRecommendBinding is a LinearLayout, so code shared by both can only treat it as a
   * ViewGroup.
   */
  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow alphabetical field order, not the order of the views in the layout, so a
   * subclass must pass each slot in this order.
   */
  public ViewItemSingleBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView storeBigCover, TextView storeName,
      SuperButton storeSeeMore, RelativeLayout titleParent, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeBigCover = storeBigCover;
    this.storeName = storeName;
    this.storeSeeMore = storeSeeMore;
    this.titleParent = titleParent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewItemSingleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSingleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSingleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSingleBannerBinding>inflateInternal(inflater, R.layout.view_item_single_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemSingleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so LayoutInflater drops the root's layout_ attributes.
    return ViewDataBinding.<ViewItemSingleBannerBinding>inflateInternal(inflater, R.layout.view_item_single_banner, null, false, component);
  }

  public static ViewItemSingleBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSingleBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_item_single_banner inflation, because this layout id
    // decides which binding is built for it.
    return (ViewItemSingleBannerBinding)bind(component, view, R.layout.view_item_single_banner);
  }
}
