/*
 * Wraps the view_item_book_detail_small_cover layout: seven views are held as final fields and
 * filled once by the constructor. Static bind and inflate methods resolve the default binding
 * component and delegate to ViewDataBinding. The field set and the field types match
 * ViewItemBookSmallCoverBinding, but the two classes bind and inflate different layout resources.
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

public abstract class ViewItemBookDetailSmallCoverBinding extends ViewDataBinding {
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

  public ViewItemBookDetailSmallCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, TextView bookTag, BookImageView bookViewCover,
      TextView bookViews, LinearLayout layoutVisitor, ShadowLayout shadowBook,
      TextView tvVisitors) {
    // Every argument after the local field count is assigned to the field of the same name.
    // Several of them share the TextView type, so passing them in a different order would still
    // compile but would point fields at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookTag = bookTag;
    this.bookViewCover = bookViewCover;
    this.bookViews = bookViews;
    this.layoutVisitor = layoutVisitor;
    this.shadowBook = shadowBook;
    this.tvVisitors = tvVisitors;
  }

  public static ViewItemBookDetailSmallCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBookDetailSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookDetailSmallCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is of this type. The component
    // may be null, in which case no custom binding component is supplied.
    return (ViewItemBookDetailSmallCoverBinding)bind(component, view, R.layout.view_item_book_detail_small_cover);
  }

  @NonNull
  @Deprecated
  public static ViewItemBookDetailSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemBookDetailSmallCoverBinding)inflateInternal(inflater, R.layout.view_item_book_detail_small_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookDetailSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookDetailSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's XML layout attributes are not resolved against any
    // parent. Callers that attach the view later may need to supply their own layout params.
    return (ViewItemBookDetailSmallCoverBinding)inflateInternal(inflater, R.layout.view_item_book_detail_small_cover, null, false, component);
  }
}
