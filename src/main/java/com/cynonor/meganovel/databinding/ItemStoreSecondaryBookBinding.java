/*
 * Exposes thirteen views of the item_store_secondary_book layout as final fields: eight TextViews,
 * a LinearLayout, a RelativeLayout, an AppCompatRatingBar, a BookImageView and a TipFlowLayout.
 * Instances are created by inflating that layout or by binding a view inflated from it. All public
 * factories end in the base class's bind or inflateInternal with
 * R.layout.item_store_secondary_book. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.TipFlowLayout;

public abstract class ItemStoreSecondaryBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView bookMoreInfo;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final AppCompatRatingBar bookRatingbar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView eyeNum;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final RelativeLayout ratingbarParent;

  @NonNull
  public final TextView ratings;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  /**
   * Takes the views in alphabetical field order, which callers must match exactly. Several
   * arguments share the TextView type, so a swap would still compile yet wire the wrong view to a
   * field.
   */
  public ItemStoreSecondaryBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView author, LinearLayout authorLayout, TextView bookMoreInfo,
      TextView bookName, AppCompatRatingBar bookRatingbar, TextView content, TextView eyeNum,
      BookImageView image, RelativeLayout ratingbarParent, TextView ratings, TextView score,
      TextView signTag, TipFlowLayout tipFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorLayout = authorLayout;
    this.bookMoreInfo = bookMoreInfo;
    this.bookName = bookName;
    this.bookRatingbar = bookRatingbar;
    this.content = content;
    this.eyeNum = eyeNum;
    this.image = image;
    this.ratingbarParent = ratingbarParent;
    this.ratings = ratings;
    this.score = score;
    this.signTag = signTag;
    this.tipFlowLayout = tipFlowLayout;
  }

  /**
   * Uses the default component; view must have been inflated from item_store_secondary_book for
   * the cast to succeed.
   */
  public static ItemStoreSecondaryBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument is DataBindingUtil.getDefaultComponent(), which stays null unless a
    // default was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSecondaryBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStoreSecondaryBookBinding)bind(component, view, R.layout.item_store_secondary_book);
  }

  @Deprecated
  @NonNull
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStoreSecondaryBookBinding)inflateInternal(inflater, R.layout.item_store_secondary_book, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStoreSecondaryBookBinding)inflateInternal(inflater, R.layout.item_store_secondary_book, null, false, component);
  }
}
