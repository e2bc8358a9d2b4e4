/*
 * Typed handle onto the tags layout. It holds a tip icon, a title row, a right-hand LinearLayout
 * and TextView, a FlowLayout and the RelativeLayout, each in a final field set through the
 * constructor. Every inflate overload resolves to inflateInternal with
 * R.layout.view_writer_tags_layout. Every bind overload resolves to ViewDataBinding.bind with that
 * id. Overloads with no component argument insert DataBindingUtil.getDefaultComponent(), and the
 * forms without a parent inflate detached.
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
import com.cynonor.meganovel.view.FlowLayout;

public abstract class ViewWriterTagsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final FlowLayout mFlowLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvRightDesc;

  /**
   * Six views arrive here in a fixed order that must match the subclass's super call, where each
   * comes from a slot in the mapped array.
   */
  public ViewWriterTagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookTips, LinearLayout llBookTitle, LinearLayout llRightLayout,
      FlowLayout mFlowLayout, RelativeLayout rlLayout, TextView tvRightDesc) {
    // The subclass passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookTips = imgBookTips;
    this.llBookTitle = llBookTitle;
    this.llRightLayout = llRightLayout;
    this.mFlowLayout = mFlowLayout;
    this.rlLayout = rlLayout;
    this.tvRightDesc = tvRightDesc;
  }

  @NonNull
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component. The result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached, and parent only supplies its
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id used by this overload and the other one. The bind overload repeats it, so all
    // of them must agree.
    return ViewDataBinding.<ViewWriterTagsLayoutBinding>inflateInternal(inflater, R.layout.view_writer_tags_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<ViewWriterTagsLayoutBinding>inflateInternal(inflater, R.layout.view_writer_tags_layout, null, false, component);
  }

  public static ViewWriterTagsLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from the tags layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterTagsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is a
    // ViewWriterTagsLayoutBinding.
    return (ViewWriterTagsLayoutBinding)bind(component, view, R.layout.view_writer_tags_layout);
  }
}
