/*
 * Exposes the twenty views of view_store_book_item_info_layout as final fields: one BookImageView,
 * two RelativeLayouts, and ImageViews and TextViews paired by name. The constructor stores the
 * views it is given, in alphabetical parameter order. The static bind and inflate overloads all
 * reach one of two base calls with the layout id, and default the component to
 * DataBindingUtil.getDefaultComponent().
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
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewStoreBookItemInfoLayoutBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a binding keeps the same views for its
   * whole life.
   */
  @NonNull
  public final BookImageView imgBook;

  @NonNull
  public final ImageView imgBookTypeTips;

  /**
   * This field is typed TextView despite its img prefix, like the other fields ending in
   * TipsClick.
   */
  @NonNull
  public final TextView imgBookTypeTipsClick;

  @NonNull
  public final ImageView imgChapterTips;

  @NonNull
  public final TextView imgChaptersTipsClick;

  @NonNull
  public final ImageView imgSubscribersTips;

  @NonNull
  public final TextView imgSubscribersTipsClick;

  @NonNull
  public final ImageView imgViewsTips;

  @NonNull
  public final TextView imgViewsTipsClick;

  @NonNull
  public final ImageView imgWordsTips;

  @NonNull
  public final TextView imgWordsTipsClick;

  @NonNull
  public final RelativeLayout rlPayLabelLayout;

  @NonNull
  public final RelativeLayout rlSignLabelLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final TextView tvChaptersValue;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvSubscribersValue;

  @NonNull
  public final TextView tvViewsValue;

  @NonNull
  public final TextView tvWordsValue;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. A subclass must pass
   * each view in the matching position, because neighbours of the same type, such as tvBookName
   * and tvBookType, would be swapped without any error if mixed up.
   */
  public ViewStoreBookItemInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView imgBook, ImageView imgBookTypeTips,
      TextView imgBookTypeTipsClick, ImageView imgChapterTips, TextView imgChaptersTipsClick,
      ImageView imgSubscribersTips, TextView imgSubscribersTipsClick, ImageView imgViewsTips,
      TextView imgViewsTipsClick, ImageView imgWordsTips, TextView imgWordsTipsClick,
      RelativeLayout rlPayLabelLayout, RelativeLayout rlSignLabelLayout, TextView tvBookName,
      TextView tvBookType, TextView tvChaptersValue, TextView tvPayLabel,
      TextView tvSubscribersValue, TextView tvViewsValue, TextView tvWordsValue) {
    // _localFieldCount is the number of observable fields the base tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.imgBookTypeTips = imgBookTypeTips;
    this.imgBookTypeTipsClick = imgBookTypeTipsClick;
    this.imgChapterTips = imgChapterTips;
    this.imgChaptersTipsClick = imgChaptersTipsClick;
    this.imgSubscribersTips = imgSubscribersTips;
    this.imgSubscribersTipsClick = imgSubscribersTipsClick;
    this.imgViewsTips = imgViewsTips;
    this.imgViewsTipsClick = imgViewsTipsClick;
    this.imgWordsTips = imgWordsTips;
    this.imgWordsTipsClick = imgWordsTipsClick;
    this.rlPayLabelLayout = rlPayLabelLayout;
    this.rlSignLabelLayout = rlSignLabelLayout;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
    this.tvChaptersValue = tvChaptersValue;
    this.tvPayLabel = tvPayLabel;
    this.tvSubscribersValue = tvSubscribersValue;
    this.tvViewsValue = tvViewsValue;
    this.tvWordsValue = tvWordsValue;
  }

  public static ViewStoreBookItemInfoLayoutBinding bind(@NonNull View view) {
    // The default component is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBookItemInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout and casts it; the cast
    // holds only if that binding was made for this layout.
    return (ViewStoreBookItemInfoLayoutBinding)bind(component, view, R.layout.view_store_book_item_info_layout);
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params, and only when it is not null.
    return (ViewStoreBookItemInfoLayoutBinding)inflateInternal(inflater, R.layout.view_store_book_item_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root gets no layout params from a container and is returned
    // unattached.
    return (ViewStoreBookItemInfoLayoutBinding)inflateInternal(inflater, R.layout.view_store_book_item_info_layout, null, false, component);
  }
}
