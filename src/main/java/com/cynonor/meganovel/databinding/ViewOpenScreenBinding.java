/*
 * Gives typed, non-null access to the seven views of the view_open_screen layout: three images,
 * two texts, a FrameLayout and a RelativeLayout. Each public bind and inflate overload supplies
 * DataBindingUtil's default component and forwards to a variant that passes
 * R.layout.view_open_screen to ViewDataBinding. The object returned is a concrete subclass whose
 * constructor has already assigned every field, so callers use the fields without looking up views
 * by id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewOpenScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView openScreenBg;

  @NonNull
  public final FrameLayout openScreenBtn;

  @NonNull
  public final TextView openScreenBtnHint;

  @NonNull
  public final ImageView openScreenCover;

  @NonNull
  public final TextView openScreenIntro;

  /**
   * This is one of the views inside the layout; the binding's own root comes from getRoot and may
   * differ from it.
   */
  @NonNull
  public final RelativeLayout openScreenRoot;

  @NonNull
  public final ImageView openScreenSpine;

  /**
   * Values are assigned in parameter order; the subclass picks which mapped slot goes to each
   * parameter.
   */
  public ViewOpenScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView openScreenBg, FrameLayout openScreenBtn, TextView openScreenBtnHint,
      ImageView openScreenCover, TextView openScreenIntro, RelativeLayout openScreenRoot,
      ImageView openScreenSpine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openScreenBg = openScreenBg;
    this.openScreenBtn = openScreenBtn;
    this.openScreenBtnHint = openScreenBtnHint;
    this.openScreenCover = openScreenCover;
    this.openScreenIntro = openScreenIntro;
    this.openScreenRoot = openScreenRoot;
    this.openScreenSpine = openScreenSpine;
  }

  /**
   * Attaches to a view already inflated from view_open_screen, using the default component, which
   * may be null.
   */
  public static ViewOpenScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, because both root and attachToRoot are passed as null and false by the
   * overload it calls.
   */
  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpenScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class match the view's tag to this layout before the
    // cast.
    return (ViewOpenScreenBinding)bind(component, view, R.layout.view_open_screen);
  }

  @Deprecated
  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOpenScreenBinding)inflateInternal(inflater, R.layout.view_open_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOpenScreenBinding)inflateInternal(inflater, R.layout.view_open_screen, null, false, component);
  }
}
