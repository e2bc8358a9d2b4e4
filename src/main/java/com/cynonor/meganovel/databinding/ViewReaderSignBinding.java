/*
 * Holds typed references to the five views of the view_reader_sign layout and offers static
 * factories. These either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward.
 * The deprecated overloads are therefore where inflateInternal or ViewDataBinding.bind actually
 * runs with the layout id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewReaderSignBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flSignRoot;

  @NonNull
  public final ImageView ivSignIcon;

  @NonNull
  public final LinearLayout llSignRoot;

  @NonNull
  public final TextView tvSignChapter;

  @NonNull
  public final TextView tvSignContent;

  /**
   * A subclass supplies the views already cast to these types, and each is kept in a public final
   * field so callers reach it without findViewById.
   */
  public ViewReaderSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flSignRoot, ImageView ivSignIcon, LinearLayout llSignRoot,
      TextView tvSignChapter, TextView tvSignContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSignRoot = flSignRoot;
    this.ivSignIcon = ivSignIcon;
    this.llSignRoot = llSignRoot;
    this.tvSignChapter = tvSignChapter;
    this.tvSignContent = tvSignContent;
  }

  @NonNull
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReaderSignBinding>inflateInternal(inflater, R.layout.view_reader_sign, null, false, component);
  }

  @NonNull
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Given a parent with attachToRoot false, the layout root takes that parent's layout
    // parameters without being added to it.
    return ViewDataBinding.<ViewReaderSignBinding>inflateInternal(inflater, R.layout.view_reader_sign, root, attachToRoot, component);
  }

  public static ViewReaderSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReaderSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast here to this layout's type.
    return (ViewReaderSignBinding) ViewDataBinding.bind(component, view, R.layout.view_reader_sign);
  }
}
