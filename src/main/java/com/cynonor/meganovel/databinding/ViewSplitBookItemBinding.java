/*
 * Holds the eight named views of the split book item row and creates them by inflating or binding
 * view_split_book_item. The protected constructor stores each view once in a final public field,
 * so callers read the views directly instead of calling findViewById. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind; the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). ViewSplitBookItemBindingImpl supplies
 * the views from its mapped slots.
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
 * Binding for view_split_book_item: a book row with cover, name, label, word count, update time and the quit button.
 */
public abstract class ViewSplitBookItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgWordsTips;
  @NonNull
  public final android.widget.ImageView itemCover;
  @NonNull
  public final android.widget.TextView itemLabel;
  @NonNull
  public final android.widget.TextView itemName;
  @NonNull
  public final android.widget.TextView itemQuitBtn;
  /**
   * The inner row container; the outermost root is a FrameLayout kept by the implementation, so
   * this is not the binding's root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemRoot;
  @NonNull
  public final android.widget.TextView itemTime;
  @NonNull
  public final android.widget.TextView itemWords;

  /**
   * Parameters come in alphabetical field order; the implementation must pass its slots in this
   * order, for example imgWordsTips first, from slot 6.
   */
  protected ViewSplitBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgWordsTips
      , android.widget.ImageView itemCover
      , android.widget.TextView itemLabel
      , android.widget.TextView itemName
      , android.widget.TextView itemQuitBtn
      , androidx.constraintlayout.widget.ConstraintLayout itemRoot
      , android.widget.TextView itemTime
      , android.widget.TextView itemWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWordsTips = imgWordsTips;
    this.itemCover = itemCover;
    this.itemLabel = itemLabel;
    this.itemName = itemName;
    this.itemQuitBtn = itemQuitBtn;
    this.itemRoot = itemRoot;
    this.itemTime = itemTime;
    this.itemWords = itemWords;
  }

  @NonNull
  public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters have no parent to resolve
    // against until the caller adds the view to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSplitBookItemBinding>inflateInternal(inflater, R.layout.view_split_book_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSplitBookItemBinding>inflateInternal(inflater, R.layout.view_split_book_item, null, false, component);
  }

  public static ViewSplitBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSplitBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSplitBookItemBinding) bind(component, view, R.layout.view_split_book_item);
  }
}
