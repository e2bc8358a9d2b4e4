/*
 * Exposes the one image view of the rank topic item and static factories that inflate
 * R.layout.item_rank_topic or bind an existing view of it. Overloads lacking a component fetch the
 * default from DataBindingUtil and delegate to the deprecated ones that take it, which call into
 * ViewDataBinding.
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
import com.cynonor.meganovel.view.AdapterImageView;

public abstract class ItemRankTopicBinding extends ViewDataBinding {

    /**
     * The layout's root view itself, since the subclass passes slot 0 here.
     */
    @NonNull
    public final AdapterImageView image;

    public ItemRankTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdapterImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemRankTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root to a container itself.
        return ViewDataBinding.<ItemRankTopicBinding>inflateInternal(inflater, R.layout.item_rank_topic, null, false, component);
    }

    @NonNull
    public static ItemRankTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRankTopicBinding>inflateInternal(inflater, R.layout.item_rank_topic, root, attachToRoot, component);
    }

    public static ItemRankTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_rank_topic.
        return (ItemRankTopicBinding)bind(component, view, R.layout.item_rank_topic);
    }
}
