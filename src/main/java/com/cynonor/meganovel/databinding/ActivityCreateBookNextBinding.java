/*
 * Holds typed references to the views of the activity_create_book_next layout and one bindable
 * CreateBookNextModel. It offers static factories that either inflate that layout or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_create_book_next, which build the concrete binding.
 * Callers then use the public view fields directly and pass the model through
 * setCreateBookNextModel.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.writer.view.GenreView;
import com.cynonor.meganovel.ui.writer.view.NovelTypeView;
import com.cynonor.meganovel.ui.writer.view.ParticipateView;
import com.cynonor.meganovel.ui.writer.view.SynopsisView;
import com.cynonor.meganovel.ui.writer.view.TagsView;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.viewmodels.CreateBookNextModel;

public abstract class ActivityCreateBookNextBinding extends ViewDataBinding {
  @NonNull
  public final GenreView mGenreView;

  @NonNull
  public final NovelTypeView mNovelTypeView;

  @NonNull
  public final ParticipateView mParticipateView;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final SynopsisView mSynopsisView;

  @NonNull
  public final TagsView mTagsView;

  @NonNull
  public final LinearLayout rlRooViewLayout;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvCompleteBtn;

  /**
   * Holds the last model given to setCreateBookNextModel; it starts as null, and
   * getCreateBookNextModel returns it as stored.
   */
  @Bindable
  protected CreateBookNextModel mCreateBookNextModel;

  /**
   * The subclass supplies each view after finding it in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields to track and is passed on unchanged.
   */
  public ActivityCreateBookNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenreView mGenreView, NovelTypeView mNovelTypeView, ParticipateView mParticipateView,
      ScrollView mScrollView, SynopsisView mSynopsisView, TagsView mTagsView,
      LinearLayout rlRooViewLayout, TitleCommonView titleCommonView, TextView tvBackBtn,
      TextView tvCompleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGenreView = mGenreView;
    this.mNovelTypeView = mNovelTypeView;
    this.mParticipateView = mParticipateView;
    this.mScrollView = mScrollView;
    this.mSynopsisView = mSynopsisView;
    this.mTagsView = mTagsView;
    this.rlRooViewLayout = rlRooViewLayout;
    this.titleCommonView = titleCommonView;
    this.tvBackBtn = tvBackBtn;
    this.tvCompleteBtn = tvCompleteBtn;
  }

  /**
   * The subclass implements this because it owns the dirty-flag state that a model change would
   * touch.
   */
  public abstract void setCreateBookNextModel(@Nullable CreateBookNextModel createBookNextModel);

  @Nullable
  public CreateBookNextModel getCreateBookNextModel() {
    return mCreateBookNextModel;
  }

  @NonNull
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and delegates to the four-argument
    // overload, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, with root null and attachToRoot false. The
    // caller must add binding.getRoot() to the screen itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // wraps the result in the binding for this layout id.
    return ViewDataBinding.<ActivityCreateBookNextBinding>inflateInternal(inflater, R.layout.activity_create_book_next, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBookNextBinding>inflateInternal(inflater, R.layout.activity_create_book_next, null, false, component);
  }

  public static ActivityCreateBookNextBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere; the view must be the root of
    // activity_create_book_next.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBookNextBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by layout id, so this cast restores
    // the concrete type.
    return (ActivityCreateBookNextBinding)bind(component, view, R.layout.activity_create_book_next);
  }
}
