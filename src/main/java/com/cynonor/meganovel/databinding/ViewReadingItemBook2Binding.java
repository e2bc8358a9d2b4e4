/*
 * Provides typed access to seven named views of the view_reading_item_book2 layout: a
 * BookImageView cover, a ShadowLayout, two containers and text views for name, progress and tag.
 * Static factories inflate the layout or bind an existing view of it. Overloads lacking a
 * component fetch DataBindingUtil's default and delegate, so each inflate ends in inflateInternal
 * with this layout's id. The layout root is not among the public fields.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewReadingItemBook2Binding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final ConstraintLayout coverConstraintLayout;

  @NonNull
  public final LinearLayout rlControlBookLayout;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTag;

  /**
   * The seven views come in alphabetical order of field name, so a subclass must map each array
   * slot to the right parameter position.
   */
  public ViewReadingItemBook2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookViewCover, ConstraintLayout coverConstraintLayout,
      LinearLayout rlControlBookLayout, ShadowLayout shadowLayout, TextView tvBookName,
      TextView tvProgress, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.coverConstraintLayout = coverConstraintLayout;
    this.rlControlBookLayout = rlControlBookLayout;
    this.shadowLayout = shadowLayout;
    this.tvBookName = tvBookName;
    this.tvProgress = tvProgress;
    this.tvTag = tvTag;
  }

  /**
   * Inflated without a parent, so the root's layout_ attributes are not applied until the view is
   * added to one.
   */
  @NonNull
  public static ViewReadingItemBook2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingItemBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReadingItemBook2Binding>inflateInternal(inflater, R.layout.view_reading_item_book2, null, false, component);
  }

  @NonNull
  public static ViewReadingItemBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadingItemBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReadingItemBook2Binding>inflateInternal(inflater, R.layout.view_reading_item_book2, root, attachToRoot, component);
  }

  public static ViewReadingItemBook2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadingItemBook2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general result to this layout's type.
    return (ViewReadingItemBook2Binding) ViewDataBinding.bind(component, view, R.layout.view_reading_item_book2);
  }
}
