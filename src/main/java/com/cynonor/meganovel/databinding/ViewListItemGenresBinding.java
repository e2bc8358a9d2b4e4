/*
 * Typed handle for view_list_item_genres, exposing two ImageViews, a ShadowLayout and a TextView,
 * plus one layout variable, a GenresListInfo model. Views are created by the inflate overloads or
 * wrapped by bind, both through ViewDataBinding with this layout's id. The model is read through
 * getModel, while writing it is left to the concrete subclass through the abstract setModel.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.model.GenresListInfo;

public abstract class ViewListItemGenresBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ShadowLayout shadowContest;

  @NonNull
  public final TextView tvGenresName;

  /**
   * Holds the last value handed to setModel and stays null until then.
   */
  @Bindable
  protected GenresListInfo mModel;

  public ViewListItemGenresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView itemBg, ShadowLayout shadowContest, TextView tvGenresName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemBg = itemBg;
    this.shadowContest = shadowContest;
    this.tvGenresName = tvGenresName;
  }

  @NonNull
  public static ViewListItemGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component other than the default lets the caller supply its own binding adapters
    // for this inflation.
    return ViewDataBinding.<ViewListItemGenresBinding>inflateInternal(inflater, R.layout.view_list_item_genres, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListItemGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewListItemGenresBinding>inflateInternal(inflater, R.layout.view_list_item_genres, null, false, component);
  }

  public static ViewListItemGenresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListItemGenresBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewListItemGenresBinding)bind(component, view, R.layout.view_list_item_genres);
  }

  /**
   * Abstract so the concrete binding decides how a new model is stored and whether it triggers a
   * rebinding pass.
   */
  public abstract void setModel(@Nullable GenresListInfo model);

  @Nullable
  public GenresListInfo getModel() {
    return mModel;
  }
}
