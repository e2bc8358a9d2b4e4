/*
 * Concrete binding for view_reading_limit_one_book. It locates eleven views once and tracks only a
 * dirty flag, because the layout binds no variables or expressions. The public constructor maps
 * the single root into an eleven-slot array: the root rlItemLayout takes slot 0 and ten id-bearing
 * children fill slots 1 to 10. It then passes each slot, cast to its view type, to the abstract
 * parent. mDirtyFlags starts with all bits set. invalidateAll sets it to 1 and calls
 * requestRebind, and executeBindings resets it to 0, each under the instance lock that
 * hasPendingBindings also uses.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.shelf.CountDownView;

public class ViewReadingLimitOneBookBindingImpl extends ViewReadingLimitOneBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set, so hasPendingBindings reports true from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // One entry per non-root view. The id R.id.rl_ImgContent lands in slot 6, which becomes
        // the rlImgContent field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgItemLayout, ViewReadingLimitOneBookBindingImpl.VIEW_IMG_ITEM_LAYOUT);
        sViewsWithIds.put(R.id.ImgItemLayoutLine, ViewReadingLimitOneBookBindingImpl.VIEW_IMG_ITEM_LAYOUT_LINE);
        sViewsWithIds.put(R.id.countDownView, ViewReadingLimitOneBookBindingImpl.VIEW_COUNT_DOWN_VIEW);
        sViewsWithIds.put(R.id.tvLimitTitle, ViewReadingLimitOneBookBindingImpl.VIEW_TV_LIMIT_TITLE);
        sViewsWithIds.put(R.id.tvLimitTitleSub, ViewReadingLimitOneBookBindingImpl.VIEW_TV_LIMIT_TITLE_SUB);
        sViewsWithIds.put(R.id.rl_ImgContent, ViewReadingLimitOneBookBindingImpl.VIEW_RL_IMG_CONTENT);
        sViewsWithIds.put(R.id.bookViewCover, ViewReadingLimitOneBookBindingImpl.VIEW_BOOK_VIEW_COVER);
        sViewsWithIds.put(R.id.tvBookName, ViewReadingLimitOneBookBindingImpl.VIEW_TV_BOOK_NAME);
        sViewsWithIds.put(R.id.rlRead, ViewReadingLimitOneBookBindingImpl.VIEW_RL_READ);
        sViewsWithIds.put(R.id.tvRead, ViewReadingLimitOneBookBindingImpl.VIEW_TV_READ);
    }

    public ViewReadingLimitOneBookBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 11 is the array length: slot 0 for the root plus slots 1 to 10. A new id needs both a
        // slot constant and a larger count here.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the only work is clearing the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending: -1 before the first run, and 1 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind it schedules can enter executeBindings
        // without waiting on this thread.
        requestRebind();
    }

    private ViewReadingLimitOneBookBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        super(
                component,
                root,
                0,
                (ImageView) bindings[VIEW_IMG_ITEM_LAYOUT],
                (ImageView) bindings[VIEW_IMG_ITEM_LAYOUT_LINE],
                (BookImageView) bindings[VIEW_BOOK_VIEW_COVER],
                (CountDownView) bindings[VIEW_COUNT_DOWN_VIEW],
                (RelativeLayout) bindings[VIEW_RL_IMG_CONTENT],
                (RelativeLayout) bindings[VIEW_RL_ITEM_LAYOUT],
                (RelativeLayout) bindings[VIEW_RL_READ],
                (TextView) bindings[VIEW_TV_BOOK_NAME],
                (TextView) bindings[VIEW_TV_LIMIT_TITLE],
                (TextView) bindings[VIEW_TV_LIMIT_TITLE_SUB],
                (TextView) bindings[VIEW_TV_READ]
        );

        // rlItemLayout is the root from slot 0 and is read back from the field the parent
        // constructor just set. Clearing its tag leaves room for the binding reference that
        // setRootTag stores next.
        rlItemLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty, so the first rebind clears the flag.
        invalidateAll();
    }


    /**
     * VIEW_RL_ITEM_LAYOUT is 0 because the root always occupies slot 0. These are compile-time
     * constants, so the static block above can read them even though they are declared later.
     */
    private static final int
            VIEW_IMG_ITEM_LAYOUT = 1,
            VIEW_IMG_ITEM_LAYOUT_LINE = 2,
            VIEW_COUNT_DOWN_VIEW = 3,
            VIEW_TV_LIMIT_TITLE = 4,
            VIEW_TV_LIMIT_TITLE_SUB = 5,
            VIEW_RL_IMG_CONTENT = 6,
            VIEW_BOOK_VIEW_COVER = 7,
            VIEW_TV_BOOK_NAME = 8,
            VIEW_RL_READ = 9,
            VIEW_TV_READ = 10,
            VIEW_RL_ITEM_LAYOUT = 0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a field count of 0, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Answers true for every variable id and discards the value.
        return true;
    }

}
