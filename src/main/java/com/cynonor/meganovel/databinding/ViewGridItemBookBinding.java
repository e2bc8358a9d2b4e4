/*
 * Exposes the book cover, the shadow wrapper and the title text of the grid book item layout as
 * final fields, and offers inflate and bind factories for that layout. Each overload without a
 * component argument forwards DataBindingUtil's default component to its deprecated twin. That
 * twin calls inflateInternal or the base bind with the grid item layout id, and the subclass
 * passes the three views to the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewGridItemBookBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvBookName;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public ViewGridItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookViewCover, ShadowLayout shadowLayout, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.shadowLayout = shadowLayout;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is inflated with no parent and attachToRoot false, so it comes back detached and
    // without parent layout params.
    return ViewDataBinding.<ViewGridItemBookBinding>inflateInternal(inflater, R.layout.view_grid_item_book, null, false, bindingComponent);
  }

  @NonNull
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent, its layout params apply, and the root joins that parent only if attachToRoot
    // is true.
    return ViewDataBinding.<ViewGridItemBookBinding>inflateInternal(inflater, R.layout.view_grid_item_book, root, attachToRoot, bindingComponent);
  }

  public static ViewGridItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGridItemBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the grid item layout.
    return (ViewGridItemBookBinding)bind(bindingComponent, view, R.layout.view_grid_item_book);
  }
}
