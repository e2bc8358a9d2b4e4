/*
 * Gives typed access to the four id-bearing child views of the view_reading_item_book layout, plus
 * static factories that create a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in the base
 * class's bind lookup. In both cases the caller gets the generated subclass back through this
 * abstract type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Overloads with a parent let the caller decide whether the
 * new root is attached to it.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewReadingItemBookBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so a binding refers to the
   * same view objects for its whole life.
   */
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final LinearLayout rlControlBookLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvProgress;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells the base class how
   * many observable fields to track, and the generated subclass passes 0.
   */
  public ViewReadingItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookViewCover, LinearLayout rlControlBookLayout, TextView tvBookName,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.rlControlBookLayout = rlControlBookLayout;
    this.tvBookName = tvBookName;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ViewReadingItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root comes back unattached, and its layout_ attributes are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewReadingItemBookBinding>inflateInternal(inflater, R.layout.view_reading_item_book, null, false, bindingComponent);
  }

  @NonNull
  public static ViewReadingItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes the same path as the one-argument form, except that the caller chooses the parent and
    // whether the root is attached to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewReadingItemBookBinding>inflateInternal(inflater, R.layout.view_reading_item_book, parent, attachToParent, bindingComponent);
  }

  public static ViewReadingItemBookBinding bind(@NonNull View view) {
    // Precondition: view must be the root of a view_reading_item_book inflation, because the
    // layout id is fixed in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadingItemBookBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the base lookup produced a binding for this layout id, which holds when the
    // precondition above is met.
    return (ViewReadingItemBookBinding)bind(bindingComponent, view, R.layout.view_reading_item_book);
  }
}
