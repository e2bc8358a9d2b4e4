/*
 * Base type for the age-selection layout's binding: it exposes four views as public final fields
 * and offers static factories that inflate or bind that layout. The three-argument inflate and the
 * one-argument bind use the default component. The other overloads take an explicit component, and
 * every inflate ends in inflateInternal with the age layout's resource id. The concrete subclass
 * supplies the views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;

public abstract class ViewWriterAgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookAge;

  @NonNull
  public final LinearLayout llBookAge;

  @NonNull
  public final RecyclerView recycleViewAge;

  @NonNull
  public final TextView tvAgeTips;

  /**
   * Subclasses pass the views they located; _localFieldCount tells the base how many observable
   * fields it tracks.
   */
  public ViewWriterAgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookAge, LinearLayout llBookAge, RecyclerView recycleViewAge, TextView tvAgeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookAge = imgBookAge;
    this.llBookAge = llBookAge;
    this.recycleViewAge = recycleViewAge;
    this.tvAgeTips = tvAgeTips;
  }

  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params; the view is added to it only if attachToRoot
    // is true.
    return ViewDataBinding.<ViewWriterAgeLayoutBinding>inflateInternal(inflater, R.layout.view_writer_age_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's own layout params from the XML are not applied.
    return ViewDataBinding.<ViewWriterAgeLayoutBinding>inflateInternal(inflater, R.layout.view_writer_age_layout, null, false, component);
  }

  public static ViewWriterAgeLayoutBinding bind(@NonNull View view) {
    // Expects a view already inflated from the age layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterAgeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding returned for the view is not of this
    // type.
    return (ViewWriterAgeLayoutBinding)bind(component, view, R.layout.view_writer_age_layout);
  }
}
