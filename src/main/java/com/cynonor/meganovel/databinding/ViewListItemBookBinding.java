/*
 * Typed handle for view_list_item_book, exposing its twelve views as final non-null fields: a
 * SwipeItemLayout, two RelativeLayouts, a ShadowLayout, a BookImageView, two ImageViews, a
 * TipFlowLayout and four TextViews. Instances come from the inflate overloads, which create the
 * row from the layout resource. They can also come from bind, which wraps an existing row. Both
 * routes reach ViewDataBinding with this layout's id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.TipFlowLayout;
import com.cynonor.meganovel.view.swipe.SwipeItemLayout;

public abstract class ViewListItemBookBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final ShadowLayout coverShadow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout reBook;

  @NonNull
  public final RelativeLayout reDelete;

  @NonNull
  public final ImageView recommendTag;

  @NonNull
  public final SwipeItemLayout swipeItemLayout;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorViewed;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvTime;

  /**
   * The twelve views arrive positionally. Several share a type, so reordering these parameters
   * would still compile but would silently hand the wrong views to the wrong fields in the
   * subclass call that supplies them from its slot array.
   */
  public ViewListItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookViewCover, ShadowLayout coverShadow, ImageView ivDelete,
      RelativeLayout reBook, RelativeLayout reDelete, ImageView recommendTag,
      SwipeItemLayout swipeItemLayout, TipFlowLayout tipFlowLayout, TextView tvAuthor,
      TextView tvAuthorViewed, TextView tvBookName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.coverShadow = coverShadow;
    this.ivDelete = ivDelete;
    this.reBook = reBook;
    this.reDelete = reDelete;
    this.recommendTag = recommendTag;
    this.swipeItemLayout = swipeItemLayout;
    this.tipFlowLayout = tipFlowLayout;
    this.tvAuthor = tvAuthor;
    this.tvAuthorViewed = tvAuthorViewed;
    this.tvBookName = tvBookName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default component and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the row is not added to it, which is the usual case inside a list adapter.
    return ViewDataBinding.<ViewListItemBookBinding>inflateInternal(inflater, R.layout.view_list_item_book, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout parameters on the row's root are not resolved against
    // any container.
    return ViewDataBinding.<ViewListItemBookBinding>inflateInternal(inflater, R.layout.view_list_item_book, null, false, component);
  }

  public static ViewListItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewListItemBookBinding)bind(component, view, R.layout.view_list_item_book);
  }
}
