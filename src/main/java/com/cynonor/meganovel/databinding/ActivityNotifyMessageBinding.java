/*
 * Gives typed access to the four views of the notify-message layout and keeps a MessageViewModel
 * reference for it. Callers get an instance by inflating R.layout.activity_notify_message through
 * an inflate overload, or by wrapping an already inflated view with bind. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to the overload that takes
 * one. The view fields are set once in the constructor, while the view model is stored by the
 * subclass's setMessageViewmodel and read back through getMessageViewmodel.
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
import com.cynonor.meganovel.view.SuperButton;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.MessageViewModel;

public abstract class ActivityNotifyMessageBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleBar;

  @NonNull
  public final SuperButton titleTip;

  /**
   * Written only by the subclass setter, so it stays null until setMessageViewmodel runs.
   */
  @Bindable
  protected MessageViewModel mMessageViewmodel;

  /**
   * Takes views already located and cast by the subclass and stores them unchanged;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public ActivityNotifyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recycleView, StatusView statusView, TitleCommonView titleBar,
      SuperButton titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.titleTip = titleTip;
  }

  public abstract void setMessageViewmodel(@Nullable MessageViewModel messageViewmodel);

  @Nullable
  public MessageViewModel getMessageViewmodel() {
    return mMessageViewmodel;
  }

  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; following LayoutInflater's rules, the new view
    // is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityNotifyMessageBinding>inflateInternal(inflater, R.layout.activity_notify_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityNotifyMessageBinding>inflateInternal(inflater, R.layout.activity_notify_message, null, false, component);
  }

  public static ActivityNotifyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityNotifyMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build, so view should be the root of an
    // activity_notify_message layout for this cast to fit.
    return (ActivityNotifyMessageBinding)bind(component, view, R.layout.activity_notify_message);
  }
}
