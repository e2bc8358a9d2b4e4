/*
 * Binds the view_item_contest layout: a contest info view, two ContestBookListView lists for
 * awarded books and entry books, a shadow layout around each of these three, a divider line and a
 * top space. The constructor assigns each view once. Static bind and inflate methods supply the
 * default binding component or an explicit one and delegate to ViewDataBinding with this layout
 * id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.contest.ContestBookListView;
import com.cynonor.meganovel.view.contest.ContestInfoView;

/**
 * Both book lists share the ContestBookListView type. Only the field name tells awardedBooks from
 * entryBooks, so code that handles one list can be applied to the other.
 */
public abstract class ViewItemContestBinding extends ViewDataBinding {
  @NonNull
  public final ContestBookListView awardedBooks;

  @NonNull
  public final ContestInfoView contestInfo;

  @NonNull
  public final ContestBookListView entryBooks;

  @NonNull
  public final View line;

  @NonNull
  public final ShadowLayout shadowAwardedBooks;

  @NonNull
  public final ShadowLayout shadowContestInfo;

  @NonNull
  public final ShadowLayout shadowEntryBooks;

  /**
   * The top Space only reserves room and draws nothing.
   */
  @NonNull
  public final Space spaceTop;

  public ViewItemContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContestBookListView awardedBooks, ContestInfoView contestInfo,
      ContestBookListView entryBooks, View line, ShadowLayout shadowAwardedBooks,
      ShadowLayout shadowContestInfo, ShadowLayout shadowEntryBooks, Space spaceTop) {
    // The base class must receive the root view before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardedBooks = awardedBooks;
    this.contestInfo = contestInfo;
    this.entryBooks = entryBooks;
    this.line = line;
    this.shadowAwardedBooks = shadowAwardedBooks;
    this.shadowContestInfo = shadowContestInfo;
    this.shadowEntryBooks = shadowEntryBooks;
    this.spaceTop = spaceTop;
  }

  public static ViewItemContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for the view_item_contest id is this class. The
    // component argument may be null.
    return (ViewItemContestBinding)bind(component, view, R.layout.view_item_contest);
  }

  @NonNull
  @Deprecated
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemContestBinding)inflateInternal(inflater, R.layout.view_item_contest, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the contest item with no parent and no attachment. Callers add the returned root
    // view themselves.
    return (ViewItemContestBinding)inflateInternal(inflater, R.layout.view_item_contest, null, false, component);
  }
}
