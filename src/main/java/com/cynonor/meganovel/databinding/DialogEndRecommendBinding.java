/*
 * Exposes the seven views of R.layout.dialog_end_recommend as final fields so callers can set
 * text, images and listeners without id lookups. Callers get an instance by inflating the layout
 * or by binding a root that was already inflated from it. The short overloads add the default
 * binding component and forward to deprecated overloads that name the layout id and cast the
 * result.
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

public abstract class DialogEndRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogEndRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView imgBg, LinearLayout layoutContent, TextView tvBonus,
      TextView tvDone, TextView tvTip, TextView tvTitle) {
    // The superclass call must run first, before the seven views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imgBg = imgBg;
    this.layoutContent = layoutContent;
    this.tvBonus = tvBonus;
    this.tvDone = tvDone;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an already inflated dialog_end_recommend root instead of inflating again.
   */
  public static DialogEndRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEndRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding for R.layout.dialog_end_recommend is this type.
    return (DialogEndRecommendBinding)bind(component, view, R.layout.dialog_end_recommend);
  }

  @Deprecated
  @NonNull
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogEndRecommendBinding)inflateInternal(inflater, R.layout.dialog_end_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (DialogEndRecommendBinding)inflateInternal(inflater, R.layout.dialog_end_recommend, null, false, component);
  }
}
