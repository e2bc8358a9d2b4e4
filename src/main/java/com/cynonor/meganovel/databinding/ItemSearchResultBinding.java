/*
 * Provides typed access to the three views of the item_search_result layout: an author TextView, a
 * BookImageView and a book name TextView. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_search_result, and each bind overload reaches
 * ViewDataBinding.bind. Overloads missing a component substitute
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

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final TextView bookName;

  /**
   * The root and the observed-field count go to the superclass before the three final view fields
   * are assigned.
   */
  public ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, BookImageView bookImage, TextView bookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.bookImage = bookImage;
    this.bookName = bookName;
  }

  /**
   * No parent is given, so the root is left detached without container layout parameters.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent shapes the root's layout parameters. The root is added to the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  /**
   * Wraps views that already exist from this layout instead of inflating again.
   */
  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
