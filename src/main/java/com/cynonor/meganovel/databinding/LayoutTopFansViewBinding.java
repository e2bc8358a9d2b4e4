/*
 * Holds the nine views of the layout_top_fans_view resource in three parallel sets, each set an
 * ImageView and two TextViews whose names end in First, Second or Three. Instances come from the
 * static inflate and bind overloads. These all end at ViewDataBinding's inflateInternal or bind
 * with the fixed layout id, using DataBindingUtil's default component unless the caller passes
 * another.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class LayoutTopFansViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarFirst;

  @NonNull
  public final ImageView avatarSecond;

  @NonNull
  public final ImageView avatarThree;

  @NonNull
  public final TextView nickNameFirst;

  @NonNull
  public final TextView nickNameSecond;

  @NonNull
  public final TextView nickNameThree;

  @NonNull
  public final TextView ticketNumFirst;

  @NonNull
  public final TextView ticketNumSecond;

  @NonNull
  public final TextView ticketNumThree;

  public LayoutTopFansViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarFirst, ImageView avatarSecond, ImageView avatarThree, TextView nickNameFirst,
      TextView nickNameSecond, TextView nickNameThree, TextView ticketNumFirst,
      TextView ticketNumSecond, TextView ticketNumThree) {
    // Parameters are grouped by kind rather than by set: three ImageViews, then six TextViews in
    // nickName then ticketNum order. The six same-typed TextView parameters are told apart only by
    // position.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.avatarThree = avatarThree;
    this.nickNameFirst = nickNameFirst;
    this.nickNameSecond = nickNameSecond;
    this.nickNameThree = nickNameThree;
    this.ticketNumFirst = ticketNumFirst;
    this.ticketNumSecond = ticketNumSecond;
    this.ticketNumThree = ticketNumThree;
  }

  public static LayoutTopFansViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, LayoutInflater adds the inflated view to
    // root; the binding's fields refer to the inflated layout's views in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopFansViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTopFansViewBinding)bind(component, view, R.layout.layout_top_fans_view);
  }

  @Deprecated
  @NonNull
  public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTopFansViewBinding)inflateInternal(inflater, R.layout.layout_top_fans_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the binding's root view to a container for it to
    // be shown.
    return (LayoutTopFansViewBinding)inflateInternal(inflater, R.layout.layout_top_fans_view, null, false, component);
  }
}
