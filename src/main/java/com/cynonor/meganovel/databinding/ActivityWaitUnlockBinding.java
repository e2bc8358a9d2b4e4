/*
 * Base binding type for the activity_wait_unlock layout. It exposes six views from that layout as
 * final fields and holds an optional WaitUnlockListViewModel that the subclass sets and callers
 * read. Views reach the fields only through the constructor, so each stays fixed for the binding's
 * life. Static inflate overloads load the layout and bind overloads wrap an already inflated view;
 * the overloads without a component argument pass DataBindingUtil's default component and
 * delegate.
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

public abstract class ActivityWaitUnlockBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutTip;
    /**
     * Typed as a plain LinearLayout, unlike the StatusView type used for the field of the same
     * name in other bindings.
     */
    @NonNull
    public final android.widget.LinearLayout statusView;
    @NonNull
    public final com.cynonor.meganovel.view.TitleCommonView title;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView unlockRecycler;
    @NonNull
    public final com.cynonor.meganovel.view.order.WaitRecommendComponent waitRecommend;

    @Bindable
    protected com.cynonor.meganovel.viewmodels.WaitUnlockListViewModel mWaitUnlockListViewModel;

    /**
     * Parameters follow field-name order, and the implementation maps array slots onto them; for
     * example, layoutTip comes from slot 5.
     */
    public ActivityWaitUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutTip, android.widget.LinearLayout statusView, com.cynonor.meganovel.view.TitleCommonView title, android.widget.TextView tvTip, androidx.recyclerview.widget.RecyclerView unlockRecycler, com.cynonor.meganovel.view.order.WaitRecommendComponent waitRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTip = layoutTip;
        this.statusView = statusView;
        this.title = title;
        this.tvTip = tvTip;
        this.unlockRecycler = unlockRecycler;
        this.waitRecommend = waitRecommend;
    }

    /**
     * Implementations decide how a new model is stored; null is allowed.
     */
    public abstract void setWaitUnlockListViewModel(@Nullable com.cynonor.meganovel.viewmodels.WaitUnlockListViewModel waitUnlockListViewModel);

    /**
     * Returns the last stored model, or null if none was set.
     */
    @Nullable
    public com.cynonor.meganovel.viewmodels.WaitUnlockListViewModel getWaitUnlockListViewModel() {
        return mWaitUnlockListViewModel;
    }

    /**
     * When root is null, LayoutInflater ignores attachToRoot and nothing is attached.
     */
    @NonNull
    public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWaitUnlockBinding>inflateInternal(inflater, com.cynonor.meganovel.R.layout.activity_wait_unlock, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return ViewDataBinding.<ActivityWaitUnlockBinding>inflateInternal(inflater, com.cynonor.meganovel.R.layout.activity_wait_unlock, null, false, component);
    }

    public static ActivityWaitUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWaitUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_wait_unlock.
        return (ActivityWaitUnlockBinding)bind(component, view, com.cynonor.meganovel.R.layout.activity_wait_unlock);
    }
}
