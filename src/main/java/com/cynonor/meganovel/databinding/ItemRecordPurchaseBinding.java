/*
 * Declares the cover image, book name and time views of a purchase record row and the static
 * factories for R.layout.item_record_purchase. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both keyed by that
 * layout, so the library decides which concrete subclass is built. Overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public abstract class ItemRecordPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final BookImageView bookCover;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView time;

    /**
     * Receives the views the subclass found; the subclass passes 0 local fields because it
     * observes nothing.
     */
    public ItemRecordPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BookImageView bookCover, TextView bookName, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookName = bookName;
        this.time = time;
    }

    @NonNull
    public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and no parent-specific
        // layout params are made for it.
        return ViewDataBinding.<ItemRecordPurchaseBinding>inflateInternal(inflater, R.layout.item_record_purchase, null, false, component);
    }

    @NonNull
    public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecordPurchaseBinding>inflateInternal(inflater, R.layout.item_record_purchase, root, attachToRoot, component);
    }

    public static ItemRecordPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result; the view must come from item_record_purchase for the library to
        // produce this type.
        return (ItemRecordPurchaseBinding)bind(component, view, R.layout.item_record_purchase);
    }
}
