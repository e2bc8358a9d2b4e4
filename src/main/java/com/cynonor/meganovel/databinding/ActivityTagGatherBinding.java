/*
 * Declares the typed view handles for the tag gather screen and the static entry points that
 * create a binding for its layout. The constructor fills the four fields once, and they are final.
 * Each convenience bind or inflate overload fills in DataBindingUtil's default component and
 * delegates to a deprecated overload. That overload passes R.layout.activity_tag_gather to the
 * base class's bind or inflateInternal and casts the result to this type.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.TitleCommonView;

public abstract class ActivityTagGatherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView title;

  public ActivityTagGatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout rootLayout, StatusView statusView,
      TitleCommonView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.title = title;
  }

  public static ActivityTagGatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagGatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the base class for this layout id. The cast holds only if the
    // view's layout maps to an ActivityTagGatherBinding.
    return (ActivityTagGatherBinding)bind(component, view, R.layout.activity_tag_gather);
  }

  @Deprecated
  @NonNull
  public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTagGatherBinding)inflateInternal(inflater, R.layout.activity_tag_gather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back unattached, and the
    // caller adds the root view itself.
    return (ActivityTagGatherBinding)inflateInternal(inflater, R.layout.activity_tag_gather, null, false, component);
  }
}
