/*
 * Gives typed access to the two views of the fragment_page_contest layout and holds an optional
 * ContestPageViewModel. Each static inflate or bind method passes R.layout.fragment_page_contest
 * to ViewDataBinding, which builds the concrete subclass. That subclass supplies the list and
 * status views through the constructor and implements the setter.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.ContestPageViewModel;

public abstract class FragmentPageContestBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Null until set through the subclass setter; the getter returns it unchanged.
   */
  @Bindable
  protected ContestPageViewModel mContestPageViewModel;

  /**
   * The views arrive already located and cast; each is stored once in a final field.
   */
  public FragmentPageContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  /**
   * setVariable in the concrete binding dispatches the contestPageViewModel BR id to this method.
   */
  public abstract void setContestPageViewModel(@Nullable ContestPageViewModel contestPageViewModel);

  @Nullable
  public ContestPageViewModel getContestPageViewModel() {
    return mContestPageViewModel;
  }

  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless one was registered, and forwards
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent layout parameters until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPageContestBinding bind(@NonNull View view) {
    // The view must come from fragment_page_contest, since the cast below assumes that layout's
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the contest layout id.
    return ViewDataBinding.<FragmentPageContestBinding>inflateInternal(inflater, R.layout.fragment_page_contest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageContestBinding>inflateInternal(inflater, R.layout.fragment_page_contest, null, false, component);
  }

  @Deprecated
  public static FragmentPageContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (FragmentPageContestBinding)bind(component, view, R.layout.fragment_page_contest);
  }
}
