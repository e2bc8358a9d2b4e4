/*
 * Holds typed references to the views of the view_item_book_big_cover_free layout and creates the
 * binding either by inflating that layout or by binding a view that was already inflated from it.
 * Each entry point without a component argument fetches the default binding component and forwards
 * to a deprecated overload. That overload passes the layout id to the ViewDataBinding helpers and
 * casts the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.CountDownTimeFreeBookView;

/**
 * The class is abstract, so instances come from bind and inflateInternal rather than direct
 * construction. The eight view fields are final and are set once, in the constructor.
 */
public abstract class ViewItemBookBigCoverFreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookViews;

  @NonNull
  public final androidx.cardview.widget.CardView bottomLayout;

  @NonNull
  public final CountDownTimeFreeBookView countDownTime;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView storeBigCover;

  @NonNull
  public final LinearLayout storeBottomLayout;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvTitle;

  public ViewItemBookBigCoverFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookViews, CardView bottomLayout,
      CountDownTimeFreeBookView countDownTime, View line, ImageView storeBigCover,
      LinearLayout storeBottomLayout, TextView storeName, TextView tvTitle) {
    // Java requires the super call first. The local field count tells the base class how many
    // observable local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViews = bookViews;
    this.bottomLayout = bottomLayout;
    this.countDownTime = countDownTime;
    this.line = line;
    this.storeBigCover = storeBigCover;
    this.storeBottomLayout = storeBottomLayout;
    this.storeName = storeName;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a root view that was already inflated from this layout, using the default component.
   */
  public static ViewItemBookBigCoverFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBookBigCoverFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookBigCoverFreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemBookBigCoverFreeBinding)bind(component, view, R.layout.view_item_book_big_cover_free);
  }

  @NonNull
  @Deprecated
  public static ViewItemBookBigCoverFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters for the layout's top view.
    return (ViewItemBookBigCoverFreeBinding)inflateInternal(inflater, R.layout.view_item_book_big_cover_free, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookBigCoverFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookBigCoverFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemBookBigCoverFreeBinding)inflateInternal(inflater, R.layout.view_item_book_big_cover_free, null, false, component);
  }
}
