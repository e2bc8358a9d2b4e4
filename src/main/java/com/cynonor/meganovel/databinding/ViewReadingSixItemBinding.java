/*
 * Declares handles for one item of the six-book reading layout, a book cover and its name, plus
 * the static calls that produce its binding. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind with
 * R.layout.view_reading_six_item. From that id the data binding library builds the concrete
 * subclass. Overloads without a component use DataBindingUtil's default.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

/**
 * Binding for view_reading_six_item: a book cover and its name.
 */
public abstract class ViewReadingSixItemBinding extends ViewDataBinding {
  /**
   * bookViewCover is a BookImageView, not a plain ImageView; both fields are final and set once by
   * the constructor.
   */
  @NonNull
  public final com.cynonor.meganovel.view.BookImageView bookViewCover;
  @NonNull
  public final android.widget.TextView tvBookName;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the count of observed fields.
   */
  protected ViewReadingSixItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.cynonor.meganovel.view.BookImageView bookViewCover
      , android.widget.TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ViewReadingSixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the item is added to root at once; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReadingSixItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to the six-book container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReadingSixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the Object-typed component, unchanged, to inflateInternal with this layout id.
    return ViewDataBinding.<ViewReadingSixItemBinding>inflateInternal(inflater, R.layout.view_reading_six_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewReadingSixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewReadingSixItemBinding>inflateInternal(inflater, R.layout.view_reading_six_item, null, false, component);
  }

  public static ViewReadingSixItemBinding bind(@NonNull View view) {
    // The view should be the root of an inflated view_reading_six_item, because the lookup goes by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadingSixItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding built for this layout id is a
    // ViewReadingSixItemBinding.
    return (ViewReadingSixItemBinding) bind(component, view, R.layout.view_reading_six_item);
  }
}
