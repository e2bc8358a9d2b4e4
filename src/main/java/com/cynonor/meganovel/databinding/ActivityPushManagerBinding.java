/*
 * Holds typed references to the push-settings layout, which has three row containers, their three
 * Switch controls and a title view, plus a PushManagerViewModel slot. The static inflate and bind
 * methods are the entry points. Those without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the variants that take one, which call into
 * ViewDataBinding with R.layout.activity_push_manager. Views are fixed at construction, while the
 * view model can be replaced through the subclass setter.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.viewmodels.PushManagerViewModel;

public abstract class ActivityPushManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPushAll;

  @NonNull
  public final LinearLayout layoutPushYy;

  @NonNull
  public final LinearLayout layoutPushZg;

  @NonNull
  public final Switch switchPushAll;

  @NonNull
  public final Switch switchPushYy;

  @NonNull
  public final Switch switchPushZg;

  @NonNull
  public final TitleCommonView title;

  /**
   * Null until setPushViewModel stores a value; getPushViewModel reads it with no other effect.
   */
  @Bindable
  protected PushManagerViewModel mPushViewModel;

  /**
   * Receives the views in alphabetical field order and stores them as they are; matching each
   * argument to the right view is the caller's job.
   */
  public ActivityPushManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPushAll, LinearLayout layoutPushYy, LinearLayout layoutPushZg,
      Switch switchPushAll, Switch switchPushYy, Switch switchPushZg, TitleCommonView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPushAll = layoutPushAll;
    this.layoutPushYy = layoutPushYy;
    this.layoutPushZg = layoutPushZg;
    this.switchPushAll = switchPushAll;
    this.switchPushYy = switchPushYy;
    this.switchPushZg = switchPushZg;
    this.title = title;
  }

  public abstract void setPushViewModel(@Nullable PushManagerViewModel pushViewModel);

  @Nullable
  public PushManagerViewModel getPushViewModel() {
    return mPushViewModel;
  }

  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument inflate using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only supplies layout parameters; when it is true, the new
    // view is also added to root.
    return ViewDataBinding.<ActivityPushManagerBinding>inflateInternal(inflater, R.layout.activity_push_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityPushManagerBinding>inflateInternal(inflater, R.layout.activity_push_manager, null, false, component);
  }

  public static ActivityPushManagerBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPushManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view.
    return (ActivityPushManagerBinding)bind(component, view, R.layout.activity_push_manager);
  }
}
