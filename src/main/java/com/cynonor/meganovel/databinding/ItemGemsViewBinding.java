/*
 * Holds typed references to the three text views of the item_gems_view layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's bind or inflateInternal with R.layout.item_gems_view, and the
 * result is cast to this type. The view fields are final and set once in the constructor, so they
 * stay valid for as long as the binding lives.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ItemGemsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView gemsStatus;

  @NonNull
  public final TextView gemsSubtitle;

  @NonNull
  public final TextView gemsTitle;

  /**
   * Passes component, root and observed-field count up to ViewDataBinding, then stores the views
   * in the order the subclass supplies them: status, subtitle, title.
   */
  public ItemGemsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gemsStatus, TextView gemsSubtitle, TextView gemsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gemsStatus = gemsStatus;
    this.gemsSubtitle = gemsSubtitle;
    this.gemsTitle = gemsTitle;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the two-argument bind.
   */
  public static ItemGemsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGemsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGemsViewBinding)bind(component, view, R.layout.item_gems_view);
  }

  @Deprecated
  @NonNull
  public static ItemGemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGemsViewBinding)inflateInternal(inflater, R.layout.item_gems_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller has to add the returned root
   * to a hierarchy itself. With no parent, LayoutInflater also ignores the root's layout
   * parameters.
   */
  @NonNull
  public static ItemGemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGemsViewBinding)inflateInternal(inflater, R.layout.item_gems_view, null, false, component);
  }
}
