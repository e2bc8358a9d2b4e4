/*
 * Declares typed fields for four child views (chapterContent, chapterContentShadow, chapterName,
 * readMore) and the static bind and inflate entry points for R.layout.item_detail_first_chapter.
 * Overloads without a component delegate to the deprecated ones, passing DataBindingUtil's default
 * component. Those call ViewDataBinding's bind or inflateInternal and cast the result. A concrete
 * subclass supplies the views through the constructor.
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

public abstract class ItemDetailFirstChapterBinding extends ViewDataBinding {
    @NonNull
    public final TextView chapterContent;

    @NonNull
    public final View chapterContentShadow;

    @NonNull
    public final TextView chapterName;

    @NonNull
    public final TextView readMore;

    /**
     * The subclass must pass the views in exactly this order; three of them are TextViews, so
     * swapping two would compile but put the wrong view in a field.
     */
    public ItemDetailFirstChapterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView chapterContent, View chapterContentShadow,
            TextView chapterName, TextView readMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterContent = chapterContent;
        this.chapterContentShadow = chapterContentShadow;
        this.chapterName = chapterName;
        this.readMore = readMore;
    }

    public static ItemDetailFirstChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailFirstChapterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from item_detail_first_chapter, so that the library
        // builds this layout's binding.
        return (ItemDetailFirstChapterBinding)bind(component, view, R.layout.item_detail_first_chapter);
    }

    @Deprecated
    @NonNull
    public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDetailFirstChapterBinding)inflateInternal(inflater, R.layout.item_detail_first_chapter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned root is unattached, and its XML layout parameters are
        // ignored until the caller adds it to a container.
        return (ItemDetailFirstChapterBinding)inflateInternal(inflater, R.layout.item_detail_first_chapter, (ViewGroup)null, false, component);
    }
}
