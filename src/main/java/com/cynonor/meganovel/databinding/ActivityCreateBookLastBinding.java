/*
 * Exposes eight views of the final book-creation layout as typed final fields, together with a
 * bindable CreateBookLastModel reference. Factories without a component argument forward to
 * deprecated overloads using DataBindingUtil's default component. Those overloads call the
 * ViewDataBinding helpers with R.layout.activity_create_book_last and cast the result. The
 * concrete subclass fills the view fields once in its constructor and implements the model setter
 * that stores the reference the getter returns.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.writer.view.CreateLastBookAgeView;
import com.cynonor.meganovel.ui.writer.view.CreateLastBookSexView;
import com.cynonor.meganovel.ui.writer.view.CreateLastBookSynopsisView;
import com.cynonor.meganovel.ui.writer.view.CreateLastBookTitleView;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.viewmodels.CreateBookLastModel;

public abstract class ActivityCreateBookLastBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView imgBookCover;

  @NonNull
  public final CreateLastBookAgeView llNovelType;

  @NonNull
  public final CreateLastBookSynopsisView llSynopsis;

  @NonNull
  public final CreateLastBookSexView llTarget;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final CreateLastBookTitleView titleLayout;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvCompleteBtn;

  @Bindable
  protected CreateBookLastModel mCreateBookLastModel;

  /**
   * _localFieldCount is how many observable fields the base class may track; the subclass passes
   * 0.
   */
  public ActivityCreateBookLastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView imgBookCover, CreateLastBookAgeView llNovelType,
      CreateLastBookSynopsisView llSynopsis, CreateLastBookSexView llTarget,
      TitleCommonView titleCommonView, CreateLastBookTitleView titleLayout, TextView tvBackBtn,
      TextView tvCompleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookCover = imgBookCover;
    this.llNovelType = llNovelType;
    this.llSynopsis = llSynopsis;
    this.llTarget = llTarget;
    this.titleCommonView = titleCommonView;
    this.titleLayout = titleLayout;
    this.tvBackBtn = tvBackBtn;
    this.tvCompleteBtn = tvCompleteBtn;
  }

  public static ActivityCreateBookLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null until a model has been set through setCreateBookLastModel or setVariable.
   */
  @Nullable
  public CreateBookLastModel getCreateBookLastModel() {
    return mCreateBookLastModel;
  }

  /**
   * The implementation shown only stores the model; it marks nothing dirty, so no rebind follows a
   * call.
   */
  public abstract void setCreateBookLastModel(@Nullable CreateBookLastModel createBookLastModel);

  @Deprecated
  public static ActivityCreateBookLastBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateBookLastBinding)bind(component, view, R.layout.activity_create_book_last);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view, and when attachToRoot is true the
    // view is also added to root.
    return (ActivityCreateBookLastBinding)inflateInternal(inflater, R.layout.activity_create_book_last, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root gets no parent layout params and the
    // caller must add it to a container.
    return (ActivityCreateBookLastBinding)inflateInternal(inflater, R.layout.activity_create_book_last, null, false, component);
  }
}
