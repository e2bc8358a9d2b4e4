/*
 * Gives typed access to the single TextView of the item_search_result_head layout, and creates
 * instances either by inflating that layout or by attaching to a view already inflated from it.
 * Every public factory ends in one of two base-class calls, bind or inflateInternal, and each
 * passes R.layout.item_search_result_head so the base class knows which layout the view belongs
 * to. The overloads without a component argument fill one in with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSearchResultHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public ItemSearchResultHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public static ItemSearchResultHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_search_result_head, because the base
    // bind picks the binding class by that layout id.
    return (ItemSearchResultHeadBinding)bind(component, view, R.layout.item_search_result_head);
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchResultHeadBinding)inflateInternal(inflater, R.layout.item_search_result_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container itself.
    return (ItemSearchResultHeadBinding)inflateInternal(inflater, R.layout.item_search_result_head, null, false, component);
  }
}
