/*
 * Gives typed access to the views of the activity_expense_record layout and holds the
 * ExpenseViewModel bound to it. An instance comes from inflate, which builds the tree from that
 * layout, or from bind, which wraps a tree already inflated from it. Either way the concrete
 * subclass's constructor fills the three view fields once, and its setter fills mExpenseVieModel.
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
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.ExpenseViewModel;

public abstract class ActivityExpenseRecordBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleLayout;

  /**
   * Stays null until setExpenseVieModel runs; its variable id, BR.expenseVieModel, is the one the
   * subclass's setVariable accepts.
   */
  @Bindable
  protected ExpenseViewModel mExpenseVieModel;

  /**
   * The views come already resolved from the inflated tree, so each final field names the same
   * view for the binding's whole life.
   */
  public ActivityExpenseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView,
      TitleCommonView titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  public abstract void setExpenseVieModel(@Nullable ExpenseViewModel expenseVieModel);

  @Nullable
  public ExpenseViewModel getExpenseVieModel() {
    return mExpenseVieModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseRecordBinding>inflateInternal(inflater, R.layout.activity_expense_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseRecordBinding>inflateInternal(inflater, R.layout.activity_expense_record, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of an activity_expense_record tree, since the lookup is
   * keyed by that layout id.
   */
  public static ActivityExpenseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpenseRecordBinding)bind(component, view, R.layout.activity_expense_record);
  }
}
