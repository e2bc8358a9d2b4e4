/*
 * Gives typed access to the eleven views of the view_reading_limit_one_book layout: two image
 * views, a cover view, a countdown view, three relative layouts and four text views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in the base class's lookup for that id, returning the generated subclass through this
 * abstract type. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.shelf.CountDownView;

public abstract class ViewReadingLimitOneBookBinding extends ViewDataBinding {
  /**
   * ImgItemLayout keeps its capitalised form as given. Like every view field here, it is final and
   * assigned only in the constructor.
   */
  @NonNull
  public final ImageView ImgItemLayout;

  @NonNull
  public final ImageView ImgItemLayoutLine;

  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final RelativeLayout rlImgContent;

  /**
   * rlItemLayout is passed in like the other views. The subclass takes it from slot 0 of its
   * bindings array, which makes it the layout's root.
   */
  @NonNull
  public final RelativeLayout rlItemLayout;

  @NonNull
  public final RelativeLayout rlRead;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvLimitTitle;

  @NonNull
  public final TextView tvLimitTitleSub;

  @NonNull
  public final TextView tvRead;

  /**
   * Parameters must arrive in exactly this order. The subclass casts each one from its own slot,
   * so swapping two arguments of the same type would silently exchange views, for example
   * tvLimitTitle and tvRead.
   */
  public ViewReadingLimitOneBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgItemLayout, ImageView ImgItemLayoutLine,
      BookImageView bookViewCover, CountDownView countDownView, RelativeLayout rlImgContent,
      RelativeLayout rlItemLayout, RelativeLayout rlRead, TextView tvBookName, TextView tvLimitTitle,
      TextView tvLimitTitleSub, TextView tvRead) {
    // _localFieldCount is the number of observable fields the base class tracks; the generated
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgItemLayout = ImgItemLayout;
    this.ImgItemLayoutLine = ImgItemLayoutLine;
    this.bookViewCover = bookViewCover;
    this.countDownView = countDownView;
    this.rlImgContent = rlImgContent;
    this.rlItemLayout = rlItemLayout;
    this.rlRead = rlRead;
    this.tvBookName = tvBookName;
    this.tvLimitTitle = tvLimitTitle;
    this.tvLimitTitleSub = tvLimitTitleSub;
    this.tvRead = tvRead;
  }

  @NonNull
  public static ViewReadingLimitOneBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingLimitOneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means the inflated view is not added to any parent, and its layout_
    // attributes are not resolved against one.
    return ViewDataBinding.<ViewReadingLimitOneBookBinding>inflateInternal(inflater, R.layout.view_reading_limit_one_book, null, false, bindingComponent);
  }

  @NonNull
  public static ViewReadingLimitOneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same result as the two-argument form, but inflated against the given parent. attachToParent
    // decides whether the root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingLimitOneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewReadingLimitOneBookBinding>inflateInternal(inflater, R.layout.view_reading_limit_one_book, parent, attachToParent, bindingComponent);
  }

  public static ViewReadingLimitOneBookBinding bind(@NonNull View view) {
    // Precondition: view must be the root inflated from view_reading_limit_one_book, because the
    // overload below looks the binding up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadingLimitOneBookBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the base lookup returns the binding generated for this layout id.
    return (ViewReadingLimitOneBookBinding)bind(bindingComponent, view, R.layout.view_reading_limit_one_book);
  }
}
