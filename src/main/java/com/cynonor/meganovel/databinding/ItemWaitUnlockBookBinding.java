/*
 * Holds typed references to the nine views of the item_wait_unlock_book layout, among them a
 * ShadowLayout from an outside library and the app's own BookImageView, each stored once by the
 * constructor. A caller gets an instance by inflating the layout through an inflate overload or by
 * wrapping an already inflated root with bind. Overloads without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated overloads that accept one, so
 * every route reaches ViewDataBinding with R.layout.item_wait_unlock_book.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ItemWaitUnlockBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final LinearLayout layoutUnlockTime;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvUnlockTime;

  @NonNull
  public final TextView unlockBtn;

  /**
   * Receives views the subclass found, while the component, root and number of observed fields go
   * to ViewDataBinding.
   */
  public ItemWaitUnlockBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, TextView chapterName, BookImageView image,
      LinearLayout layoutUnlockTime, ShadowLayout shadowLayout, TextView tvAmPm, TextView tvDes,
      TextView tvUnlockTime, TextView unlockBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.chapterName = chapterName;
    this.image = image;
    this.layoutUnlockTime = layoutUnlockTime;
    this.shadowLayout = shadowLayout;
    this.tvAmPm = tvAmPm;
    this.tvDes = tvDes;
    this.tvUnlockTime = tvUnlockTime;
    this.unlockBtn = unlockBtn;
  }

  @NonNull
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for the new view's layout params and adds the view to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaitUnlockBookBinding>inflateInternal(inflater, R.layout.item_wait_unlock_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaitUnlockBookBinding>inflateInternal(inflater, R.layout.item_wait_unlock_book, null, false, component);
  }

  public static ItemWaitUnlockBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitUnlockBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, and the general binding result is cast to this type.
    return (ItemWaitUnlockBookBinding)bind(component, view, R.layout.item_wait_unlock_book);
  }
}
