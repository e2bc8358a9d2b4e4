/*
 * Holds final references to the seventeen views of item_rank_book_view: text views, image views,
 * linear and frame layouts, a BookImageView, a ShadowLayout and a plain View. These let callers
 * fill a ranked book row without calling findViewById. Static factories either inflate that layout
 * or bind a view inflated earlier, and every path ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.item_rank_book_view, whose result is cast to this type. The fields
 * are assigned once, in the constructor, and are never reassigned.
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

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ItemRankBookViewBinding extends ViewDataBinding {
  /**
   * Like every field below, this is final and non-null by annotation, and set only by the
   * constructor.
   */
  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final TextView eyeNum;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final LinearLayout layoutRecommendTip;

  @NonNull
  public final FrameLayout promotionTip;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final ImageView recommendTag;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvRecommendTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewHint;

  /**
   * The view parameters come in alphabetical order of their field names, from author to viewHint.
   * A subclass must pass views in exactly this order, because adjacent parameters share types. For
   * example, swapping rankNum and tvChangeNum, both TextView, would still compile but would point
   * each field at the other view.
   */
  public ItemRankBookViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, LinearLayout authorLayout, TextView bookName, LinearLayout changeLayout,
      TextView eyeNum, BookImageView image, ImageView imgChange, LinearLayout layoutRecommendTip,
      FrameLayout promotionTip, ImageView rankIcon, TextView rankNum, ImageView recommendTag,
      ShadowLayout shadowLayout, TextView tvChangeNum, TextView tvRecommendTip, TextView tvScore,
      View viewHint) {
    // ViewDataBinding records the root and the number of observed fields before any view reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorLayout = authorLayout;
    this.bookName = bookName;
    this.changeLayout = changeLayout;
    this.eyeNum = eyeNum;
    this.image = image;
    this.imgChange = imgChange;
    this.layoutRecommendTip = layoutRecommendTip;
    this.promotionTip = promotionTip;
    this.rankIcon = rankIcon;
    this.rankNum = rankNum;
    this.recommendTag = recommendTag;
    this.shadowLayout = shadowLayout;
    this.tvChangeNum = tvChangeNum;
    this.tvRecommendTip = tvRecommendTip;
    this.tvScore = tvScore;
    this.viewHint = viewHint;
  }

  /**
   * Binds an already inflated view with DataBindingUtil's default component, through the
   * two-argument overload.
   */
  public static ItemRankBookViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument inflate with the default component. With attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for this layout id from the given view and casts it to
   * ItemRankBookViewBinding.
   */
  @Deprecated
  public static ItemRankBookViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRankBookViewBinding)bind(component, view, R.layout.item_rank_book_view);
  }

  /**
   * Inflates item_rank_book_view through inflateInternal with the given component and the caller's
   * parent settings.
   */
  @Deprecated
  @NonNull
  public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRankBookViewBinding)inflateInternal(inflater, R.layout.item_rank_book_view, root, attachToRoot, component);
  }

  /**
   * Passes the default component on to the two-argument overload, which inflates without a parent.
   */
  @NonNull
  public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row's root is returned detached and
    // without its XML layout parameters.
    return (ItemRankBookViewBinding)inflateInternal(inflater, R.layout.item_rank_book_view, null, false, component);
  }
}
