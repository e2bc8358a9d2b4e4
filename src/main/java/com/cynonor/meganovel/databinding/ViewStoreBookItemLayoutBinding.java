/*
 * Exposes the thirty-two views of view_store_book_item_layout as final fields and provides static
 * bind and inflate entry points for that layout. The views are two ImageViews, one LinearLayout,
 * five RelativeLayouts, two ConstraintLayouts, one StoreBookItemInfoView, one plain View and
 * twenty TextViews. The constructor only stores what it is given. The non-deprecated factories
 * fill in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which call
 * ViewDataBinding's bind or inflateInternal with the layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.writer.view.StoreBookItemInfoView;

public abstract class ViewStoreBookItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icStoreShared;

  @NonNull
  public final ImageView imgBookControl;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RelativeLayout rlApplyClose;

  @NonNull
  public final RelativeLayout rlApplyInfo;

  /**
   * Typed ConstraintLayout, as rlSplit is, unlike the RelativeLayout fields that share the rl
   * prefix.
   */
  @NonNull
  public final ConstraintLayout rlApplySign;

  /**
   * A StoreBookItemInfoView held here as a single view; none of its own children are fields of
   * this binding.
   */
  @NonNull
  public final StoreBookItemInfoView rlBookInfoLayout;

  @NonNull
  public final RelativeLayout rlCompleteInfo;

  @NonNull
  public final RelativeLayout rlItemTipsLayout;

  @NonNull
  public final RelativeLayout rlRefuseLayout;

  @NonNull
  public final ConstraintLayout rlSplit;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View rlSplitDiv;

  @NonNull
  public final TextView tvApplyCloseTips;

  @NonNull
  public final TextView tvApplyCloseTitle;

  @NonNull
  public final TextView tvApplyInfo;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvCompleteInfoBtn;

  @NonNull
  public final TextView tvCompleteInfoTips;

  @NonNull
  public final TextView tvLineApplyInfo;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvLineTwo;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvRefuseTips;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSignBtn;

  @NonNull
  public final TextView tvSignCloseBtn;

  @NonNull
  public final TextView tvSignMoneyInfo;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvUpDateTime;

  /**
   * The thirty-two views arrive in alphabetical order of field name. A subclass passing them by
   * slot must match this order, because the many TextView parameters would accept a wrong TextView
   * without any cast error.
   */
  public ViewStoreBookItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icStoreShared, ImageView imgBookControl,
      LinearLayout llTopLayout, RelativeLayout rlApplyClose, RelativeLayout rlApplyInfo,
      ConstraintLayout rlApplySign, StoreBookItemInfoView rlBookInfoLayout,
      RelativeLayout rlCompleteInfo, RelativeLayout rlItemTipsLayout,
      RelativeLayout rlRefuseLayout, ConstraintLayout rlSplit, View rlSplitDiv,
      TextView tvApplyCloseTips, TextView tvApplyCloseTitle, TextView tvApplyInfo,
      TextView tvApplyTitle, TextView tvCompleteInfoBtn, TextView tvCompleteInfoTips,
      TextView tvLineApplyInfo, TextView tvLineOne, TextView tvLineTwo, TextView tvModify,
      TextView tvNormal, TextView tvRefuseTips, TextView tvResume, TextView tvSignBtn,
      TextView tvSignCloseBtn, TextView tvSignMoneyInfo, TextView tvSplit, TextView tvTipsContent,
      TextView tvTipsTitle, TextView tvUpDateTime) {
    // _localFieldCount is the number of observable fields the base tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.icStoreShared = icStoreShared;
    this.imgBookControl = imgBookControl;
    this.llTopLayout = llTopLayout;
    this.rlApplyClose = rlApplyClose;
    this.rlApplyInfo = rlApplyInfo;
    this.rlApplySign = rlApplySign;
    this.rlBookInfoLayout = rlBookInfoLayout;
    this.rlCompleteInfo = rlCompleteInfo;
    this.rlItemTipsLayout = rlItemTipsLayout;
    this.rlRefuseLayout = rlRefuseLayout;
    this.rlSplit = rlSplit;
    this.rlSplitDiv = rlSplitDiv;
    this.tvApplyCloseTips = tvApplyCloseTips;
    this.tvApplyCloseTitle = tvApplyCloseTitle;
    this.tvApplyInfo = tvApplyInfo;
    this.tvApplyTitle = tvApplyTitle;
    this.tvCompleteInfoBtn = tvCompleteInfoBtn;
    this.tvCompleteInfoTips = tvCompleteInfoTips;
    this.tvLineApplyInfo = tvLineApplyInfo;
    this.tvLineOne = tvLineOne;
    this.tvLineTwo = tvLineTwo;
    this.tvModify = tvModify;
    this.tvNormal = tvNormal;
    this.tvRefuseTips = tvRefuseTips;
    this.tvResume = tvResume;
    this.tvSignBtn = tvSignBtn;
    this.tvSignCloseBtn = tvSignCloseBtn;
    this.tvSignMoneyInfo = tvSignMoneyInfo;
    this.tvSplit = tvSplit;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
    this.tvUpDateTime = tvUpDateTime;
  }

  public static ViewStoreBookItemLayoutBinding bind(@NonNull View view) {
    // The default component is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBookItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast holds only if
    // that binding was made for this layout.
    return (ViewStoreBookItemLayoutBinding)bind(component, view, R.layout.view_store_book_item_layout);
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params, and only when it is not null.
    return (ViewStoreBookItemLayoutBinding)inflateInternal(inflater, R.layout.view_store_book_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no container layout params and is returned
    // unattached, so the caller adds it where it is needed.
    return (ViewStoreBookItemLayoutBinding)inflateInternal(inflater, R.layout.view_store_book_item_layout, null, false, component);
  }
}
