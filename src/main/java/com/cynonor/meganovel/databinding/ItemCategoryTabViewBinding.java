/*
 * Holds typed references to the item_category_tab_view layout's icon, its name label and the
 * LinearLayout that wraps them, with no binding variables. The static inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads resolve an already inflated
 * view. Either way the framework's mapper builds the concrete subclass, which fills the three
 * final fields.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ItemCategoryTabViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCategoryIcon;

  @NonNull
  public final TextView itemCategoryName;

  /**
   * Not the outermost view of the layout: the concrete subclass keeps a separate outer
   * RelativeLayout, and this LinearLayout sits inside it.
   */
  @NonNull
  public final LinearLayout itemCategoryRoot;

  /**
   * The superclass receives the outermost view as its root; the three views below it are passed
   * separately.
   */
  public ItemCategoryTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCategoryIcon, TextView itemCategoryName, LinearLayout itemCategoryRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoryIcon = itemCategoryIcon;
    this.itemCategoryName = itemCategoryName;
    this.itemCategoryRoot = itemCategoryRoot;
  }

  /**
   * Passes DataBindingUtil's default component, so it equals the four-argument form called with
   * that component.
   */
  @NonNull
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTabViewBinding>inflateInternal(inflater, R.layout.item_category_tab_view, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller decides where the returned root goes.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTabViewBinding>inflateInternal(inflater, R.layout.item_category_tab_view, null, false, component);
  }

  public static ItemCategoryTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the framework maps the view to item_category_tab_view; the component argument
   * overrides the default.
   */
  @Deprecated
  public static ItemCategoryTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryTabViewBinding)bind(component, view, R.layout.item_category_tab_view);
  }
}
