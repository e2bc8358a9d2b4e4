/*
 * Typed handle onto the type layout: a tip icon, a title row, a right-hand LinearLayout and a
 * TextView in it, each in a final field set by a subclass. Inflating goes through inflateInternal
 * with R.layout.view_writer_type_layout, and binding an existing view goes through
 * ViewDataBinding.bind with the same id. Calls with no component fall back to
 * DataBindingUtil.getDefaultComponent(), and calls with no parent return a detached root.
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

public abstract class ViewWriterTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final TextView tvRightDesc;

  /**
   * The four views must arrive in this order. The subclass's super call casts each from its slot
   * in the same order.
   */
  public ViewWriterTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookTips, LinearLayout llBookTitle, LinearLayout llRightLayout,
      TextView tvRightDesc) {
    // A local field count of 0 comes from the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookTips = imgBookTips;
    this.llBookTitle = llBookTitle;
    this.llRightLayout = llRightLayout;
    this.tvRightDesc = tvRightDesc;
  }

  @NonNull
  public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component. Whether the root is added to parent depends only on
    // attachToParent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths meet here with this layout id. The bind overload uses the same id.
    return ViewDataBinding.<ViewWriterTypeLayoutBinding>inflateInternal(inflater, R.layout.view_writer_type_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ViewWriterTypeLayoutBinding>inflateInternal(inflater, R.layout.view_writer_type_layout, null, false, component);
  }

  public static ViewWriterTypeLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from the type layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a ViewWriterTypeLayoutBinding for this view and layout id.
    return (ViewWriterTypeLayoutBinding)bind(component, view, R.layout.view_writer_type_layout);
  }
}
