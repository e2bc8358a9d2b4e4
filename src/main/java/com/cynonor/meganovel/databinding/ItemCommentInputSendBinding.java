/*
 * Gives code typed access to the two child views of the comment input row, inputComment and
 * sendComment, and offers static entry points that either attach to a view already inflated or
 * inflate R.layout.item_comment_input_send fresh. Each overload without a component argument
 * forwards to its deprecated counterpart, passing DataBindingUtil's default component. Those
 * counterparts call the ViewDataBinding helpers and cast the result, while a concrete subclass
 * supplies the views through the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ItemCommentInputSendBinding extends ViewDataBinding {
    @NonNull
    public final TextView inputComment;

    @NonNull
    public final ImageView sendComment;

    /**
     * Stores the views located by the subclass; _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    public ItemCommentInputSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView inputComment, ImageView sendComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputComment = inputComment;
        this.sendComment = sendComment;
    }

    public static ItemCommentInputSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentInputSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentInputSendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_comment_input_send, so that the library
        // builds this layout's binding.
        return (ItemCommentInputSendBinding)bind(component, view, R.layout.item_comment_input_send);
    }

    @Deprecated
    @NonNull
    public static ItemCommentInputSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemCommentInputSendBinding)inflateInternal(inflater, R.layout.item_comment_input_send, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommentInputSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentInputSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached and its XML
        // layout parameters are not applied until the caller adds it to a container.
        return (ItemCommentInputSendBinding)inflateInternal(inflater, R.layout.item_comment_input_send, (ViewGroup)null, false, component);
    }
}
