/*
 * Declares the typed view fields of the rank category row layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.item_rank_left_view, and every bind overload ends in ViewDataBinding.bind with the same
 * layout, so the library chooses the concrete binding from that layout id. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ItemRankLeftViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout itemView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView rankCategory;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final View selectTag;

    /**
     * Stores the views found by the subclass; _localFieldCount goes straight to ViewDataBinding,
     * and the subclass passes 0 because it watches no observable fields.
     */
    public ItemRankLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout itemView, View line, TextView rankCategory, ImageView rankIcon,
        View selectTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.line = line;
        this.rankCategory = rankCategory;
        this.rankIcon = rankIcon;
        this.selectTag = selectTag;
    }

    @NonNull
    public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemRankLeftViewBinding>inflateInternal(inflater, R.layout.item_rank_left_view, null, false, component);
    }

    @NonNull
    public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRankLeftViewBinding>inflateInternal(inflater, R.layout.item_rank_left_view, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    public static ItemRankLeftViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankLeftViewBinding)bind(component, view, R.layout.item_rank_left_view);
    }
}
