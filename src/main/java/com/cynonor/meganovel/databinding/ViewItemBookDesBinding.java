/*
 * Abstract base for the book-description item layout's binding. It holds one final reference, the
 * AdapterImageView storeTopicCover, set by the subclass constructor. The bind methods wrap an
 * already inflated view_item_book_des view, while the inflate methods create that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.AdapterImageView;

public abstract class ViewItemBookDesBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView storeTopicCover;

  /**
   * The local field count sets how many observable fields ViewDataBinding watches for this
   * binding.
   */
  public ViewItemBookDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView storeTopicCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeTopicCover = storeTopicCover;
  }

  public static ViewItemBookDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from view_item_book_des, whose id is passed here.
    return (ViewItemBookDesBinding)bind(component, view, R.layout.view_item_book_des);
  }

  @NonNull
  public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view that has no parent layout
    // params.
    return ViewDataBinding.<ViewItemBookDesBinding>inflateInternal(inflater, R.layout.view_item_book_des, null, false, component);
  }

  @NonNull
  public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ViewItemBookDesBinding>inflateInternal(inflater, R.layout.view_item_book_des, root, attachToRoot, component);
  }
}
