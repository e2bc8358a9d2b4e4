/*
 * Gives typed access to the views of the fragment_category layout and holds one CategoryViewModel
 * variable. The views include an AppBarLayout, a Banner, a FlowLayout, a horizontal recycler view
 * and a StatusView, inside a GdCoordinatorLayout root. The inflate overloads build the tree from
 * R.layout.fragment_category, and the bind overloads wrap an existing one. The constructor sets
 * the view fields once. Only the abstract setter writes the model, and the getter reads it back.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.FlowLayout;
import com.cynonor.meganovel.view.GdCoordinatorLayout;
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.viewmodels.CategoryViewModel;
import com.to.aboomy.banner.Banner;

@SuppressWarnings("unchecked")
public abstract class FragmentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final GnHorizontalRecyclerView categoryRecycler;

    @NonNull
    public final LinearLayout indicatorParent;

    @NonNull
    public final GdCoordinatorLayout layoutCoor;

    /**
     * Declared as a plain View, so only View methods are available without a cast. The same holds
     * for spaceView.
     */
    @NonNull
    public final View scrollSpaceView;

    @NonNull
    public final View spaceView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final FlowLayout tagFlowlayout;

    /**
     * Null until setCategoryViewModel runs. getCategoryViewModel returns whatever was stored last.
     */
    @Bindable
    protected CategoryViewModel mCategoryViewModel;

    /**
     * Order is the only thing that ties arguments to fields. scrollSpaceView and spaceView are
     * adjacent plain Views, so swapping them would compile without complaint.
     */
    public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, Banner banner,
            GnHorizontalRecyclerView categoryRecycler, LinearLayout indicatorParent,
            GdCoordinatorLayout layoutCoor, View scrollSpaceView, View spaceView,
            StatusView statusView, FlowLayout tagFlowlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.categoryRecycler = categoryRecycler;
        this.indicatorParent = indicatorParent;
        this.layoutCoor = layoutCoor;
        this.scrollSpaceView = scrollSpaceView;
        this.spaceView = spaceView;
        this.statusView = statusView;
        this.tagFlowlayout = tagFlowlayout;
    }

    public abstract void setCategoryViewModel(@Nullable CategoryViewModel categoryViewModel);

    @Nullable
    public CategoryViewModel getCategoryViewModel() {
        return mCategoryViewModel;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The parent supplies layout parameters, and the tree is added
        // only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the coordinator root detached, for the caller to attach.
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
    }

    public static FragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_category tree. The general binding returned is
        // cast to this type.
        return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
    }
}
