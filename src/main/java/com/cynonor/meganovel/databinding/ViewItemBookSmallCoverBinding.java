/*
 * Gives typed access to the seven views of view_item_book_small_cover: name, tag and view-count
 * text, the cover image, the visitor row and the shadow wrapper. Static factories either inflate
 * the layout or bind an existing view, and all of them reach the layout id through the deprecated
 * overloads that take a component.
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

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

/**
 * Field names follow the view ids in the layout. Renaming an id in the XML therefore renames the
 * field here and breaks any callers that use it.
 */
public abstract class ViewItemBookSmallCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookTag;

  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final TextView bookViews;

  @NonNull
  public final LinearLayout layoutVisitor;

  @NonNull
  public final ShadowLayout shadowBook;

  @NonNull
  public final TextView tvVisitors;

  public ViewItemBookSmallCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, TextView bookTag, BookImageView bookViewCover,
      TextView bookViews, LinearLayout layoutVisitor, ShadowLayout shadowBook,
      TextView tvVisitors) {
    // The base class receives the root view before any child view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookTag = bookTag;
    this.bookViewCover = bookViewCover;
    this.bookViews = bookViews;
    this.layoutVisitor = layoutVisitor;
    this.shadowBook = shadowBook;
    this.tvVisitors = tvVisitors;
  }

  public static ViewItemBookSmallCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the four-argument overload, so a single method performs the
    // inflation for both the default and the explicit component cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookSmallCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemBookSmallCoverBinding)bind(component, view, R.layout.view_item_book_small_cover);
  }

  @NonNull
  @Deprecated
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to view_item_book_small_cover, so this method always returns a
    // binding for that layout, whatever parent is passed.
    return (ViewItemBookSmallCoverBinding)inflateInternal(inflater, R.layout.view_item_book_small_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view whose top-level XML layout
    // attributes are ignored until it is added to a parent.
    return (ViewItemBookSmallCoverBinding)inflateInternal(inflater, R.layout.view_item_book_small_cover, null, false, component);
  }
}
