/*
 * Holds typed references to two TextViews of the item_add_book layout, addBook and read, and
 * declares no binding variables. The static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads resolve an existing view. In both cases
 * the framework's mapper builds the concrete subclass that fills the two final fields.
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

public abstract class ItemAddBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBook;

  @NonNull
  public final TextView read;

  /**
   * The superclass receives a single root view; the concrete subclass passes the first of its root
   * views here.
   */
  public ItemAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBook, TextView read) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.read = read;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so it matches the four-argument form
   * called with that component.
   */
  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddBookBinding>inflateInternal(inflater, R.layout.item_add_book, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the result to a view
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddBookBinding>inflateInternal(inflater, R.layout.item_add_book, null, false, component);
  }

  public static ItemAddBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the framework maps this view to item_add_book; the component argument
   * replaces the default one.
   */
  @Deprecated
  public static ItemAddBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddBookBinding)bind(component, view, R.layout.item_add_book);
  }
}
