/*
 * Exposes the views of the comments-list layout as typed final fields and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each factory
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. That twin calls the ViewDataBinding helpers with R.layout.activity_comments_list and
 * casts the result to this type. The concrete subclass fills the fields from its mapped view array
 * in its constructor, so each field is set once.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityCommentsListBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout commentFakeLayout;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleLayout;

  /**
   * _localFieldCount is the number of observable fields the base class may watch; the subclass
   * passes 0 for this layout.
   */
  public ActivityCommentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout commentFakeLayout, FrameLayout layoutRoot,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView, TitleCommonView titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentFakeLayout = commentFakeLayout;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  public static ActivityCommentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommentsListBinding)bind(component, view, R.layout.activity_comments_list);
  }

  @Deprecated
  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommentsListBinding)inflateInternal(inflater, R.layout.activity_comments_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root gets no parent layout params
    // and the caller must add it to a container.
    return (ActivityCommentsListBinding)inflateInternal(inflater, R.layout.activity_comments_list, null, false, component);
  }
}
