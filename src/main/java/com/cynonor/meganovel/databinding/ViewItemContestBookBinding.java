/*
 * Declares the typed binding for one contest book tile: a name TextView, a BookImageView cover and
 * a bindable ContestActivityItemBean model. Instances come from inflate, which builds the view
 * tree from view_item_contest_book, or from bind, which wraps a view already inflated from that
 * layout. The shorter overloads pass the default binding component. setModel is left abstract, so
 * the concrete binding decides how a new bean leads to a rebind.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.model.ContestActivityItemBean;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ViewItemContestBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView bookViewCover;

  /**
   * Holds the last bean given to setModel; getModel returns null until then.
   */
  @Bindable
  protected ContestActivityItemBean mModel;

  /**
   * Receives views already looked up by the concrete class; each argument must be passed in this
   * declared order.
   */
  public ViewItemContestBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, BookImageView bookViewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookViewCover = bookViewCover;
  }

  @Nullable
  public ContestActivityItemBean getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ContestActivityItemBean model);

  @NonNull
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root to resolve the root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the XML root's layout attributes are not resolved against any container
    // and nothing is attached.
    return ViewDataBinding.<ViewItemContestBookBinding>inflateInternal(inflater, R.layout.view_item_contest_book, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemContestBookBinding>inflateInternal(inflater, R.layout.view_item_contest_book, root, attachToRoot, component);
  }

  public static ViewItemContestBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemContestBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class that matches this layout for the
    // given view.
    return (ViewItemContestBookBinding)bind(component, view, R.layout.view_item_contest_book);
  }
}
