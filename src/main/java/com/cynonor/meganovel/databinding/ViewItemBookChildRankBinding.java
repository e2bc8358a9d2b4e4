/*
 * Abstract base for the child-rank item layout's binding. It holds final references to six views,
 * each set once by the subclass constructor, and offers static ways to get an instance. The bind
 * methods wrap a view already inflated from view_item_book_child_rank, while the inflate methods
 * create that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take one.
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

public abstract class ViewItemBookChildRankBinding extends ViewDataBinding {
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
   * The local field count goes to ViewDataBinding and sets how many observable fields the binding
   * can watch; a value of 0 means none is tracked.
   */
  public ViewItemBookChildRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static ViewItemBookChildRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookChildRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is view_item_book_child_rank, and the cast to this type relies on
    // the view having come from that layout.
    return (ViewItemBookChildRankBinding)bind(component, view, R.layout.view_item_book_child_rank);
  }

  @NonNull
  public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached and takes no
    // layout params from a parent.
    return ViewDataBinding.<ViewItemBookChildRankBinding>inflateInternal(inflater, R.layout.view_item_book_child_rank, null, false, component);
  }

  @NonNull
  public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when root is null, no
    // parent's layout params apply.
    return ViewDataBinding.<ViewItemBookChildRankBinding>inflateInternal(inflater, R.layout.view_item_book_child_rank, root, attachToRoot, component);
  }
}
