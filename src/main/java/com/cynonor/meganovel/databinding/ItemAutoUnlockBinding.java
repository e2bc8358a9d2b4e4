/*
 * Holds typed references to the item_auto_unlock layout's views: a cover image, the book name, the
 * author and an auto-unlock Switch. The layout declares no binding variables. Each static factory
 * passes the layout id to ViewDataBinding.inflateInternal or bind, and the framework's mapper
 * builds the subclass that fills the four final fields. Callers read and write these views
 * directly.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ItemAutoUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final Switch switchAutoLock;

  /**
   * Parameters arrive in the superclass's order, which differs from the scan's slot order used by
   * the concrete subclass.
   */
  public ItemAutoUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, BookImageView bookImage, TextView bookName, Switch switchAutoLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.switchAutoLock = switchAutoLock;
  }

  /**
   * Supplies the default binding component, so this form matches the four-argument one given that
   * component.
   */
  @NonNull
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoUnlockBinding>inflateInternal(inflater, R.layout.item_auto_unlock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  @Deprecated
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutoUnlockBinding>inflateInternal(inflater, R.layout.item_auto_unlock, null, false, component);
  }

  public static ItemAutoUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the framework resolving item_auto_unlock for this view; the component
   * argument replaces the default.
   */
  @Deprecated
  public static ItemAutoUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAutoUnlockBinding)bind(component, view, R.layout.item_auto_unlock);
  }
}
