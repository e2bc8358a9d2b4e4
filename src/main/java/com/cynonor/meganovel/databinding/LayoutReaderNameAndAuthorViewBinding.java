/*
 * Keeps the name-and-author layout's three views, a LinearLayout root and two TextViews, in final
 * fields and provides static factories. Every inflate call ends in inflateInternal with this
 * layout resource, and the overloads without a component supply the default one. The bind
 * overloads wrap a view that was already inflated from this layout.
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

import com.cynonor.meganovel.R;

public abstract class LayoutReaderNameAndAuthorViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBookName;

  /**
   * The subclass passes views it has already located; each field is set once here.
   */
  public LayoutReaderNameAndAuthorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAll, TextView tvAuthorName, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAll = layoutAll;
    this.tvAuthorName = tvAuthorName;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderNameAndAuthorViewBinding>inflateInternal(inflater, R.layout.layout_reader_name_and_author_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left unattached.
    return ViewDataBinding.<LayoutReaderNameAndAuthorViewBinding>inflateInternal(inflater, R.layout.layout_reader_name_and_author_view, null, false, component);
  }

  public static LayoutReaderNameAndAuthorViewBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNameAndAuthorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binding for the view and narrows it to this type.
    return (LayoutReaderNameAndAuthorViewBinding)bind(component, view, R.layout.layout_reader_name_and_author_view);
  }
}
