/*
 * Holds typed references to the two book images, the tag image and the category text of the
 * view_second_tag_category layout, and gives static ways to get an instance, either by inflating
 * that layout or by binding a view already inflated from it. Each overload without a component
 * argument fills in DataBindingUtil's default component and calls the matching deprecated
 * overload. Those overloads pass the layout id to ViewDataBinding's bind or inflateInternal. The
 * four view fields are final and set once in the constructor, so a binding keeps pointing at the
 * same views for its whole life.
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

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewSecondTagCategoryBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bigBook;

  @NonNull
  public final BookImageView smallBook;

  @NonNull
  public final TextView tagCategory;

  @NonNull
  public final BookImageView tagImg;

  /**
   * The local field count goes straight to ViewDataBinding; ViewSecondTagCategoryBindingImpl
   * passes 0 because the layout observes no fields.
   */
  public ViewSecondTagCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bigBook, BookImageView smallBook, TextView tagCategory, BookImageView tagImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBook = bigBook;
    this.smallBook = smallBook;
    this.tagCategory = tagCategory;
    this.tagImg = tagImg;
  }

  public static ViewSecondTagCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSecondTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecondTagCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a plain ViewDataBinding, so the result is narrowed to this type
    // here.
    return (ViewSecondTagCategoryBinding)bind(component, view, R.layout.view_second_tag_category);
  }

  @Deprecated
  @NonNull
  public static ViewSecondTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view gets root's layout parameters but is not added to
    // root; root may be null.
    return ViewDataBinding.<ViewSecondTagCategoryBinding>inflateInternal(inflater, R.layout.view_second_tag_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSecondTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSecondTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view has no parent and no layout parameters taken
    // from one.
    return ViewDataBinding.<ViewSecondTagCategoryBinding>inflateInternal(inflater, R.layout.view_second_tag_category, null, false, component);
  }
}
