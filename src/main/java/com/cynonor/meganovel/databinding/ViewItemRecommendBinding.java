/*
 * Declares the twelve view handles of a recommended-book item, covering a title row with a more
 * label, the cover, name, introduction, a rating bar with score and visitor count, and two plain
 * View handles, plus the static inflate and bind entry points for view_item_recommend. Inflate
 * overloads end in inflateInternal and bind overloads in the base bind, each with this layout's
 * id; those without a component argument pass DataBindingUtil.getDefaultComponent(). No variables
 * are declared, so the class exposes no setters, only the final fields.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final AppCompatRatingBar bookRatingbar;

  @NonNull
  public final TextView bookVisitors;

  @NonNull
  public final LinearLayout ratingbarParent;

  @NonNull
  public final TextView score;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final LinearLayout titleParent;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name; the concrete binding must pass views to
   * match or the handles will point at the wrong widgets, and a view of the wrong type fails the
   * cast there.
   */
  public ViewItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, TextView bookIntroduction, TextView bookName,
      AppCompatRatingBar bookRatingbar, TextView bookVisitors, LinearLayout ratingbarParent,
      TextView score, View spaceLine, LinearLayout titleParent, View topLine, TextView tvMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookIntroduction = bookIntroduction;
    this.bookName = bookName;
    this.bookRatingbar = bookRatingbar;
    this.bookVisitors = bookVisitors;
    this.ratingbarParent = ratingbarParent;
    this.score = score;
    this.spaceLine = spaceLine;
    this.titleParent = titleParent;
    this.topLine = topLine;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflation with a parent; the three-argument overload delegates
    // here.
    return ViewDataBinding.<ViewItemRecommendBinding>inflateInternal(inflater, R.layout.view_item_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemRecommendBinding>inflateInternal(inflater, R.layout.view_item_recommend, null, false, component);
  }

  public static ViewItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemRecommendBinding)bind(component, view, R.layout.view_item_recommend);
  }
}
