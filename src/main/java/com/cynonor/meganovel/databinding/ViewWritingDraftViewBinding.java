/*
 * Holds typed references to the twenty views of the writing-draft layout and gives static entry
 * points that either inflate that layout or attach to a view tree that is already inflated. Each
 * public method without a component argument fills in DataBindingUtil's default component and
 * forwards to a deprecated overload that takes the component explicitly. Those overloads pass the
 * layout resource to the ViewDataBinding helpers and cast the result to this type. The fields are
 * final and set once in the constructor, so callers read views from the binding instead of looking
 * them up by id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.SuperButton;

/**
 * Abstract because a subclass decides how the views are found; every field is marked non-null, so
 * that subclass must supply a view for each constructor argument.
 */
public abstract class ViewWritingDraftViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SuperButton chapterAuthorIcon;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final SuperButton delete;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SuperButton modify;

  @NonNull
  public final View noteRejectReasonEmptyView;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView resultTips;

  @NonNull
  public final TextView resultTipsMsz;

  @NonNull
  public final SuperButton resume;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View spaceLayout;

  @NonNull
  public final SuperButton trashResume;

  @NonNull
  public final TextView tvChapterRefuse;

  @NonNull
  public final TextView tvChapterRejectReason;

  @NonNull
  public final TextView tvNoteRefuse;

  @NonNull
  public final TextView tvNoteRejectReason;

  @NonNull
  public final TextView wordCount;

  /**
   * Arguments follow field order. Swapping two arguments of the same type, such as two
   * SuperButtons, still compiles but wires the wrong view to the field.
   */
  public ViewWritingDraftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, SuperButton chapterAuthorIcon, TextView chapterName,
      TextView createTime, SuperButton delete, LottieAnimationView lottieView, SuperButton modify,
      View noteRejectReasonEmptyView, TextView publishTime, TextView resultTips,
      TextView resultTipsMsz, SuperButton resume, ConstraintLayout rootLayout, View spaceLayout,
      SuperButton trashResume, TextView tvChapterRefuse, TextView tvChapterRejectReason,
      TextView tvNoteRefuse, TextView tvNoteRejectReason, TextView wordCount) {
    // The superclass records the component, the root view and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chapterAuthorIcon = chapterAuthorIcon;
    this.chapterName = chapterName;
    this.createTime = createTime;
    this.delete = delete;
    this.lottieView = lottieView;
    this.modify = modify;
    this.noteRejectReasonEmptyView = noteRejectReasonEmptyView;
    this.publishTime = publishTime;
    this.resultTips = resultTips;
    this.resultTipsMsz = resultTipsMsz;
    this.resume = resume;
    this.rootLayout = rootLayout;
    this.spaceLayout = spaceLayout;
    this.trashResume = trashResume;
    this.tvChapterRefuse = tvChapterRefuse;
    this.tvChapterRejectReason = tvChapterRejectReason;
    this.tvNoteRefuse = tvNoteRefuse;
    this.tvNoteRejectReason = tvNoteRejectReason;
    this.wordCount = wordCount;
  }

  /**
   * Returns the binding for an existing view tree, using the default component.
   */
  public static ViewWritingDraftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root the attach flag has no effect, because LayoutInflater only attaches to a
   * non-null parent.
   */
  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingDraftViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass helper is keyed by the layout resource and may return a binding already
    // stored on the view rather than building a new one.
    return (ViewWritingDraftViewBinding)bind(component, view, R.layout.view_writing_draft_view);
  }

  @Deprecated
  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while view_writing_draft_view maps to a binding of this type.
    return (ViewWritingDraftViewBinding)inflateInternal(inflater, R.layout.view_writing_draft_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and no attachment.
    return (ViewWritingDraftViewBinding)inflateInternal(inflater, R.layout.view_writing_draft_view, null, false, component);
  }
}
