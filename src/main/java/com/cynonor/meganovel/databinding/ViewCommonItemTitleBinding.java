/*
 * Gives typed access to four views of the view_common_item_title layout: a leading image, a title,
 * a subtitle and a "more" text. Each inflate overload resolves to inflateInternal with that layout
 * id; the overloads without a component supply the default one. bind wraps a view tree that was
 * already inflated from the same layout. The concrete subclass sets the fields once in the
 * constructor, and they stay fixed afterwards.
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

public abstract class ViewCommonItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in the order ivLeft, tvMore, tvSubTitle, tvTitle. The subclass must pass the
   * found views in exactly this order, or the fields end up holding the wrong widgets.
   */
  public ViewCommonItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvMore, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent at once; with false, parent
    // is used only for layout parameters.
    return ViewDataBinding.<ViewCommonItemTitleBinding>inflateInternal(inflater, R.layout.view_common_item_title, parent, attachToParent, component);
  }

  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are ignored until the caller adds the root
    // to a container.
    return ViewDataBinding.<ViewCommonItemTitleBinding>inflateInternal(inflater, R.layout.view_common_item_title, null, false, component);
  }

  public static ViewCommonItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_common_item_title, because that layout
    // id decides which binding class is built.
    return (ViewCommonItemTitleBinding)bind(component, view, R.layout.view_common_item_title);
  }
}
