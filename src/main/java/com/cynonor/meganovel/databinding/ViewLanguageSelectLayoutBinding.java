/*
 * Typed handle for view_language_select_layout, exposing one ImageView and three TextViews as
 * final fields. The inflate overloads create the views from the layout resource and can attach
 * them to a parent, while bind wraps views that already exist. Both routes go through
 * ViewDataBinding with this layout's id, and the non-deprecated forms only add DataBindingUtil's
 * default component.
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

public abstract class ViewLanguageSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final TextView tvx;

  /**
   * Fields are assigned once here. The concrete subclass passes them in positionally from its
   * mapped view array, so the order of this signature must match the order it supplies.
   */
  public ViewLanguageSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBookLanguage, TextView tvLanguage,
      TextView tvLanguageTitle, TextView tvx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookLanguage = imgBookLanguage;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvx = tvx;
  }

  @NonNull
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLanguageSelectLayoutBinding>inflateInternal(inflater, R.layout.view_language_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the views are created detached, and the caller
    // adds them to a hierarchy itself.
    return ViewDataBinding.<ViewLanguageSelectLayoutBinding>inflateInternal(inflater, R.layout.view_language_select_layout, null, false, component);
  }

  public static ViewLanguageSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLanguageSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLanguageSelectLayoutBinding)bind(component, view, R.layout.view_language_select_layout);
  }
}
