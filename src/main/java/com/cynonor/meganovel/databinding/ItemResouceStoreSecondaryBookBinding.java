/*
 * Holds final references to the five views of the item_resouce_store_secondary_book layout: one
 * BookImageView and four TextViews. Its static factories either inflate that layout or wrap a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind, so the library chooses the
 * concrete subclass that is returned. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ItemResouceStoreSecondaryBookBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final TextView bookVisitors;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base constructor first receives the root view and _localFieldCount, which is the number of
   * observable fields it will watch for changes; only then are the view references stored.
   */
  public ItemResouceStoreSecondaryBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookImage, TextView bookVisitors, TextView content,
      TextView subTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.bookVisitors = bookVisitors;
    this.content = content;
    this.subTitle = subTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemResouceStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters for the root. With true,
   * the root is also added to the parent.
   */
  @NonNull
  public static ItemResouceStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResouceStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResouceStoreSecondaryBookBinding>inflateInternal(inflater, R.layout.item_resouce_store_secondary_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResouceStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResouceStoreSecondaryBookBinding>inflateInternal(inflater, R.layout.item_resouce_store_secondary_book, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the cast in the next overload expects
   * that view to come from this same layout.
   */
  public static ItemResouceStoreSecondaryBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResouceStoreSecondaryBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemResouceStoreSecondaryBookBinding)bind(component, view, R.layout.item_resouce_store_secondary_book);
  }
}
