/*
 * Declares the view handles and the Chapter model variable for one row of the player's chapter
 * list, plus the static inflate and bind entry points for the view_item_player_list layout.
 * setModel is abstract for the concrete binding to implement, while getModel returns whatever
 * mModel holds, possibly null. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.entity.Chapter;

public abstract class ViewItemPlayerListBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivPlaying;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvLocked;

  @Bindable
  protected Chapter mModel;

  /**
   * The three views must arrive in the order playing animation, chapter name, lock label.
   */
  public ViewItemPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivPlaying, TextView tvChapterName, TextView tvLocked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaying = ivPlaying;
    this.tvChapterName = tvChapterName;
    this.tvLocked = tvLocked;
  }

  /**
   * Accepts null, which leaves the chapter name text null on the next bind.
   */
  public abstract void setModel(@Nullable Chapter model);

  @Nullable
  public Chapter getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItemPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPlayerListBinding>inflateInternal(inflater, R.layout.view_item_player_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPlayerListBinding>inflateInternal(inflater, R.layout.view_item_player_list, null, false, component);
  }

  /**
   * Wraps an already inflated row of this layout rather than creating one.
   */
  public static ViewItemPlayerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPlayerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemPlayerListBinding)bind(component, view, R.layout.view_item_player_list);
  }
}
