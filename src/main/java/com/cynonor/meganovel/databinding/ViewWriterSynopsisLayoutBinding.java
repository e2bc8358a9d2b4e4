/*
 * Typed handle onto the synopsis layout: a count label, the synopsis EditText, a tip icon, a title
 * LinearLayout and a tip TextView, each a final field that a subclass sets through the
 * constructor. Inflation goes through inflateInternal with R.layout.view_writer_synopsis_layout,
 * and binding an existing view goes through ViewDataBinding.bind with the same id. The short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that
 * take a component.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewWriterSynopsisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descCountText;

  @NonNull
  public final EditText editTextSynopsis;

  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final TextView tvTipDesc;

  /**
   * The parameter order matters: the subclass passes five casted slots in exactly this order, so
   * reordering here means reordering its super call.
   */
  public ViewWriterSynopsisLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descCountText, EditText editTextSynopsis, ImageView imgBookTips,
      LinearLayout llBookTitle, TextView tvTipDesc) {
    // The concrete subclass passes 0 here, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.descCountText = descCountText;
    this.editTextSynopsis = editTextSynopsis;
    this.imgBookTips = imgBookTips;
    this.llBookTitle = llBookTitle;
    this.tvTipDesc = tvTipDesc;
  }

  @NonNull
  public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component. With attachToParent false, parent only guides the
    // root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload reaches this layout id, so switching the layout resource also means
    // changing the other overload and the bind overload.
    return ViewDataBinding.<ViewWriterSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_writer_synopsis_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not taken from any container.
    return ViewDataBinding.<ViewWriterSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_writer_synopsis_layout, null, false, component);
  }

  public static ViewWriterSynopsisLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from the synopsis layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterSynopsisLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding found for this view and id to be a
    // ViewWriterSynopsisLayoutBinding.
    return (ViewWriterSynopsisLayoutBinding)bind(component, view, R.layout.view_writer_synopsis_layout);
  }
}
