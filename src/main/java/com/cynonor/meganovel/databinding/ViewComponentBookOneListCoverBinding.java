/*
 * Holds typed references to the twelve views of the view_component_book_one_list_cover layout: a
 * cover image, a title row with countdown and more link, name, introduction, visitors, score, a
 * rating container and a horizontal list. It also offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_component_book_one_list_cover. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() first. The class is abstract, so a concrete subclass
 * locates the views and passes them to the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.CountDownTimeView2;
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentBookOneListCoverBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookVisitors;

  @NonNull
  public final CountDownTimeView2 countDownTime;

  @NonNull
  public final RelativeLayout layoutDesBook;

  @NonNull
  public final LinearLayout ratingbarParent;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView score;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  public ViewComponentBookOneListCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, TextView bookIntroduction, TextView bookName,
      TextView bookVisitors, CountDownTimeView2 countDownTime, RelativeLayout layoutDesBook,
      LinearLayout ratingbarParent, GnHorizontalRecyclerView recyclerView, TextView score,
      RelativeLayout titleParent, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookIntroduction = bookIntroduction;
    this.bookName = bookName;
    this.bookVisitors = bookVisitors;
    this.countDownTime = countDownTime;
    this.layoutDesBook = layoutDesBook;
    this.ratingbarParent = ratingbarParent;
    this.recyclerView = recyclerView;
    this.score = score;
    this.titleParent = titleParent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view inflated elsewhere, which is expected to be the root of
   * view_component_book_one_list_cover, because the overload below passes that layout id to
   * ViewDataBinding.bind.
   */
  public static ViewComponentBookOneListCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookOneListCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the data binding mapper returning an instance of this type for this
    // layout id; any other result fails here with ClassCastException.
    return (ViewComponentBookOneListCoverBinding) ViewDataBinding.bind(component, view, R.layout.view_component_book_one_list_cover);
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (ViewComponentBookOneListCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_one_list_cover, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below passes a null root and attachToRoot false, so the
   * root view gets no layout parameters from a parent.
   */
  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewComponentBookOneListCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_one_list_cover, null, false, component);
  }
}
