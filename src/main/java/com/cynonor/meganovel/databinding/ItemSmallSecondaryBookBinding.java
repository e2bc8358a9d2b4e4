/*
 * Gives typed, non-null references to eight views of the item_small_secondary_book layout, among
 * them a project BookImageView, a ShadowLayout from the com.lihang library and a tipLayout
 * LinearLayout holding tvTip. It also provides static factories that inflate the layout or bind a
 * view already inflated from it. Component-free overloads supply DataBindingUtil's default
 * component and delegate to deprecated overloads, which alone reach ViewDataBinding with the
 * layout id.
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

public abstract class ItemSmallSecondaryBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView eyeNum;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tvTip;

  public ItemSmallSecondaryBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, TextView content, TextView eyeNum, BookImageView image,
      ShadowLayout shadowLayout, TextView signTag, LinearLayout tipLayout, TextView tvTip) {
    // Runs the base setup with the root and component first. The eight views then arrive in
    // alphabetical order of their field names, so adding one shifts every later argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.content = content;
    this.eyeNum = eyeNum;
    this.image = image;
    this.shadowLayout = shadowLayout;
    this.signTag = signTag;
    this.tipLayout = tipLayout;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, container, false) takes only layout params from container and
    // leaves attaching to the caller. Passing true adds the root to container immediately, which
    // requires a non-null container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallSecondaryBookBinding>inflateInternal(inflater, R.layout.item_small_secondary_book,
      root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallSecondaryBookBinding>inflateInternal(inflater, R.layout.item_small_secondary_book, null, false, component);
  }

  public static ItemSmallSecondaryBookBinding bind(@NonNull View view) {
    // If no default component was ever set on DataBindingUtil, this passes null, which the
    // @Nullable component parameter allows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallSecondaryBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_small_secondary_book inflation, so that
    // the binding found for it is this type.
    return (ItemSmallSecondaryBookBinding)bind(component, view, R.layout.item_small_secondary_book);
  }
}
