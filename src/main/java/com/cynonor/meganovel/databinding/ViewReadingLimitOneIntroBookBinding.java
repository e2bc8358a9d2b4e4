/*
 * Gives typed access to the nine views of the view_reading_limit_one_intro_book layout, which has
 * the same image, cover, countdown and item views as the limit-one layout, plus rlIntoLayout and
 * tvIntroDesc. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in the base class's lookup for that id, returning the generated
 * subclass. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewReadingLimitOneIntroBookBinding extends ViewDataBinding {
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
   * rlIntoLayout is spelled as given, without "Intro".
   */
  @NonNull
  public final RelativeLayout rlIntoLayout;

  /**
   * The subclass supplies the root view for this field, taken from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rlItemLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvIntroDesc;

  /**
   * Argument order is fixed and must match the order the subclass passes its bindings slots in.
   * Three RelativeLayout parameters sit next to each other, so a swap between them would not cause
   * a compile error.
   */
  public ViewReadingLimitOneIntroBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgItemLayout, ImageView ImgItemLayoutLine,
      BookImageView bookViewCover, CountDownView countDownView, RelativeLayout rlImgContent,
      RelativeLayout rlIntoLayout, RelativeLayout rlItemLayout, TextView tvBookName,
      TextView tvIntroDesc) {
    // The generated subclass passes 0 for _localFieldCount, so the base class tracks no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgItemLayout = ImgItemLayout;
    this.ImgItemLayoutLine = ImgItemLayoutLine;
    this.bookViewCover = bookViewCover;
    this.countDownView = countDownView;
    this.rlImgContent = rlImgContent;
    this.rlIntoLayout = rlIntoLayout;
    this.rlItemLayout = rlItemLayout;
    this.tvBookName = tvBookName;
    this.tvIntroDesc = tvIntroDesc;
  }

  @NonNull
  public static ViewReadingLimitOneIntroBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and the default component, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingLimitOneIntroBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the new view is not added anywhere, and its
    // layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<ViewReadingLimitOneIntroBookBinding>inflateInternal(inflater, R.layout.view_reading_limit_one_intro_book, null, false, bindingComponent);
  }

  @NonNull
  public static ViewReadingLimitOneIntroBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets the caller supply the parent used for layout parameters and choose whether the root is
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingLimitOneIntroBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewReadingLimitOneIntroBookBinding>inflateInternal(inflater, R.layout.view_reading_limit_one_intro_book, parent, attachToParent, bindingComponent);
  }

  public static ViewReadingLimitOneIntroBookBinding bind(@NonNull View view) {
    // Precondition: view must be the root of a view_reading_limit_one_intro_book inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadingLimitOneIntroBookBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed by this layout id, and the cast expects the binding generated for that
    // id.
    return (ViewReadingLimitOneIntroBookBinding)bind(bindingComponent, view, R.layout.view_reading_limit_one_intro_book);
  }
}
