/*
 * Declares the typed binding for a contest book list section: a ConstraintLayout clItem, a
 * CommonItemTitleView header, a GnHorizontalRecyclerView and a bindable String model. inflate
 * creates these views from view_item_contest_book_list, and bind wraps a view already inflated
 * from it. The overloads without a component argument pass the default binding component. The
 * concrete class decides what setModel does with the string.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;
import com.cynonor.meganovel.view.common.CommonItemTitleView;

public abstract class ViewItemContestBookListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final CommonItemTitleView title;

  /**
   * Holds the last string given to setModel; null until then.
   */
  @Bindable
  protected String mModel;

  /**
   * clItem is also the root view; the concrete class passes slot 0 of its bindings array for it.
   */
  public ViewItemContestBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, GnHorizontalRecyclerView recyclerView, CommonItemTitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Nullable
  public String getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable String model);

  @NonNull
  public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false only uses root to resolve layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<ViewItemContestBookListBinding>inflateInternal(inflater, R.layout.view_item_contest_book_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemContestBookListBinding>inflateInternal(inflater, R.layout.view_item_contest_book_list, root, attachToRoot, component);
  }

  public static ViewItemContestBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemContestBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class that matches this layout for the
    // given view.
    return (ViewItemContestBookListBinding)bind(component, view, R.layout.view_item_contest_book_list);
  }
}
