/*
 * Exposes the nineteen views of the view_comic_unlock_chapter resource as final fields of a
 * ViewDataBinding subclass. These cover an AndroidX ConstraintLayout and the app's ComicReaderView
 * alongside plain TextViews, ImageViews and LinearLayouts. A caller either inflates the resource
 * through an inflate overload or attaches to an existing view tree with bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to those with one, and those pass
 * R.layout.view_comic_unlock_chapter to ViewDataBinding's static helpers and cast the result back
 * to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.reader.comic.view.ComicReaderView;

public abstract class ViewComicUnlockChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusKey;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinsKey;

  @NonNull
  public final LinearLayout consLayout;

  @NonNull
  public final TextView haveCoinsKey;

  @NonNull
  public final LinearLayout layoutAutoOrder;

  @NonNull
  public final LinearLayout llUnLockBg;

  /**
   * Typed as ComicReaderView so callers reach its own methods without casting; like every field
   * here it is final and set once by the constructor.
   */
  @NonNull
  public final ComicReaderView mComicReaderView;

  @NonNull
  public final ImageView selectAutoOrder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final LinearLayout unlockChapterView;

  @NonNull
  public final TextView youHave;

  @NonNull
  public final LinearLayout youHaveCoinsLayout;

  public ViewComicUnlockChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bonusKey, ConstraintLayout clRoot, ImageView close,
      TextView coinsKey, LinearLayout consLayout, TextView haveCoinsKey,
      LinearLayout layoutAutoOrder, LinearLayout llUnLockBg, ComicReaderView mComicReaderView,
      ImageView selectAutoOrder, TextView title, TextView tvBonus, TextView tvCoins, TextView tvTip,
      TextView tvUnitPrice, TextView tvUnlock, LinearLayout unlockChapterView, TextView youHave,
      LinearLayout youHaveCoinsLayout) {
    // Nineteen view arguments follow the three ViewDataBinding arguments. Many share a type, so
    // the call site's order alone decides which field holds which view.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusKey = bonusKey;
    this.clRoot = clRoot;
    this.close = close;
    this.coinsKey = coinsKey;
    this.consLayout = consLayout;
    this.haveCoinsKey = haveCoinsKey;
    this.layoutAutoOrder = layoutAutoOrder;
    this.llUnLockBg = llUnLockBg;
    this.mComicReaderView = mComicReaderView;
    this.selectAutoOrder = selectAutoOrder;
    this.title = title;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvTip = tvTip;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnlock = tvUnlock;
    this.unlockChapterView = unlockChapterView;
    this.youHave = youHave;
    this.youHaveCoinsLayout = youHaveCoinsLayout;
  }

  public static ViewComicUnlockChapterBinding bind(@NonNull View view) {
    // Only the view is supplied; the layout id comes from this class, so view should be the root
    // of a view_comic_unlock_chapter inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComicUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComicUnlockChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewComicUnlockChapterBinding)bind(component, view, R.layout.view_comic_unlock_chapter);
  }

  @Deprecated
  @NonNull
  public static ViewComicUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout parameters; with
    // attachToRoot true, LayoutInflater also adds the view to root.
    return (ViewComicUnlockChapterBinding)inflateInternal(inflater, R.layout.view_comic_unlock_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComicUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComicUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view starts detached and the caller must add the
    // binding's root to a container before it shows.
    return (ViewComicUnlockChapterBinding)inflateInternal(inflater, R.layout.view_comic_unlock_chapter, null, false, component);
  }
}
