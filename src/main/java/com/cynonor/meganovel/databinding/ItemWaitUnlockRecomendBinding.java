/*
 * Gives typed access to the four views of the item_wait_unlock_recomend layout (two TextViews, the
 * app's BookImageView and a TipFlowLayout), each stored once by the constructor. Instances come
 * from one of the inflate overloads or from bind on an already inflated root. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated ones
 * that take it, so all routes end in ViewDataBinding helpers keyed on
 * R.layout.item_wait_unlock_recomend.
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
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.TipFlowLayout;

public abstract class ItemWaitUnlockRecomendBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView viewCount;

  /**
   * Stores views the subclass already found and passes the component, root and observed field
   * count up to ViewDataBinding.
   */
  public ItemWaitUnlockRecomendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, BookImageView image, TipFlowLayout tipFlowLayout,
      TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.image = image;
    this.tipFlowLayout = tipFlowLayout;
    this.viewCount = viewCount;
  }

  @NonNull
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaitUnlockRecomendBinding>inflateInternal(inflater, R.layout.item_wait_unlock_recomend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new view is returned detached.
    return ViewDataBinding.<ItemWaitUnlockRecomendBinding>inflateInternal(inflater, R.layout.item_wait_unlock_recomend, null, false, component);
  }

  public static ItemWaitUnlockRecomendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitUnlockRecomendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one, and the general binding
    // result is cast to this type.
    return (ItemWaitUnlockRecomendBinding)bind(component, view, R.layout.item_wait_unlock_recomend);
  }
}
