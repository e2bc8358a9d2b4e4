/*
 * Declares the typed view references and the writing-chapter-list view model slot for the
 * activity_chapter_list_writer layout, plus static entry points that either inflate that layout or
 * wrap a view already inflated from it. Every inflate overload ends in inflateInternal with the
 * same layout resource, and both bind overloads end in the inherited bind(component, view,
 * layoutId). The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * instead. A concrete subclass supplies the views through the constructor and implements the view
 * model setter.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.writer.view.GnTabLayout;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.viewmodels.WritingChapterListViewModel;

public abstract class ActivityChapterListWriterBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once in the constructor from the array the subclass
   * built while mapping the layout, so they never change afterwards.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView closeFollowUpTips;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView createChapter;

  @NonNull
  public final ImageView popFollowUpTip;

  @NonNull
  public final ConstraintLayout rootFollowUpTip;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnTabLayout tabLayout;

  @NonNull
  public final TextView timerFollowUpTip;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written by the subclass setter and read back by getWritingChapterListViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected WritingChapterListViewModel mWritingChapterListViewModel;

  /**
   * Parameters arrive in the same order as the fields. A subclass that passes array slots in a
   * different order would put the wrong view into a field, or fail at its cast. _localFieldCount
   * goes to the superclass and sets how many observable fields it tracks.
   */
  public ActivityChapterListWriterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView closeFollowUpTips, LinearLayout contentLayout,
      ImageView createChapter, ImageView popFollowUpTip, ConstraintLayout rootFollowUpTip,
      StatusView statusView, GnTabLayout tabLayout, TextView timerFollowUpTip,
      TitleCommonView titleCommonView, View viewLine, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.closeFollowUpTips = closeFollowUpTips;
    this.contentLayout = contentLayout;
    this.createChapter = createChapter;
    this.popFollowUpTip = popFollowUpTip;
    this.rootFollowUpTip = rootFollowUpTip;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.timerFollowUpTip = timerFollowUpTip;
    this.titleCommonView = titleCommonView;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  /**
   * The subclass decides whether assigning the model also marks the binding dirty or schedules a
   * rebind.
   */
  public abstract void setWritingChapterListViewModel(
      @Nullable WritingChapterListViewModel writingChapterListViewModel);

  @Nullable
  public WritingChapterListViewModel getWritingChapterListViewModel() {
    return mWritingChapterListViewModel;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterListWriterBinding>inflateInternal(inflater, R.layout.activity_chapter_list_writer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterListWriterBinding>inflateInternal(inflater, R.layout.activity_chapter_list_writer, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_chapter_list_writer; the cast in the
   * overload below assumes the binding returned for that layout is of this type.
   */
  public static ActivityChapterListWriterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterListWriterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChapterListWriterBinding)bind(component, view, R.layout.activity_chapter_list_writer);
  }
}
