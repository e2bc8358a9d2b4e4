/*
 * Holds typed references to the widgets of the search screen layout, R.layout.activity_search, so
 * callers reach each view through a field instead of a lookup by id. A binding comes either from
 * inflating that layout with an inflate overload or from attaching to an already inflated root
 * with bind. The non-deprecated overloads only supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those pass the layout id to the ViewDataBinding helpers and cast
 * what comes back.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.bookstore.component.BookLinearComponent;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.view.search.SearchRecommendView;
import com.cynonor.meganovel.view.search.SearchTrendingView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView associativeRecycler;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SearchRecommendView bookRecommend;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final NestedScrollView historyTrendingLayout;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final BookLinearComponent noResultRecommend;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final PullLoadMoreRecyclerView searchedRecycler;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final SearchTrendingView trendingView;

  /**
   * After the three ViewDataBinding arguments, takes one view per field, in the same order as the
   * fields are declared.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView associativeRecycler, ImageView back, SearchRecommendView bookRecommend,
      ImageView clearHistory, RelativeLayout historyLayout, RecyclerView historyRecycler,
      TextView historyTitle, NestedScrollView historyTrendingLayout, LinearLayout layoutEmpty,
      LinearLayout noResultLayout, BookLinearComponent noResultRecommend, TextView search,
      EditText searchEdit, ImageView searchIcon, PullLoadMoreRecyclerView searchedRecycler,
      StatusView statusView, SearchTrendingView trendingView) {
    // Java requires the superclass call first; it registers the root view and local field count
    // with ViewDataBinding before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.associativeRecycler = associativeRecycler;
    this.back = back;
    this.bookRecommend = bookRecommend;
    this.clearHistory = clearHistory;
    this.historyLayout = historyLayout;
    this.historyRecycler = historyRecycler;
    this.historyTitle = historyTitle;
    this.historyTrendingLayout = historyTrendingLayout;
    this.layoutEmpty = layoutEmpty;
    this.noResultLayout = noResultLayout;
    this.noResultRecommend = noResultRecommend;
    this.search = search;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchedRecycler = searchedRecycler;
    this.statusView = statusView;
    this.trendingView = trendingView;
  }

  /**
   * Attaches to a view tree already inflated from activity_search rather than inflating a new one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root argument supplies layout params for the inflated root view; the new view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated view gets no container layout params and stays detached, so the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.activity_search being of this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null root and attachToRoot false.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
