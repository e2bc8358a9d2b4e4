/*
 * Exposes nine views of the awarded-books item layout as final fields of one binding: award name,
 * cover, rating bar, its parent, score, tip flow layout, top line, author and title. Inflate and
 * bind overloads without a component forward DataBindingUtil's default component to deprecated
 * overloads. Those pass the awarded-books layout id to inflateInternal or the base bind, and the
 * concrete subclass resolves the views and hands them to the constructor in its parameter order.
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
import com.cynonor.meganovel.view.TipFlowLayout;

public abstract class ViewItemAwardedbooksBinding extends ViewDataBinding {
  @NonNull
  public final TextView awardName;

  @NonNull
  public final AppCompatRatingBar bookRatingbar;

  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final LinearLayout ratingbarParent;

  @NonNull
  public final TextView score;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  /**
   * Parameters are in alphabetical field-name order, not layout order, so a subclass must match
   * each view to its position. _localFieldCount is how many observable fields are watched.
   */
  public ViewItemAwardedbooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awardName, AppCompatRatingBar bookRatingbar,
      BookImageView bookViewCover, LinearLayout ratingbarParent, TextView score,
      TipFlowLayout tipFlowLayout, View topLine, TextView tvAuthor, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardName = awardName;
    this.bookRatingbar = bookRatingbar;
    this.bookViewCover = bookViewCover;
    this.ratingbarParent = ratingbarParent;
    this.score = score;
    this.tipFlowLayout = tipFlowLayout;
    this.topLine = topLine;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root with no parent layout params applied; the caller must add it to a
    // container.
    return ViewDataBinding.<ViewItemAwardedbooksBinding>inflateInternal(inflater, R.layout.view_item_awardedbooks, null, false, bindingComponent);
  }

  @NonNull
  public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When a parent is given, its layout params are applied, and the root is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ViewItemAwardedbooksBinding>inflateInternal(inflater, R.layout.view_item_awardedbooks, root, attachToRoot, bindingComponent);
  }

  public static ViewItemAwardedbooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAwardedbooksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from the awarded-books layout.
    return (ViewItemAwardedbooksBinding)bind(bindingComponent, view, R.layout.view_item_awardedbooks);
  }
}
