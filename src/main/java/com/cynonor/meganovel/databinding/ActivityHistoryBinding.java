/*
 * Declares the typed handle for the history screen layout. It exposes nine views as final fields,
 * including a PullLoadMoreRecyclerView list, a StatusView and a TitleCommonView, plus a bindable
 * HistoryViewModel. A concrete subclass supplies the views through the constructor and implements
 * the view-model setter. The inflate and bind overloads that take no component add
 * DataBindingUtil's default component and forward to deprecated variants that inflate or bind
 * R.layout.activity_history.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.HistoryViewModel;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout btnMoreBonus;

  @NonNull
  public final ImageView imgLineTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final FrameLayout relAll;

  @NonNull
  public final TextView sendComment;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleLayout;

  /**
   * Spelled mHistoryVieModel. The setter, the getter and the BR id all use this same spelling, so
   * renaming one means renaming all of them.
   */
  @Bindable
  protected HistoryViewModel mHistoryVieModel;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass its casts in exactly
   * this order. Several share a type, for example the two LinearLayouts layoutBottom and
   * layoutPost, so a swap would still compile.
   */
  public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout btnMoreBonus, ImageView imgLineTop, LinearLayout layoutBottom,
      LinearLayout layoutPost, PullLoadMoreRecyclerView recyclerView, FrameLayout relAll,
      TextView sendComment, StatusView statusView, TitleCommonView titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreBonus = btnMoreBonus;
    this.imgLineTop = imgLineTop;
    this.layoutBottom = layoutBottom;
    this.layoutPost = layoutPost;
    this.recyclerView = recyclerView;
    this.relAll = relAll;
    this.sendComment = sendComment;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  /**
   * Implemented by the subclass; the getter below returns whatever was last stored, or null before
   * any set.
   */
  public abstract void setHistoryVieModel(@Nullable HistoryViewModel historyVieModel);

  @Nullable
  public HistoryViewModel getHistoryVieModel() {
    return mHistoryVieModel;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_history under root; when attachToRoot is false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated view carries no parent layout params until it is
    // attached.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must hold the activity_history tree.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
