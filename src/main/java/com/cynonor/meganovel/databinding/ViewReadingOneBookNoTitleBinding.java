/*
 * Gives typed access to the nine views of the view_reading_one_book_no_title layout. It has the
 * same views as the limit-one layout except the two limit title text views. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * base class's lookup for that id, returning the subclass through this abstract type. Overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ViewReadingOneBookNoTitleBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only by the constructor, so a binding keeps the same view
   * references for its whole life.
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
   * In the sibling limit-one bindings, the field with this name holds the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlItemLayout;

  @NonNull
  public final RelativeLayout rlRead;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvRead;

  /**
   * The subclass must pass views in this exact order. Several neighbouring parameters share a
   * type, so a wrong order would compile and silently swap views, for example tvBookName and
   * tvRead.
   */
  public ViewReadingOneBookNoTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgItemLayout, ImageView ImgItemLayoutLine,
      BookImageView bookViewCover, CountDownView countDownView, RelativeLayout rlImgContent,
      RelativeLayout rlItemLayout, RelativeLayout rlRead, TextView tvBookName, TextView tvRead) {
    // _localFieldCount is the number of observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgItemLayout = ImgItemLayout;
    this.ImgItemLayoutLine = ImgItemLayoutLine;
    this.bookViewCover = bookViewCover;
    this.countDownView = countDownView;
    this.rlImgContent = rlImgContent;
    this.rlItemLayout = rlItemLayout;
    this.rlRead = rlRead;
    this.tvBookName = tvBookName;
    this.tvRead = tvRead;
  }

  @NonNull
  public static ViewReadingOneBookNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingOneBookNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the view is not added anywhere, and its layout_ attributes
    // are not resolved against a parent.
    return ViewDataBinding.<ViewReadingOneBookNoTitleBinding>inflateInternal(inflater, R.layout.view_reading_one_book_no_title, null, false, bindingComponent);
  }

  @NonNull
  public static ViewReadingOneBookNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller supplies the parent for layout parameters and chooses whether the root is also
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingOneBookNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewReadingOneBookNoTitleBinding>inflateInternal(inflater, R.layout.view_reading_one_book_no_title, parent, attachToParent, bindingComponent);
  }

  public static ViewReadingOneBookNoTitleBinding bind(@NonNull View view) {
    // Precondition: view must be the root of a view_reading_one_book_no_title inflation, because
    // the overload below fixes that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadingOneBookNoTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the lookup to return the binding generated for this layout id.
    return (ViewReadingOneBookNoTitleBinding)bind(bindingComponent, view, R.layout.view_reading_one_book_no_title);
  }
}
