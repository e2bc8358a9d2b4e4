/*
 * Declares the typed binding for the contest info panel, with an ActivityInfo as the bindable
 * model. Its views are a RadiusImageView cover, a LinearLayout for avatars, and TextViews for
 * title, description, prize money and status. inflate builds these views from
 * view_item_contest_info, and bind wraps a view already inflated from it. The shorter overloads
 * fill in the default binding component. setModel is abstract, leaving the concrete class to map
 * ActivityInfo values onto the views.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.model.ActivityInfo;
import com.cynonor.meganovel.view.RadiusImageView;

public abstract class ViewItemContestInfoBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivContestCover;

  @NonNull
  public final LinearLayout llAvatars;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the last ActivityInfo given to setModel; getModel returns null until then.
   */
  @Bindable
  protected ActivityInfo mModel;

  /**
   * Arguments arrive in field order, not slot order; the concrete class takes each from a
   * different slot, for example the title from slot 1 and the money view from slot 2.
   */
  public ViewItemContestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivContestCover, LinearLayout llAvatars, TextView tvContestTitle,
      TextView tvDesc, TextView tvMoney, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContestCover = ivContestCover;
    this.llAvatars = llAvatars;
    this.tvContestTitle = tvContestTitle;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
  }

  @Nullable
  public ActivityInfo getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ActivityInfo model);

  @NonNull
  public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false only uses root to resolve layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<ViewItemContestInfoBinding>inflateInternal(inflater, R.layout.view_item_contest_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemContestInfoBinding>inflateInternal(inflater, R.layout.view_item_contest_info, root, attachToRoot, component);
  }

  public static ViewItemContestInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemContestInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class that matches this layout for the
    // given view.
    return (ViewItemContestInfoBinding)bind(component, view, R.layout.view_item_contest_info);
  }
}
