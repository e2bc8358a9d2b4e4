/*
 * Exposes the fragment_catalog layout's single PullLoadMoreRecyclerView as a typed field, with
 * static inflate and bind entry points. The shorter overloads fill in the default component and
 * call the longer ones. The longer ones call the base-class helpers with
 * R.layout.fragment_catalog. Unlike the calendar and category bindings, this one declares no
 * layout variable.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

@SuppressWarnings("unchecked")
public abstract class FragmentCatalogBinding extends ViewDataBinding {
    @NonNull
    public final PullLoadMoreRecyclerView catalogRecycle;

    public FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PullLoadMoreRecyclerView catalogRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes bindings[0], which is the layout root, so this field and the
        // binding's root are the same view.
        this.catalogRecycle = catalogRecycle;
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the parent's layout parameters and attaches the view only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the recycler view detached, with no parent layout
        // parameters.
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
    }

    public static FragmentCatalogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_catalog tree. The base class returns a general
        // binding, which is cast here.
        return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
    }
}
