/*
 * Exposes the title text, cover image and shadow container of the search book cover layout as
 * final fields. Static factories either inflate view_search_book_cover or bind an existing view to
 * it. The short inflate forms and the short bind form add DataBindingUtil's default component and
 * defer to the deprecated forms that take it.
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

public abstract class ViewSearchBookCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final ShadowLayout shadowBook;

  /**
   * The three views are fixed at construction. The concrete subclass passes the layout's root as
   * shadowBook.
   */
  public ViewSearchBookCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, BookImageView bookViewCover, ShadowLayout shadowBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookViewCover = bookViewCover;
    this.shadowBook = shadowBook;
  }

  @NonNull
  public static ViewSearchBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view carries no parent layout params until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchBookCoverBinding>inflateInternal(inflater, R.layout.view_search_book_cover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ViewSearchBookCoverBinding>inflateInternal(inflater, R.layout.view_search_book_cover, null, false, component);
  }

  public static ViewSearchBookCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchBookCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id yields a ViewSearchBookCoverBinding. A binding of another
    // type would throw ClassCastException.
    return (ViewSearchBookCoverBinding)bind(component, view, R.layout.view_search_book_cover);
  }
}
