/*
 * Binds the activity_language layout, exposing three radio buttons, a confirm text, a title view
 * and one data variable of type LanguageModel. The variable is written through the abstract
 * setLanguageModel. It is read back through getLanguageModel, which returns the stored field, and
 * that field starts as null. Instances come from the inflate overloads or from bind on an already
 * inflated tree.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.viewmodels.LanguageModel;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnEn;

  @NonNull
  public final RadioButton btnIn;

  @NonNull
  public final RadioButton btnKo;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TitleCommonView titleLayout;

  @Bindable
  protected LanguageModel mLanguageModel;

  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnEn, RadioButton btnIn, RadioButton btnKo, TextView confirm,
      TitleCommonView titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEn = btnEn;
    this.btnIn = btnIn;
    this.btnKo = btnKo;
    this.confirm = confirm;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract, so it can only be called on a concrete subclass instance. The annotation allows null
   * as the argument.
   */
  public abstract void setLanguageModel(@Nullable LanguageModel languageModel);

  @Nullable
  public LanguageModel getLanguageModel() {
    return mLanguageModel;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  /**
   * Works on a view tree already inflated from activity_language and does not create a new one. It
   * fills in the default component before delegating.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
