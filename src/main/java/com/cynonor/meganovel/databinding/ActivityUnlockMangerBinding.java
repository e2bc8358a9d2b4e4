/*
 * Base binding type for the activity_unlock_manger layout. It exposes the layout's
 * PullLoadMoreRecyclerView, StatusView and TitleCommonView as final fields and holds an optional
 * UnlockMangerViewModel. The implementing subclass supplies the views through the constructor and
 * defines the setter; this class only reads the stored model back. Static inflate and bind
 * overloads load or wrap the layout, and the shorter ones fill in DataBindingUtil's default
 * component before delegating.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUnlockMangerBinding extends ViewDataBinding {
    @NonNull
    public final com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final com.cynonor.meganovel.view.StatusView statusView;
    @NonNull
    public final com.cynonor.meganovel.view.TitleCommonView title;

    @Bindable
    protected com.cynonor.meganovel.viewmodels.UnlockMangerViewModel mMangerViewModel;

    /**
     * The views arrive in field-name order (recyclerView, statusView, title), not in the order of
     * their slots in the mapped array.
     */
    public ActivityUnlockMangerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView, com.cynonor.meganovel.view.StatusView statusView, com.cynonor.meganovel.view.TitleCommonView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.title = title;
    }

    /**
     * Implementations decide what storing a new model triggers; null is allowed.
     */
    public abstract void setMangerViewModel(@Nullable com.cynonor.meganovel.viewmodels.UnlockMangerViewModel mangerViewModel);

    /**
     * Returns the last stored model, or null if none was set.
     */
    @Nullable
    public com.cynonor.meganovel.viewmodels.UnlockMangerViewModel getMangerViewModel() {
        return mMangerViewModel;
    }

    /**
     * attachToRoot only takes effect when root is non-null.
     */
    @NonNull
    public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnlockMangerBinding>inflateInternal(inflater, com.cynonor.meganovel.R.layout.activity_unlock_manger, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root is detached.
        return ViewDataBinding.<ActivityUnlockMangerBinding>inflateInternal(inflater, com.cynonor.meganovel.R.layout.activity_unlock_manger, null, false, component);
    }

    public static ActivityUnlockMangerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnlockMangerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from activity_unlock_manger.
        return (ActivityUnlockMangerBinding)bind(component, view, com.cynonor.meganovel.R.layout.activity_unlock_manger);
    }
}
