/*
 * Declares the binding for the reader layout: seven views exposed as final fields, a bindable
 * ReaderViewModel slot, and static factories that either inflate activity_reader or bind a view
 * that is already inflated. The plain inflate and bind overloads pass the library's default
 * component to the deprecated overloads, which do the work through ViewDataBinding. A subclass
 * finds the views, passes them to the constructor in its parameter order, and implements the view
 * model setter.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.reader.book.view.ReaderBottomBanner;
import com.cynonor.meganovel.view.reader.ReaderNewPanel;
import com.cynonor.meganovel.view.reader.ReaderSignView;
import com.cynonor.meganovel.viewmodels.ReaderViewModel;

import reader.xo.widget.XoReaderLayout;

public abstract class ActivityReaderBinding extends ViewDataBinding {
    @NonNull
    public final ReaderBottomBanner bannerAd;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final XoReaderLayout dzReader;
    @NonNull
    public final FrameLayout extendLayout;
    @NonNull
    public final ImageView imageViewBookmark;
    @NonNull
    public final ReaderNewPanel readerNewPanel;
    @NonNull
    public final ReaderSignView signView;
    /**
     * Protected so the subclass setter can write it; getReaderViewModel returns the last value
     * set, or null if nothing has been set.
     */
    @Bindable
    protected ReaderViewModel mReaderViewModel;

    public ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ReaderBottomBanner bannerAd, FrameLayout contentLayout, XoReaderLayout dzReader,
        FrameLayout extendLayout, ImageView imageViewBookmark, ReaderNewPanel readerNewPanel,
        ReaderSignView signView) {
        // The local field count tells the parent how many observable fields to track; the views
        // must already be resolved, because the fields are final and are set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        this.contentLayout = contentLayout;
        this.dzReader = dzReader;
        this.extendLayout = extendLayout;
        this.imageViewBookmark = imageViewBookmark;
        this.readerNewPanel = readerNewPanel;
        this.signView = signView;
    }

    public abstract void setReaderViewModel(@Nullable ReaderViewModel readerViewModel);

    @Nullable
    public ReaderViewModel getReaderViewModel() {
        return mReaderViewModel;
    }

    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is given, the library builds the binding from the
        // views just added to root, not from root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params of the layout's root are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component is typed as Object and handed on to the library, which expects a
        // DataBindingComponent or null.
        return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
    }

    @Deprecated
    public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated activity_reader layout, so that the
        // binding found for it is an ActivityReaderBinding.
        return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
    }
}
