/*
 * Declares the view handles for the view_rank_history_filter layout and the static ways to get
 * them: inflate the layout, or wrap an already inflated view with bind. Each inflate overload ends
 * in a deprecated overload that calls inflateInternal with this layout's id. Overloads without a
 * component pass DataBindingUtil's default one. The four final fields are filled once, through the
 * constructor, by a concrete subclass.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewRankHistoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final View selectMark;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Each field is final and assigned only here, so a subclass must pass the views in exactly this
   * parameter order; _localFieldCount goes straight to the base class.
   */
  public ViewRankHistoryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutName, View selectMark, TextView tvMonth,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutName = layoutName;
    this.selectMark = selectMark;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and LayoutInflater then
    // ignores the layout root's layout_ attributes until the caller adds it to a parent.
    return ViewDataBinding.<ViewRankHistoryFilterBinding>inflateInternal(inflater, R.layout.view_rank_history_filter, null, false, component);
  }

  @NonNull
  public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRankHistoryFilterBinding>inflateInternal(inflater, R.layout.view_rank_history_filter, root, attachToRoot, component);
  }

  public static ViewRankHistoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRankHistoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRankHistoryFilterBinding) ViewDataBinding.bind(component, view, R.layout.view_rank_history_filter);
  }
}
