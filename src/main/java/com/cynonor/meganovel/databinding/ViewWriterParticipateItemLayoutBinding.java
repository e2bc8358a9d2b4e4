/*
 * Base type for the binding of one item in the writer participation list. It exposes a select
 * image, two text views and a GradientColorTextView as public final fields. Static inflate
 * overloads without a component pass the default component along, and every path ends in
 * inflateInternal with the item layout's resource id. The bind overloads cast the binding found
 * for an already inflated view. The concrete subclass supplies the views through the constructor,
 * so the fields are set before any caller can reach them.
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
import com.cynonor.meganovel.ui.writer.view.GradientColorTextView;

public abstract class ViewWriterParticipateItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvAgeTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as GradientColorTextView, so the layout must use that class for this view or the
   * subclass's cast fails.
   */
  @NonNull
  public final GradientColorTextView tvTitleMoney;

  /**
   * Views are stored in the given order; _localFieldCount tells the base how many observable
   * fields exist.
   */
  public ViewWriterParticipateItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSelect, TextView tvAgeTips, TextView tvTitle,
      GradientColorTextView tvTitleMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.tvAgeTips = tvAgeTips;
    this.tvTitle = tvTitle;
    this.tvTitleMoney = tvTitleMoney;
  }

  @NonNull
  public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, pass the parent with attachToRoot false so layout params apply without
    // adding the view yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ViewWriterParticipateItemLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item root's XML layout params are not applied.
    return ViewDataBinding.<ViewWriterParticipateItemLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_item_layout, null, false, component);
  }

  public static ViewWriterParticipateItemLayoutBinding bind(@NonNull View view) {
    // The view must have been inflated from the participate item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterParticipateItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ClassCastException results if the binding found for the view is not this type.
    return (ViewWriterParticipateItemLayoutBinding)bind(component, view, R.layout.view_writer_participate_item_layout);
  }
}
