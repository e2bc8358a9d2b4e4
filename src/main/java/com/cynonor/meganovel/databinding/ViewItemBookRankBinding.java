/*
 * Abstract base for the rank item layout's binding. It holds final references to six views, among
 * them the author and book name TextViews, the BookImageView and the promotion FrameLayout, each
 * set once by the subclass constructor. The bind methods wrap a view inflated from
 * view_item_book_rank, while the inflate methods create that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewItemBookRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookRankHot;

  @NonNull
  public final TextView bookRankLevel;

  @NonNull
  public final FrameLayout promotionTip;

  /**
   * The local field count sets how many observable fields ViewDataBinding watches, and the six
   * views arrive in this parameter order.
   */
  public ViewItemBookRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, BookImageView bookImage, TextView bookName, TextView bookRankHot,
      TextView bookRankLevel, FrameLayout promotionTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.bookRankHot = bookRankHot;
    this.bookRankLevel = bookRankLevel;
    this.promotionTip = promotionTip;
  }

  public static ViewItemBookRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is view_item_book_rank, and the cast assumes the view came from that layout.
    return (ViewItemBookRankBinding)bind(component, view, R.layout.view_item_book_rank);
  }

  @NonNull
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.<ViewItemBookRankBinding>inflateInternal(inflater, R.layout.view_item_book_rank, null, false, component);
  }

  @NonNull
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root once it is inflated.
    return ViewDataBinding.<ViewItemBookRankBinding>inflateInternal(inflater, R.layout.view_item_book_rank, root, attachToRoot, component);
  }
}
