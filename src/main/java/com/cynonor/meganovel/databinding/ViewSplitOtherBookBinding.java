/*
 * Holds the title and the RecyclerView that lists other books, and creates them by inflating or
 * binding view_split_other_book. The protected constructor stores both views in final public
 * fields, and ViewSplitOtherBookBindingImpl supplies them from its mapped slots. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

/**
 * Binding for view_split_other_book: the title and list of the other books.
 */
public abstract class ViewSplitOtherBookBinding extends ViewDataBinding {
  /**
   * Only the view is exposed here; this binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView otherList;
  @NonNull
  public final android.widget.TextView otherTitle;

  /**
   * otherList comes before otherTitle, the reverse of their slot numbers 2 and 1.
   */
  protected ViewSplitOtherBookBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView otherList
      , android.widget.TextView otherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherList = otherList;
    this.otherTitle = otherTitle;
  }

  @NonNull
  public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSplitOtherBookBinding>inflateInternal(inflater, R.layout.view_split_other_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSplitOtherBookBinding>inflateInternal(inflater, R.layout.view_split_other_book, null, false, component);
  }

  public static ViewSplitOtherBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSplitOtherBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type.
    return (ViewSplitOtherBookBinding) bind(component, view, R.layout.view_split_other_book);
  }
}
