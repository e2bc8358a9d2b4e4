/*
 * Gives typed access to four views of the fragment_catalog_item layout: a TextView, a LinearLayout
 * and two ImageViews. It also offers static ways to inflate or bind that layout. A subclass finds
 * the views, and the constructor sets these final fields once. The layout has no variable, so
 * callers put content into the views through these fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCatalogItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView catalogName;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final ImageView noteMark;

    @NonNull
    public final ImageView progressOrLocked;

    /**
     * The order of arguments matters. noteMark and progressOrLocked are both ImageViews, so
     * swapping them would compile and wire the wrong views.
     */
    public FragmentCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView catalogName, LinearLayout layoutName, ImageView noteMark,
            ImageView progressOrLocked) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogName = catalogName;
        this.layoutName = layoutName;
        this.noteMark = noteMark;
        this.progressOrLocked = progressOrLocked;
    }

    @NonNull
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and keeps the parent's layout parameters when root is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, R.layout.fragment_catalog_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the item view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, R.layout.fragment_catalog_item, null, false, component);
    }

    public static FragmentCatalogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_catalog_item. The cast turns the base
        // class's general binding into this type.
        return (FragmentCatalogItemBinding)bind(component, view, R.layout.fragment_catalog_item);
    }
}
