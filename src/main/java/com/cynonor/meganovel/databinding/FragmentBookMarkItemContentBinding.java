/*
 * Declares the view fields and factories for one swipeable bookmark row. A SwipeItemLayout root
 * holds a delete area with its icon and a content area with a bookmark icon, a text and a divider
 * image. No variables are declared. The inflate overloads all reach inflateInternal with
 * R.layout.fragment_book_mark_item_content, passing the default component when the caller gives
 * none. The bind overloads wrap a row view that is already inflated.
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

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.swipe.SwipeItemLayout;

public abstract class FragmentBookMarkItemContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconBookmark;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout reDelete;

  @NonNull
  public final SwipeItemLayout swipeItemLayout;

  /**
   * The 0 local fields come from the subclass. The seven views are fixed for the life of the
   * binding.
   */
  public FragmentBookMarkItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, RelativeLayout contentLayout, ImageView iconBookmark,
      ImageView imgLine, ImageView ivDelete, RelativeLayout reDelete,
      SwipeItemLayout swipeItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.iconBookmark = iconBookmark;
    this.imgLine = imgLine;
    this.ivDelete = ivDelete;
    this.reDelete = reDelete;
    this.swipeItemLayout = swipeItemLayout;
  }

  @NonNull
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row into root and attaches it only when attachToRoot is true. An adapter
    // usually passes false so the list can attach the row itself.
    return ViewDataBinding.<FragmentBookMarkItemContentBinding>inflateInternal(inflater, R.layout.fragment_book_mark_item_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached row that no parent's layout params have been applied to.
    return ViewDataBinding.<FragmentBookMarkItemContentBinding>inflateInternal(inflater, R.layout.fragment_book_mark_item_content, null, false, component);
  }

  public static FragmentBookMarkItemContentBinding bind(@NonNull View view) {
    // Uses the default component, the same as the default inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookMarkItemContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the SwipeItemLayout root of this row layout.
    return (FragmentBookMarkItemContentBinding)bind(component, view, R.layout.fragment_book_mark_item_content);
  }
}
