/*
 * Gives typed access to the views of the fragment_calendar_writer layout and holds one
 * CalendarWriterModel variable. The inflate overloads build a new view tree from
 * R.layout.fragment_calendar_writer, and the bind overloads wrap a tree that already exists. Both
 * kinds end in base-class helpers, which return the concrete subclass. The constructor sets each
 * view field once, so callers can read the fields as soon as they have a binding. Only the
 * abstract setter, which a subclass implements, writes the model field.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.writer.view.calendarview.GNMonthView;
import com.cynonor.meganovel.ui.writer.view.calendarview.WeekBar;
import com.cynonor.meganovel.viewmodels.CalendarWriterModel;

@SuppressWarnings("unchecked")
public abstract class FragmentCalendarWriterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView imgBookLanguage;

    @NonNull
    public final WeekBar layoutBar;

    @NonNull
    public final LinearLayout layoutTip;

    @NonNull
    public final GNMonthView month;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvBooks;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGreen;

    @NonNull
    public final TextView tvMonths;

    @NonNull
    public final TextView tvRed;

    @NonNull
    public final TextView tvSubTip;

    @NonNull
    public final TextView tvTip;

    /**
     * Holds the model from the last call to setCalendarWriterModel. It stays null until that
     * setter runs, and getCalendarWriterModel returns it as stored.
     */
    @Bindable
    protected CalendarWriterModel mCalendarWriterModel;

    /**
     * A subclass passes in views it has already found, in this parameter order. Many parameters
     * share a type, for example nine TextViews, so swapping two of them would bind the wrong view
     * and the compiler would not catch it.
     */
    public FragmentCalendarWriterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrow, TextView content, ImageView imgBookLanguage, WeekBar layoutBar,
            LinearLayout layoutTip, GNMonthView month, ConstraintLayout rootLayout,
            TextView tvBooks, TextView tvDesc, TextView tvGreen, TextView tvMonths, TextView tvRed,
            TextView tvSubTip, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.content = content;
        this.imgBookLanguage = imgBookLanguage;
        this.layoutBar = layoutBar;
        this.layoutTip = layoutTip;
        this.month = month;
        this.rootLayout = rootLayout;
        this.tvBooks = tvBooks;
        this.tvDesc = tvDesc;
        this.tvGreen = tvGreen;
        this.tvMonths = tvMonths;
        this.tvRed = tvRed;
        this.tvSubTip = tvSubTip;
        this.tvTip = tvTip;
    }

    public abstract void setCalendarWriterModel(@Nullable CalendarWriterModel calendarWriterModel);

    @Nullable
    public CalendarWriterModel getCalendarWriterModel() {
        return mCalendarWriterModel;
    }

    /**
     * Passing a parent lets the root take its layout parameters from root; attachToRoot true also
     * adds the tree to root. Uses the default component.
     */
    @NonNull
    public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarWriterBinding>inflateInternal(inflater, R.layout.fragment_calendar_writer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root view is not attached and gets
        // no parent layout parameters. The caller has to add it to a parent later.
        return ViewDataBinding.<FragmentCalendarWriterBinding>inflateInternal(inflater, R.layout.fragment_calendar_writer, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_calendar_writer instead of inflating a new one.
     * The layout id passed on tells the base class which layout the view must come from.
     */
    public static FragmentCalendarWriterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCalendarWriterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCalendarWriterBinding)bind(component, view, R.layout.fragment_calendar_writer);
    }
}
