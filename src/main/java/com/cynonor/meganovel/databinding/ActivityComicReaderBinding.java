/*
 * Declares the typed views and the comic reader view model slot for the activity_comic_reader
 * layout, with static entry points to inflate it or wrap an existing view. All inflate paths
 * converge on inflateInternal with the same layout resource, and both bind paths on the inherited
 * bind(component, view, layoutId), using DataBindingUtil.getDefaultComponent() when no component
 * is given. A subclass provides the three views through the constructor and implements the view
 * model setter.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.reader.comic.view.ComicReaderNewPanel;
import com.cynonor.meganovel.ui.reader.comic.view.ComicReaderView;
import com.cynonor.meganovel.ui.reader.comic.viewmodels.ComicReaderViewModel;

public abstract class ActivityComicReaderBinding extends ViewDataBinding {
  /**
   * The three views are final and are assigned once in the constructor, from the slots the
   * subclass mapped.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ComicReaderView mComicReaderView;

  @NonNull
  public final ComicReaderNewPanel readerNewPanel;

  /**
   * Stays null until the subclass setter stores a model; the getter returns whatever was last
   * stored.
   */
  @Bindable
  protected ComicReaderViewModel mComicReaderViewModel;

  /**
   * The views must be passed in this parameter order; the superclass receives only the component,
   * the root and the local field count.
   */
  public ActivityComicReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ComicReaderView mComicReaderView,
      ComicReaderNewPanel readerNewPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.mComicReaderView = mComicReaderView;
    this.readerNewPanel = readerNewPanel;
  }

  /**
   * Whether setting the model triggers a rebind is left to the subclass.
   */
  public abstract void setComicReaderViewModel(@Nullable ComicReaderViewModel comicReaderViewModel);

  @Nullable
  public ComicReaderViewModel getComicReaderViewModel() {
    return mComicReaderViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated tree.
   */
  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used and nothing is attached.
   */
  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComicReaderBinding>inflateInternal(inflater, R.layout.activity_comic_reader, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicReaderBinding>inflateInternal(inflater, R.layout.activity_comic_reader, root, attachToRoot, component);
  }

  /**
   * The overload below casts the binding found for activity_comic_reader to this type.
   */
  public static ActivityComicReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComicReaderBinding)bind(component, view, R.layout.activity_comic_reader);
  }
}
