/*
 * Holds typed references to the views of the activity_comic_reader_catelog layout, so callers use
 * fields instead of looking views up by id. The inflate overloads build a new view tree and its
 * binding. The bind overloads wrap a tree that is already inflated. Every path ends in
 * ViewDataBinding with R.layout.activity_comic_reader_catelog. No data variables are declared, so
 * the class has view fields and factory methods only.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.GdViewpager;

public abstract class ActivityComicReaderCatelogBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout goDetail;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final GdViewpager viewpager;

  /**
   * Receives views already resolved from the inflated layout. The super call records the root and
   * the count of observable local fields the binding tracks. Each view is then stored once in its
   * final field.
   */
  public ActivityComicReaderCatelogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, ImageView close, LinearLayout goDetail,
      BookImageView image, FrameLayout layoutRoot, TabLayout tabLayout, TextView title,
      GdViewpager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.close = close;
    this.goDetail = goDetail;
    this.image = image;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  /**
   * Fills in DataBindingUtil's default component, which is null unless one was set app-wide, and
   * delegates to the four-argument form. With a root and attachToRoot false, root only supplies
   * layout parameters and the new tree stays detached.
   */
  @NonNull
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
    return ViewDataBinding.<ActivityComicReaderCatelogBinding>inflateInternal(inflater, R.layout.activity_comic_reader_catelog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    return ViewDataBinding.<ActivityComicReaderCatelogBinding>inflateInternal(inflater, R.layout.activity_comic_reader_catelog, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_comic_reader_catelog, because the
   * cast relies on the binding made for that layout being this type.
   */
  public static ActivityComicReaderCatelogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicReaderCatelogBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
    return (ActivityComicReaderCatelogBinding)bind(component, view, R.layout.activity_comic_reader_catelog);
  }
}
