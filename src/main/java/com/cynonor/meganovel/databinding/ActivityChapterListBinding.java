/*
 * Declares the binding for the chapter list screen. It exposes a back icon, bottom bar, collapsing
 * toolbar, pull-to-load-more list, title text, toolbar and page title as final fields, and holds a
 * bindable ChapterDataModel. The static inflate and bind overloads without a component forward to
 * the deprecated ones using DataBindingUtil's default component. Those pass
 * R.layout.activity_chapter_list to ViewDataBinding. A subclass implements setChapterDataModel to
 * fill the model field that getChapterDataModel returns.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.ChapterDataModel;

public abstract class ActivityChapterListBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so they keep pointing at the
   * same views for the life of the binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Protected so a subclass setter can write it. It stays null until setChapterDataModel is
   * called.
   */
  @Bindable
  protected ChapterDataModel mChapterDataModel;

  /**
   * Two TextView parameters, title and tvPageTitle, sit in this list, so a subclass swapping them
   * would compile and still show text in the wrong view.
   */
  public ActivityChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout bottomLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      PullLoadMoreRecyclerView recyclerView, TextView title, Toolbar toolBar, TextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolBar = toolBar;
    this.tvPageTitle = tvPageTitle;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned tree unattached for the caller to
    // add.
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, null, false, component);
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, inflation adds the layout to root.
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, root, attachToRoot, component);
  }

  public static ActivityChapterListBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on this layout id, and the result is cast to this type.
    return (ActivityChapterListBinding)bind(component, view, R.layout.activity_chapter_list);
  }

  @Nullable
  public ChapterDataModel getChapterDataModel() {
    // Returns the last stored model, or null before any setter call.
    return mChapterDataModel;
  }

  /**
   * Left to the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setChapterDataModel(@Nullable ChapterDataModel chapterDataModel);
}
