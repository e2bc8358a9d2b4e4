/*
 * Exposes the twelve named views of the book-info creation layout as typed final fields, together
 * with a bindable CreateBookInfoModel reference. Factories without a component argument forward to
 * deprecated overloads with DataBindingUtil's default component. Those overloads call the
 * ViewDataBinding helpers with R.layout.activity_create_book_info and cast the result. The
 * concrete subclass assigns the view fields once in its constructor and implements
 * setWriteBookInfoModel, and getWriteBookInfoModel reads the stored model back.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.writer.view.GenerateCoverPreview;
import com.cynonor.meganovel.ui.writer.view.LanguageSelectView;
import com.cynonor.meganovel.ui.writer.view.NewEditText;
import com.cynonor.meganovel.ui.writer.view.SexSelectView;
import com.cynonor.meganovel.ui.writer.view.WriterAgeLayout;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.viewmodels.CreateBookInfoModel;

public abstract class ActivityCreateBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookCoverClick;

  @NonNull
  public final NewEditText editText;

  @NonNull
  public final ImageView imgBookTitle;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final SexSelectView mSexSelectView;

  @NonNull
  public final WriterAgeLayout mWriterAgeLayout;

  @NonNull
  public final LanguageSelectView rlLanguageLayout;

  @NonNull
  public final RelativeLayout rlRooViewLayout;

  @NonNull
  public final GenerateCoverPreview rootCoverPreview;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final TextView tvNextBtn;

  @Bindable
  protected CreateBookInfoModel mWriteBookInfoModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  public ActivityCreateBookInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, TextView bookCoverClick, NewEditText editText,
      ImageView imgBookTitle, LinearLayout llBookTitle, SexSelectView mSexSelectView,
      WriterAgeLayout mWriterAgeLayout, LanguageSelectView rlLanguageLayout,
      RelativeLayout rlRooViewLayout, GenerateCoverPreview rootCoverPreview,
      TitleCommonView titleCommonView, TextView tvNextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookCoverClick = bookCoverClick;
    this.editText = editText;
    this.imgBookTitle = imgBookTitle;
    this.llBookTitle = llBookTitle;
    this.mSexSelectView = mSexSelectView;
    this.mWriterAgeLayout = mWriterAgeLayout;
    this.rlLanguageLayout = rlLanguageLayout;
    this.rlRooViewLayout = rlRooViewLayout;
    this.rootCoverPreview = rootCoverPreview;
    this.titleCommonView = titleCommonView;
    this.tvNextBtn = tvNextBtn;
  }

  public static ActivityCreateBookInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null until a model has been supplied through setWriteBookInfoModel or setVariable.
   */
  @Nullable
  public CreateBookInfoModel getWriteBookInfoModel() {
    return mWriteBookInfoModel;
  }

  /**
   * The implementation shown only stores the model; it marks nothing dirty and requests no rebind
   * when called.
   */
  public abstract void setWriteBookInfoModel(@Nullable CreateBookInfoModel writeBookInfoModel);

  @Deprecated
  public static ActivityCreateBookInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateBookInfoBinding)bind(component, view, R.layout.activity_create_book_info);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateBookInfoBinding)inflateInternal(inflater, R.layout.activity_create_book_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout params and
    // the caller must add it to a container.
    return (ActivityCreateBookInfoBinding)inflateInternal(inflater, R.layout.activity_create_book_info, null, false, component);
  }
}
