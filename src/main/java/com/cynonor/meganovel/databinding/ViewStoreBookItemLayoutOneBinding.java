/*
 * Declares the three views of layout view_store_book_item_layout_one as public final fields and
 * offers static factories that either inflate that layout or wrap a tree already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. When the caller gives no component, the factory uses DataBindingUtil's default component,
 * and it casts the result to this type.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewStoreBookItemLayoutOneBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imgBookTips;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.widget.TextView tvTipsAll;

  /**
   * Called by a subclass once the views are located; the fields are final, so each view reference
   * is fixed for the life of the binding.
   */
  public ViewStoreBookItemLayoutOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBookTips
        , android.widget.TextView tvTips
        , android.widget.TextView tvTipsAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
      this.imgBookTips = imgBookTips;
      this.tvTips = tvTips;
      this.tvTipsAll = tvTipsAll;
  }

  /**
   * Inflates the view tree for bindings.
   */
  @NonNull
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
      // Goes through the two-argument overload, which inflates with a null root and attachToRoot
      // false, so the tree is returned without a parent.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view tree for bindings.
   */
  @NonNull
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // With a non-null root and attachToRoot true, the new tree is added to root; with false,
      // root only supplies LayoutParams for the top view.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewStoreBookItemLayoutOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_store_book_item_layout_one, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Root is fixed to null, so LayoutInflater ignores attachToRoot and the top view gets no
    // parent LayoutParams.
    return (ViewStoreBookItemLayoutOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_store_book_item_layout_one, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree.
   */
  public static ViewStoreBookItemLayoutOneBinding bind(@NonNull View view) {
      // Wraps a tree already inflated from view_store_book_item_layout_one instead of inflating a
      // new one.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBookItemLayoutOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewStoreBookItemLayoutOneBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_store_book_item_layout_one);
  }
}
