/*
 * Gives typed access to the fifteen views of the release layout and static ways to inflate it or
 * bind an existing tree. Each default-component entry point asks DataBindingUtil for its default
 * component, then forwards to a deprecated overload. That overload hands
 * R.layout.view_writing_release to the ViewDataBinding helpers and casts the result. The views are
 * stored once in final fields by the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.SuperButton;

/**
 * Subclasses must pass a non-null view for each field, since all are marked non-null.
 */
public abstract class ViewWritingReleaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoLayout;

  @NonNull
  public final Switch autoSwitch;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final SuperButton cancel;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterType;

  @NonNull
  public final SuperButton confirm;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final LinearLayout publishTimeLayout;

  @NonNull
  public final TextView publishTimeZone;

  @NonNull
  public final ImageView rewardsArrow;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView wordCount;

  /**
   * Parameters are in the same alphabetical order as the fields, so the two SuperButtons, cancel
   * and confirm, could be swapped without a compile error.
   */
  public ViewWritingReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoLayout, Switch autoSwitch, TextView bookName, SuperButton cancel,
      TextView chapterName, TextView chapterType, SuperButton confirm, ImageView icClose,
      LinearLayout notificationLayout, TextView publishTime, LinearLayout publishTimeLayout,
      TextView publishTimeZone, ImageView rewardsArrow, LinearLayout rootLayout,
      TextView wordCount) {
    // The base class stores the component, root and observed-field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
    this.autoSwitch = autoSwitch;
    this.bookName = bookName;
    this.cancel = cancel;
    this.chapterName = chapterName;
    this.chapterType = chapterType;
    this.confirm = confirm;
    this.icClose = icClose;
    this.notificationLayout = notificationLayout;
    this.publishTime = publishTime;
    this.publishTimeLayout = publishTimeLayout;
    this.publishTimeZone = publishTimeZone;
    this.rewardsArrow = rewardsArrow;
    this.rootLayout = rootLayout;
    this.wordCount = wordCount;
  }

  public static ViewWritingReleaseBinding bind(@NonNull View view) {
    // Binds an already inflated tree through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes the attach flag irrelevant for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // May return a binding already kept on the view instead of creating one.
    return (ViewWritingReleaseBinding)bind(component, view, R.layout.view_writing_release);
  }

  @Deprecated
  @NonNull
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on view_writing_release resolving to this binding type.
    return (ViewWritingReleaseBinding)inflateInternal(inflater, R.layout.view_writing_release, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so root layout parameters are left unresolved until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and no attachment.
    return (ViewWritingReleaseBinding)inflateInternal(inflater, R.layout.view_writing_release, null, false, component);
  }
}
