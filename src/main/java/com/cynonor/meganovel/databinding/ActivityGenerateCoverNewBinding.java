/*
 * Gives typed access to the nine views of activity_generate_cover_new and holds the
 * NewGenerateCoverViewModel bound to that layout. The views include the generate button, two
 * horizontal lists, a Lottie animation, a mask view, the content root, a cover preview, a status
 * view and a title bar. Instances come from inflate, which builds a new tree from the layout, or
 * from bind, which wraps an existing one; both routes resolve the layout id to a concrete
 * subclass. That subclass fills all nine final fields in the constructor and implements the
 * abstract model setter.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;
import com.cynonor.meganovel.view.NewGenerateCoverPreview;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.viewmodels.NewGenerateCoverViewModel;

public abstract class ActivityGenerateCoverNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGenerateCover;

  @NonNull
  public final GnHorizontalRecyclerView listCategoryTab;

  @NonNull
  public final GnHorizontalRecyclerView listOriginalCover;

  @NonNull
  public final LottieAnimationView lottieOriginalView;

  /**
   * Typed as a plain View, so only generic View methods are available through this field.
   */
  @NonNull
  public final View maskView;

  /**
   * A RelativeLayout inside the tree, not the root passed to the constructor as _root.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final NewGenerateCoverPreview rootCoverPreview;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleGenerateCover;

  /**
   * Null until setMNewGenerateCoverViewModel runs. The getter and setter keep the doubled M of
   * this field name, so callers use getMNewGenerateCoverViewModel.
   */
  @Bindable
  protected NewGenerateCoverViewModel mMNewGenerateCoverViewModel;

  /**
   * Parameters follow the alphabetical field order, and each view is stored exactly once, so the
   * fields never change after construction.
   */
  public ActivityGenerateCoverNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGenerateCover, GnHorizontalRecyclerView listCategoryTab,
      GnHorizontalRecyclerView listOriginalCover, LottieAnimationView lottieOriginalView,
      View maskView, RelativeLayout rootContent, NewGenerateCoverPreview rootCoverPreview,
      StatusView statusView, TitleCommonView titleGenerateCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateCover = btnGenerateCover;
    this.listCategoryTab = listCategoryTab;
    this.listOriginalCover = listOriginalCover;
    this.lottieOriginalView = lottieOriginalView;
    this.maskView = maskView;
    this.rootContent = rootContent;
    this.rootCoverPreview = rootCoverPreview;
    this.statusView = statusView;
    this.titleGenerateCover = titleGenerateCover;
  }

  /**
   * Implemented by the concrete subclass, which decides what else happens when the model is set.
   */
  public abstract void setMNewGenerateCoverViewModel(
      @Nullable NewGenerateCoverViewModel mNewGenerateCoverViewModel);

  @Nullable
  public NewGenerateCoverViewModel getMNewGenerateCoverViewModel() {
    return mMNewGenerateCoverViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is returned
   * detached.
   */
  @NonNull
  public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters.
   */
  @NonNull
  public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateCoverNewBinding>inflateInternal(inflater, R.layout.activity_generate_cover_new, null, false, component);
  }

  /**
   * The layout id passed to inflateInternal picks which binding class comes back, so it must stay
   * activity_generate_cover_new.
   */
  @Deprecated
  @NonNull
  public static ActivityGenerateCoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateCoverNewBinding>inflateInternal(inflater, R.layout.activity_generate_cover_new, root, attachToRoot, component);
  }

  /**
   * Expects the root of an activity_generate_cover_new tree, since the lookup uses that layout id
   * before the cast.
   */
  public static ActivityGenerateCoverNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenerateCoverNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGenerateCoverNewBinding)bind(component, view, R.layout.activity_generate_cover_new);
  }
}
