/*
 * Gives typed references to ten views of the item_record_expense layout, including a project
 * BookImageView and a LinearLayout named layoutCoins. It also provides factories that inflate the
 * layout or bind an existing view. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated variants. Only those variants call into ViewDataBinding
 * with the layout id. The fields are final and set once in the constructor, so they always point
 * at the view tree this binding was created for.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ItemRecordExpenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonus;

  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView coins;

  @NonNull
  public final LinearLayout layoutCoins;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWait;

  public ItemRecordExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonus, BookImageView bookCover, TextView bookName, TextView coins,
      LinearLayout layoutCoins, TextView time, TextView tvBonus, TextView tvCoins,
      TextView tvDesc, TextView tvWait) {
    // Base setup takes the root view and component before the fields are filled. Each field is a
    // direct copy of the matching constructor argument. The arguments run in alphabetical order of
    // field names, from bonus to tvWait.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonus = bonus;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.coins = coins;
    this.layoutCoins = layoutCoins;
    this.time = time;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvDesc = tvDesc;
    this.tvWait = tvWait;
  }

  @NonNull
  public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) uses parent only to build layout params for the
    // root. With true, the root is also added to parent at once, and parent must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordExpenseBinding>inflateInternal(inflater, R.layout.item_record_expense,
      root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view is detached and carries no
    // parent layout params.
    return ViewDataBinding.<ItemRecordExpenseBinding>inflateInternal(inflater, R.layout.item_record_expense, null, false, component);
  }

  public static ItemRecordExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordExpenseBinding)bind(component, view, R.layout.item_record_expense);
  }
}
