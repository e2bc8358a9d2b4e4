/*
 * Holds the ten named views of a chapter row and creates them by inflating or binding
 * view_split_chapter_item. Each view is kept in a final public field set once by the protected
 * constructor. ViewSplitChapterItemBindingImpl calls that constructor with views cast from its
 * mapped slots. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_split_chapter_item.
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
 * Binding for view_split_chapter_item: a chapter row with name, note mark, word count, date, review result and its actions.
 */
public abstract class ViewSplitChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemDate;
  @NonNull
  public final android.widget.TextView itemName;
  @NonNull
  public final android.widget.ImageView itemNote;
  /**
   * The row container inside the outer LinearLayout root that the implementation holds privately.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemRoot;
  @NonNull
  public final android.widget.TextView itemWordsNum;
  @NonNull
  public final android.widget.TextView modify;
  @NonNull
  public final android.widget.TextView resultTips;
  @NonNull
  public final android.widget.TextView resultTipsMsz;
  @NonNull
  public final android.widget.TextView resume;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View spaceLayout;

  /**
   * Parameters run in alphabetical field order, which differs from slot order: itemDate comes
   * first but is slot 5, and spaceLayout comes last as slot 10.
   */
  protected ViewSplitChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView itemDate
      , android.widget.TextView itemName
      , android.widget.ImageView itemNote
      , androidx.constraintlayout.widget.ConstraintLayout itemRoot
      , android.widget.TextView itemWordsNum
      , android.widget.TextView modify
      , android.widget.TextView resultTips
      , android.widget.TextView resultTipsMsz
      , android.widget.TextView resume
      , android.view.View spaceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemName = itemName;
    this.itemNote = itemNote;
    this.itemRoot = itemRoot;
    this.itemWordsNum = itemWordsNum;
    this.modify = modify;
    this.resultTips = resultTips;
    this.resultTipsMsz = resultTipsMsz;
    this.resume = resume;
    this.spaceLayout = spaceLayout;
  }

  @NonNull
  public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; the returned binding still
    // wraps the layout itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSplitChapterItemBinding>inflateInternal(inflater, R.layout.view_split_chapter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSplitChapterItemBinding>inflateInternal(inflater, R.layout.view_split_chapter_item, null, false, component);
  }

  public static ViewSplitChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSplitChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSplitChapterItemBinding) bind(component, view, R.layout.view_split_chapter_item);
  }
}
