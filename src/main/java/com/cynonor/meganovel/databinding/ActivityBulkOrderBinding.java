/*
 * Keeps typed references to the views of the activity_bulk_order layout (a list, a title bar and
 * seven text views) plus the bulk order view model. inflate builds the tree from
 * R.layout.activity_bulk_order, and bind wraps an existing one, both through the ViewDataBinding
 * base class. A concrete subclass supplies setBulkOrderViewModel, and getBulkOrderViewModel reads
 * back the stored model.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

/**
 * Binding for activity_bulk_order: the bulk download page with its chapter list and balance rows.
 */
public abstract class ActivityBulkOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.cynonor.meganovel.view.TitleCommonView titleCommonView;
  @NonNull
  public final android.widget.TextView tvBonus;
  @NonNull
  public final android.widget.TextView tvBonusTip;
  @NonNull
  public final android.widget.TextView tvBuyMore;
  @NonNull
  public final android.widget.TextView tvCoins;
  @NonNull
  public final android.widget.TextView tvCoinsTip;
  @NonNull
  public final android.widget.TextView tvMsg;
  @NonNull
  public final android.widget.TextView tvTopCoins;

  @Bindable
  protected com.cynonor.meganovel.viewmodels.BulkOrderViewModel mBulkOrderViewModel;

  /**
   * Stores the views in the same name order as the fields. The seven TextView parameters sit side
   * by side, so a caller that swaps two still compiles but puts, say, the coins text view into
   * tvBonus.
   */
  protected ActivityBulkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.cynonor.meganovel.view.TitleCommonView titleCommonView
      , android.widget.TextView tvBonus
      , android.widget.TextView tvBonusTip
      , android.widget.TextView tvBuyMore
      , android.widget.TextView tvCoins
      , android.widget.TextView tvCoinsTip
      , android.widget.TextView tvMsg
      , android.widget.TextView tvTopCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleCommonView = titleCommonView;
    this.tvBonus = tvBonus;
    this.tvBonusTip = tvBonusTip;
    this.tvBuyMore = tvBuyMore;
    this.tvCoins = tvCoins;
    this.tvCoinsTip = tvCoinsTip;
    this.tvMsg = tvMsg;
    this.tvTopCoins = tvTopCoins;
  }

  /**
   * Implemented by the concrete binding, which decides what setting the model triggers.
   */
  public abstract void setBulkOrderViewModel(@Nullable com.cynonor.meganovel.viewmodels.BulkOrderViewModel bulkOrderViewModel);

  @Nullable
  public com.cynonor.meganovel.viewmodels.BulkOrderViewModel getBulkOrderViewModel() {
    return mBulkOrderViewModel;
  }

  /**
   * Delegates with the default binding component; attachToRoot true adds the tree to root, and
   * false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree with no parent and leaves it unattached, as used before setContentView.
   */
  @NonNull
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking inflate ends here, where the base class inflates
   * R.layout.activity_bulk_order.
   */
  @Deprecated
  @NonNull
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBulkOrderBinding>inflateInternal(inflater, R.layout.activity_bulk_order, root, attachToRoot, component);
  }

  /**
   * Same inflation with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBulkOrderBinding>inflateInternal(inflater, R.layout.activity_bulk_order, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_bulk_order tree.
   */
  public static ActivityBulkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBulkOrderBinding) bind(component, view, R.layout.activity_bulk_order);
  }
}
