/*
 * Wraps the small second-level category layout, which has a label, a cover image and a tip icon,
 * as final view fields. Static factories inflate view_second_category or bind to a view already
 * inflated from it. Short overloads add DataBindingUtil's default component and forward to the
 * deprecated ones that take a component explicitly.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewSecondCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagCategory;

  @NonNull
  public final BookImageView tagImg;

  @NonNull
  public final ImageView tagTipImg;

  /**
   * The three views are set once here by the concrete subclass from its mapped slots. The argument
   * order is label, image, then tip icon.
   */
  public ViewSecondCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagCategory, BookImageView tagImg, ImageView tagTipImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagCategory = tagCategory;
    this.tagImg = tagImg;
    this.tagTipImg = tagTipImg;
  }

  @NonNull
  public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the caller must add the returned view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_second_category and returns the binding built for
    // those views.
    return ViewDataBinding.<ViewSecondCategoryBinding>inflateInternal(inflater, R.layout.view_second_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSecondCategoryBinding>inflateInternal(inflater, R.layout.view_second_category, null, false, component);
  }

  public static ViewSecondCategoryBinding bind(@NonNull View view) {
    // Binds to an existing view inflated from view_second_category, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecondCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding produced for this layout id is not a
    // ViewSecondCategoryBinding.
    return (ViewSecondCategoryBinding)bind(component, view, R.layout.view_second_category);
  }
}
