/*
 * Declares the view fields of the bulk-order item layout and the static entry points that create
 * them. The inflate overloads without a component fetch the default component from
 * DataBindingUtil. They forward to the deprecated overloads, which call inflateInternal with
 * R.layout.view_item_bulk_order. bind does the same for a view that is already inflated and casts
 * the result. The concrete instance is the subclass that fills these fields.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewItemBulkOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reSelect;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsNumb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEpisodes;

  /**
   * _localFieldCount is forwarded unchanged; the fields are final, so each view is fixed once
   * here.
   */
  public ViewItemBulkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout reSelect, TextView tvCoins, TextView tvCoinsNumb, TextView tvDesc,
      TextView tvEpisodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reSelect = reSelect;
    this.tvCoins = tvCoins;
    this.tvCoinsNumb = tvCoinsNumb;
    this.tvDesc = tvDesc;
    this.tvEpisodes = tvEpisodes;
  }

  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params and receives the new root only when attachToParent is true.
    return ViewDataBinding.<ViewItemBulkOrderBinding>inflateInternal(inflater, R.layout.view_item_bulk_order, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewItemBulkOrderBinding>inflateInternal(inflater, R.layout.view_item_bulk_order, null, false, component);
  }

  public static ViewItemBulkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBulkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from view_item_bulk_order.
    return (ViewItemBulkOrderBinding)bind(component, view, R.layout.view_item_bulk_order);
  }
}
