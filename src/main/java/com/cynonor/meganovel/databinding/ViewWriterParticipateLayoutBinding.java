/*
 * Typed handle onto the participate layout: a tip icon and two LinearLayouts held as final fields,
 * which a subclass fills in through the constructor. Every inflate overload ends in
 * inflateInternal with R.layout.view_writer_participate_layout. Every bind overload ends in
 * ViewDataBinding.bind with that same id, so both paths yield this type. Overloads with no
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewWriterParticipateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final LinearLayout llActivities;

  @NonNull
  public final LinearLayout llBookTitle;

  /**
   * Subclasses pass views taken from their mapped array. Because the fields are final, they cannot
   * be reassigned after this.
   */
  public ViewWriterParticipateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBookTips, LinearLayout llActivities,
      LinearLayout llBookTitle) {
    // _localFieldCount tells the base class how many observable fields to track. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookTips = imgBookTips;
    this.llActivities = llActivities;
    this.llBookTitle = llBookTitle;
  }

  @NonNull
  public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component. The result has no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent still supplies the root's layout parameters, but the
    // root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id here ties this class to one layout resource. The other inflate overload and
    // the bind overload repeat the same id.
    return ViewDataBinding.<ViewWriterParticipateLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<ViewWriterParticipateLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_layout, null, false, component);
  }

  public static ViewWriterParticipateLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one found inside a larger
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterParticipateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this view and layout id is of this type.
    return (ViewWriterParticipateLayoutBinding)bind(component, view, R.layout.view_writer_participate_layout);
  }
}
