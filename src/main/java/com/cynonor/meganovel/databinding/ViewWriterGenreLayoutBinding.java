/*
 * Base type for the writer genre layout's binding, exposing an image, two linear layouts and a
 * text view as public final fields. Component-free factories pass the default component along.
 * Each inflate ends in inflateInternal with the genre layout's resource id, and bind casts
 * whatever binding is found for the given view. The subclass passes the four views through the
 * constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewWriterGenreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final TextView tvRightDesc;

  /**
   * The four views must arrive in this order; each is stored without a null check.
   */
  public ViewWriterGenreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBookTips, LinearLayout llBookTitle,
      LinearLayout llRightLayout, TextView tvRightDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookTips = imgBookTips;
    this.llBookTitle = llBookTitle;
    this.llRightLayout = llRightLayout;
    this.tvRightDesc = tvRightDesc;
  }

  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, so there is no parent and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ViewWriterGenreLayoutBinding>inflateInternal(inflater, R.layout.view_writer_genre_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout params are dropped.
    return ViewDataBinding.<ViewWriterGenreLayoutBinding>inflateInternal(inflater, R.layout.view_writer_genre_layout, null, false, component);
  }

  public static ViewWriterGenreLayoutBinding bind(@NonNull View view) {
    // The view must have been inflated from the genre layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterGenreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A binding of another type causes ClassCastException at this cast.
    return (ViewWriterGenreLayoutBinding)bind(component, view, R.layout.view_writer_genre_layout);
  }
}
