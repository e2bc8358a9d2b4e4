/*
 * Base type for the writer empty-state layout's binding, exposing an image, a banner view and two
 * text views as public final fields. The static factories without a component pass the default
 * component to the other overloads. Every inflate ends in inflateInternal with the empty layout's
 * resource id, and bind casts the binding it finds for a view. The concrete subclass fills the
 * fields through the constructor.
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
import com.cynonor.meganovel.ui.writer.view.StoreBannerView;

public abstract class ViewWriterEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  /**
   * Holds the layout's root, a StoreBannerView, rather than a child view.
   */
  @NonNull
  public final StoreBannerView mStoreBannerView;

  @NonNull
  public final TextView tvEmptyBtn;

  @NonNull
  public final TextView tvEmptyContent;

  /**
   * All four views are required non-null; the subclass passes them in a fixed order.
   */
  public ViewWriterEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgEmpty, StoreBannerView mStoreBannerView,
      TextView tvEmptyBtn, TextView tvEmptyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.mStoreBannerView = mStoreBannerView;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyContent = tvEmptyContent;
  }

  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params; the view joins it only when attachToRoot is true.
    return ViewDataBinding.<ViewWriterEmptyLayoutBinding>inflateInternal(inflater, R.layout.view_writer_empty_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params from the XML are not applied.
    return ViewDataBinding.<ViewWriterEmptyLayoutBinding>inflateInternal(inflater, R.layout.view_writer_empty_layout, null, false, component);
  }

  public static ViewWriterEmptyLayoutBinding bind(@NonNull View view) {
    // The view must come from the empty layout for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterEmptyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another type.
    return (ViewWriterEmptyLayoutBinding)bind(component, view, R.layout.view_writer_empty_layout);
  }
}
