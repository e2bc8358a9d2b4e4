/*
 * Declares the binding for the reader-comment layout: twelve views exposed as final fields, a
 * bindable ReaderCommentViewModel slot with a getter and an abstract setter, and static factories
 * for activity_reader_comment. The inflate and bind overloads that are not deprecated pass the
 * library's default component to the deprecated ones. Those overloads call ViewDataBinding to
 * inflate or bind the layout. A subclass finds the views and passes them to the constructor in its
 * declared order.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.ReaderCommentViewModel;

public abstract class ActivityReaderCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView commentClose;
    @NonNull
    public final EditText commentEdit;
    @NonNull
    public final LinearLayout commentFake;
    @NonNull
    public final RelativeLayout commentLayout;
    @NonNull
    public final TextView commentNum;
    @NonNull
    public final ImageView commentSend;
    @NonNull
    public final ImageView commentSendFake;
    @NonNull
    public final TextView commentTvFake;
    /**
     * The root of the inflated layout; the subclass passes bindings[0] here.
     */
    @NonNull
    public final FrameLayout layoutRoot;
    /**
     * A PullLoadMoreRecyclerView rather than a platform RecyclerView; the subclass casts
     * bindings[1] to this type.
     */
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final LinearLayout storeSearchBar;
    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View viewLine;
    /**
     * Written only by the subclass setter; it stays null until a model is set.
     */
    @Bindable
    protected ReaderCommentViewModel mReaderCommentModel;

    public ActivityReaderCommentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView commentClose, EditText commentEdit,
        LinearLayout commentFake, RelativeLayout commentLayout, TextView commentNum,
        ImageView commentSend, ImageView commentSendFake, TextView commentTvFake,
        FrameLayout layoutRoot, PullLoadMoreRecyclerView recyclerView,
        LinearLayout storeSearchBar, View viewLine) {
        // Each view argument goes into a final field once, so the argument order must match what
        // the subclass passes; for example, commentEdit comes second.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentClose = commentClose;
        this.commentEdit = commentEdit;
        this.commentFake = commentFake;
        this.commentLayout = commentLayout;
        this.commentNum = commentNum;
        this.commentSend = commentSend;
        this.commentSendFake = commentSendFake;
        this.commentTvFake = commentTvFake;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.storeSearchBar = storeSearchBar;
        this.viewLine = viewLine;
    }

    /**
     * The subclass implements this, and setVariable routes BR.readerCommentModel to it.
     */
    public abstract void setReaderCommentModel(
            @Nullable ReaderCommentViewModel readerCommentViewModel);

    @Nullable
    public ReaderCommentViewModel getReaderCommentModel() {
        return mReaderCommentModel;
    }

    @NonNull
    public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given with attachToRoot true, the library builds the binding from the views
        // newly added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReaderCommentBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_reader_comment layout for the cast in
        // the deprecated overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component, typed as Object, is passed to the library, which expects a
        // DataBindingComponent or null.
        return ViewDataBinding.<ActivityReaderCommentBinding>inflateInternal(inflater, R.layout.activity_reader_comment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityReaderCommentBinding>inflateInternal(inflater, R.layout.activity_reader_comment, null, false, component);
    }

    @Deprecated
    public static ActivityReaderCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this layout id to this type.
        return (ActivityReaderCommentBinding)bind(component, view, R.layout.activity_reader_comment);
    }
}
