/*
 * Declares the typed views of comic_reader_view (a ComicGuideView, a RecyclerView and a
 * SmartRefreshLayout) with static inflate and bind entry points. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * inflateInternal with R.layout.comic_reader_view. bind turns a view already inflated from that
 * layout into a binding. No variable is declared, so the class carries views only, stored once by
 * the constructor into final fields.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.reader.comic.view.ComicGuideView;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.SmartRefreshLayout;

public abstract class ComicReaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ComicGuideView mComicGuide;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters arrive in field order, which the subclass fills from different slots: refreshLayout
   * is slot 0, mComicGuide slot 1 and recycleView slot 2.
   */
  public ComicReaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicGuideView mComicGuide, RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mComicGuide = mComicGuide;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ComicReaderViewBinding>inflateInternal(inflater, R.layout.comic_reader_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComicReaderViewBinding>inflateInternal(inflater, R.layout.comic_reader_view, null, false, component);
  }

  public static ComicReaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicReaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from comic_reader_view.
    return (ComicReaderViewBinding)bind(component, view, R.layout.comic_reader_view);
  }
}
