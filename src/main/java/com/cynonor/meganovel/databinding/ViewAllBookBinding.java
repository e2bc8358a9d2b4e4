/*
 * Declares the typed handle for the view_all_book layout: five view references fixed at
 * construction, plus static factories that either inflate the layout or attach to views already
 * inflated. Each factory without a component argument fetches DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload passes R.layout.view_all_book to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewAllBookBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bookViewCover;
    @NonNull
    public final LinearLayout rlControlBookLayout;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvMoreBook;
    @NonNull
    public final TextView tvProgress;

    /**
     * _localFieldCount is how many observable fields the subclass tracks, and the shown subclass
     * passes 0. The view arguments arrive already cast from the subclass's bindings array and are
     * stored once, so callers reach the views through these fields.
     */
    public ViewAllBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bookViewCover
        , LinearLayout rlControlBookLayout
        , TextView tvBookName
        , TextView tvMoreBook
        , TextView tvProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookViewCover = bookViewCover;
        this.rlControlBookLayout = rlControlBookLayout;
        this.tvBookName = tvBookName;
        this.tvMoreBook = tvMoreBook;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ViewAllBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAllBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root to a
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAllBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewAllBookBinding>inflateInternal(inflater, R.layout.view_all_book, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewAllBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewAllBookBinding>inflateInternal(inflater, R.layout.view_all_book, null, false, component);
    }
    public static ViewAllBookBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAllBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by this layout id, so the view must be the root of a view_all_book
        // hierarchy for the cast to hold.
        return (ViewAllBookBinding)bind(bindingComponent, view, R.layout.view_all_book);
    }
}
