/*
 * Gives typed, non-null references to fifteen views of the layout_gems_top layout, along with
 * static factories that inflate the layout or bind a view already inflated from it. checkIn,
 * readingTask and topUp each come with a matching Compelete and Num TextView. The remaining fields
 * are the gems views, getGemsLayout and getStoneTitle. Component-free overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads, which alone call
 * ViewDataBinding with the layout id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class LayoutGemsTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkIn;

  @NonNull
  public final TextView checkInCompelete;

  @NonNull
  public final TextView checkInNum;

  @NonNull
  public final TextView gemsMore;

  @NonNull
  public final ImageView gemsTips;

  @NonNull
  public final TextView gemsTitle;

  @NonNull
  public final TextView gemsTotalCount;

  @NonNull
  public final RelativeLayout getGemsLayout;

  @NonNull
  public final TextView getStoneTitle;

  @NonNull
  public final TextView readingTask;

  @NonNull
  public final TextView readingTaskCompelete;

  @NonNull
  public final TextView readingTaskNum;

  @NonNull
  public final TextView topUp;

  @NonNull
  public final TextView topUpCompelete;

  @NonNull
  public final TextView topUpNum;

  /**
   * Positional and in alphabetical field order, so each group's three views arrive together. For
   * example, checkIn, checkInCompelete and checkInNum are the first three view arguments, and
   * topUp, topUpCompelete and topUpNum the last three.
   */
  public LayoutGemsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkIn, TextView checkInCompelete, TextView checkInNum, TextView gemsMore,
      ImageView gemsTips, TextView gemsTitle, TextView gemsTotalCount,
      RelativeLayout getGemsLayout, TextView getStoneTitle, TextView readingTask,
      TextView readingTaskCompelete, TextView readingTaskNum, TextView topUp,
      TextView topUpCompelete, TextView topUpNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.checkInCompelete = checkInCompelete;
    this.checkInNum = checkInNum;
    this.gemsMore = gemsMore;
    this.gemsTips = gemsTips;
    this.gemsTitle = gemsTitle;
    this.gemsTotalCount = gemsTotalCount;
    this.getGemsLayout = getGemsLayout;
    this.getStoneTitle = getStoneTitle;
    this.readingTask = readingTask;
    this.readingTaskCompelete = readingTaskCompelete;
    this.readingTaskNum = readingTaskNum;
    this.topUp = topUp;
    this.topUpCompelete = topUpCompelete;
    this.topUpNum = topUpNum;
  }

  @NonNull
  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, container, false) takes only layout params from container. With
    // true, the root is added to container at once, and container must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGemsTopBinding>inflateInternal(inflater, R.layout.layout_gems_top,
      root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGemsTopBinding>inflateInternal(inflater, R.layout.layout_gems_top, null, false, component);
  }

  public static LayoutGemsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGemsTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a layout_gems_top inflation so that the binding returned for
    // it is this type and the cast succeeds.
    return (LayoutGemsTopBinding)bind(component, view, R.layout.layout_gems_top);
  }
}
