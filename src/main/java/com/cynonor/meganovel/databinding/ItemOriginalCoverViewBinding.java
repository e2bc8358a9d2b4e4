/*
 * Gives typed access to a cover image view and a selection container from
 * item_original_cover_view. Factories create the view tree or wrap an existing one, and each
 * resolves to ViewDataBinding's bind or inflateInternal with this layout's resource id. The result
 * of that call is cast to this type. The two final fields are assigned once, in the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ItemOriginalCoverViewBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView itemCover;

  @NonNull
  public final RelativeLayout itemSelected;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then keeps the cover
   * view and the selected-state layout that the subclass extracted.
   */
  public ItemOriginalCoverViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView itemCover, RelativeLayout itemSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCover = itemCover;
    this.itemSelected = itemSelected;
  }

  /**
   * Same as bind(view, component) but with DataBindingUtil's default component.
   */
  public static ItemOriginalCoverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Chooses whether the new root is added to root through attachToRoot, and forwards to the
   * four-argument overload with the default component.
   */
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library produces for item_original_cover_view to this type.
   */
  @Deprecated
  public static ItemOriginalCoverViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOriginalCoverViewBinding)bind(component, view, R.layout.item_original_cover_view);
  }

  @Deprecated
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOriginalCoverViewBinding)inflateInternal(inflater, R.layout.item_original_cover_view, root, attachToRoot, component);
  }

  /**
   * The result is not attached to any parent. The caller adds its root view where needed.
   */
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemOriginalCoverViewBinding)inflateInternal(inflater, R.layout.item_original_cover_view, null, false, component);
  }
}
