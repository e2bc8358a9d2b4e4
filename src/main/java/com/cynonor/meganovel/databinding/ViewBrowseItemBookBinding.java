/*
 * Holds typed references to the four views of the view_browse_item_book layout, so callers can use
 * them without findViewById: a BookImageView cover, a LinearLayout and two TextViews. Every static
 * factory ends in ViewDataBinding.inflateInternal, or in the base bind, keyed on that layout id.
 * When no component is given, DataBindingUtil.getDefaultComponent() fills it in. The concrete
 * binding that comes back has already found the views and passed them to the constructor below.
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

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewBrowseItemBookBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final LinearLayout rlControlBookLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores the views exactly as handed in. _localFieldCount is the number of observable fields the
   * binding tracks and goes unchanged to the base class.
   */
  public ViewBrowseItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookViewCover, LinearLayout rlControlBookLayout, TextView tvBookName,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.rlControlBookLayout = rlControlBookLayout;
    this.tvBookName = tvBookName;
    this.tvProgress = tvProgress;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
   * container and is not added anywhere.
   */
  @NonNull
  public static ViewBrowseItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBrowseItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBrowseItemBookBinding>inflateInternal(inflater, R.layout.view_browse_item_book, null, false, component);
  }

  /**
   * Passing the future parent as root, even with attachToRoot false, lets the root's layout params
   * be resolved against it.
   */
  @NonNull
  public static ViewBrowseItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBrowseItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBrowseItemBookBinding>inflateInternal(inflater, R.layout.view_browse_item_book, root, attachToRoot, component);
  }

  /**
   * The view must come from view_browse_item_book, because the lookup in the base bind is keyed on
   * that layout id.
   */
  public static ViewBrowseItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBrowseItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBrowseItemBookBinding)bind(component, view, R.layout.view_browse_item_book);
  }
}
