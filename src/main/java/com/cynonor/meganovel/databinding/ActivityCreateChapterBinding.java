/*
 * Exposes the sixteen views of the activity_create_chapter layout as typed public fields, plus one
 * bindable CreateChapterViewModel. Static factories inflate that layout or bind to an existing
 * root. The layout's views include a toolbar, a follow-up tip panel, a chapter name field and a
 * scrolling content field with an input counter. Every factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_create_chapter,
 * so a single layout id fixes which binding class is built.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.SuperButton;
import com.cynonor.meganovel.viewmodels.CreateChapterViewModel;

public abstract class ActivityCreateChapterBinding extends ViewDataBinding {
  @NonNull
  public final EditText chapterName;

  @NonNull
  public final ImageView closeFollowUpTips;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SuperButton next;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final ImageView popFollowUpTip;

  @NonNull
  public final RelativeLayout reLeft;

  @NonNull
  public final ConstraintLayout rootFollowUpTip;

  /**
   * This is the layout's root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView timerFollowUpTip;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvCenter;

  /**
   * Holds the value given to setMCreateChapterViewModel; it is null until one is set, and the
   * getter returns it as stored.
   */
  @Bindable
  protected CreateChapterViewModel mMCreateChapterViewModel;

  /**
   * Views arrive in the parameter order shown, and each is stored unchanged. The subclass must
   * pass them in this order, because several share a type: swapping two ImageView or two EditText
   * arguments would compile but wire the wrong views.
   */
  public ActivityCreateChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chapterName, ImageView closeFollowUpTips, EditText content, TextView inputCount,
      ImageView ivLeft, SuperButton next, ImageView nextImg, ImageView popFollowUpTip,
      RelativeLayout reLeft, ConstraintLayout rootFollowUpTip, LinearLayout rootLayout,
      ScrollView scrollView, ImageView setting, TextView timerFollowUpTip, View toolbarLine,
      TextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterName = chapterName;
    this.closeFollowUpTips = closeFollowUpTips;
    this.content = content;
    this.inputCount = inputCount;
    this.ivLeft = ivLeft;
    this.next = next;
    this.nextImg = nextImg;
    this.popFollowUpTip = popFollowUpTip;
    this.reLeft = reLeft;
    this.rootFollowUpTip = rootFollowUpTip;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.setting = setting;
    this.timerFollowUpTip = timerFollowUpTip;
    this.toolbarLine = toolbarLine;
    this.tvCenter = tvCenter;
  }

  /**
   * The subclass supplies the body; setVariable with the matching BR id routes here too.
   */
  public abstract void setMCreateChapterViewModel(@Nullable CreateChapterViewModel createChapterViewModel);

  @Nullable
  public CreateChapterViewModel getMCreateChapterViewModel() {
    return mMCreateChapterViewModel;
  }

  @NonNull
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_chapter into root when attachToRoot is
    // true and returns the binding for that layout.
    return ViewDataBinding.<ActivityCreateChapterBinding>inflateInternal(inflater, R.layout.activity_create_chapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCreateChapterBinding>inflateInternal(inflater, R.layout.activity_create_chapter, null, false, component);
  }

  public static ActivityCreateChapterBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_create_chapter, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base bind back to this layout's binding type.
    return (ActivityCreateChapterBinding)bind(component, view, R.layout.activity_create_chapter);
  }
}
