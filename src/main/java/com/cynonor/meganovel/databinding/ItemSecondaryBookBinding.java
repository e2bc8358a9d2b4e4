/*
 * Holds direct references to six views of the item_secondary_book layout: the cover image, the
 * name, tag, description and score text views, and the bottom view. Instances are built by
 * inflating that layout or by binding a view already inflated from it. The public factories differ
 * only in whether a parent, an attach flag and a component are given. Each ends in the base
 * class's bind or inflateInternal with R.layout.item_secondary_book, and those without a component
 * use DataBindingUtil.getDefaultComponent().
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
import com.cynonor.meganovel.view.bookstore.secondary.BookCommonBottomView;

public abstract class ItemSecondaryBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final BookCommonBottomView layoutBottom;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTopScore;

  /**
   * The fields are final and assigned only here, so each keeps pointing at the same view for the
   * binding's lifetime. Subclasses pass them in already cast from their mapped view array.
   */
  public ItemSecondaryBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, BookImageView image, BookCommonBottomView layoutBottom, TextView tag,
      TextView tvDesc, TextView tvTopScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.image = image;
    this.layoutBottom = layoutBottom;
    this.tag = tag;
    this.tvDesc = tvDesc;
    this.tvTopScore = tvTopScore;
  }

  /**
   * Binds a view already inflated from item_secondary_book; the cast in the two-argument overload
   * is valid only for a view from that layout.
   */
  public static ItemSecondaryBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root, if
    // non-null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondaryBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSecondaryBookBinding)bind(component, view, R.layout.item_secondary_book);
  }

  @Deprecated
  @NonNull
  public static ItemSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSecondaryBookBinding)inflateInternal(inflater, R.layout.item_secondary_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSecondaryBookBinding)inflateInternal(inflater, R.layout.item_secondary_book, null, false, component);
  }
}
