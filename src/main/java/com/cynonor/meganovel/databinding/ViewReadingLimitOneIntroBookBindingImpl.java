/*
 * Concrete binding for view_reading_limit_one_intro_book. It finds the views once and keeps only a
 * dirty flag, because the layout binds no variables or expressions. The public constructor maps
 * the single root into a nine-slot array: the root rlItemLayout takes slot 0 and eight id-bearing
 * children fill slots 1 to 8. Each slot is cast and passed to the abstract parent. mDirtyFlags
 * starts at -1. invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it,
 * all under the instance lock.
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

public class ViewReadingLimitOneIntroBookBindingImpl extends ViewReadingLimitOneIntroBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so a new binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Lists only the eight non-root views. The root has no entry because it always takes slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgItemLayout, ViewReadingLimitOneIntroBookBindingImpl.VIEW_IMG_ITEM_LAYOUT);
        sViewsWithIds.put(R.id.ImgItemLayoutLine, ViewReadingLimitOneIntroBookBindingImpl.VIEW_IMG_ITEM_LAYOUT_LINE);
        sViewsWithIds.put(R.id.countDownView, ViewReadingLimitOneIntroBookBindingImpl.VIEW_COUNT_DOWN_VIEW);
        // R.id.rlIntoLayout goes to slot 4, the fourth constructor argument after the root; the
        // slot numbers do not follow the parent's parameter order.
        sViewsWithIds.put(R.id.rlIntoLayout, ViewReadingLimitOneIntroBookBindingImpl.VIEW_RL_INTO_LAYOUT);
        sViewsWithIds.put(R.id.tvIntroDesc, ViewReadingLimitOneIntroBookBindingImpl.VIEW_TV_INTRO_DESC);
        sViewsWithIds.put(R.id.rlImgContent, ViewReadingLimitOneIntroBookBindingImpl.VIEW_RL_IMG_CONTENT);
        sViewsWithIds.put(R.id.bookViewCover, ViewReadingLimitOneIntroBookBindingImpl.VIEW_BOOK_VIEW_COVER);
        sViewsWithIds.put(R.id.tvBookName, ViewReadingLimitOneIntroBookBindingImpl.VIEW_TV_BOOK_NAME);
    }

    public ViewReadingLimitOneIntroBookBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 9 is the array size: slot 0 plus slots 1 to 8. Adding a view means raising this count
        // along with adding a new constant.
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so the only work is resetting the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 from construction and 1 from invalidateAll count as pending.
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
        // requestRebind runs outside the synchronized block, so the scheduled executeBindings can
        // take the lock.
        requestRebind();
    }

    private ViewReadingLimitOneIntroBookBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        super(
                component,
                root,
                0,
                (ImageView) bindings[VIEW_IMG_ITEM_LAYOUT],
                (ImageView) bindings[VIEW_IMG_ITEM_LAYOUT_LINE],
                (BookImageView) bindings[VIEW_BOOK_VIEW_COVER],
                (CountDownView) bindings[VIEW_COUNT_DOWN_VIEW],
                (RelativeLayout) bindings[VIEW_RL_IMG_CONTENT],
                (RelativeLayout) bindings[VIEW_RL_INTO_LAYOUT],
                (RelativeLayout) bindings[VIEW_RL_ITEM_LAYOUT],
                (TextView) bindings[VIEW_TV_BOOK_NAME],
                (TextView) bindings[VIEW_TV_INTRO_DESC]
        );

        // The field was just filled from slot 0, the root. Its tag is cleared before setRootTag
        // stores the binding on it.
        rlItemLayout.setTag(null);

        setRootTag(root);
        // Starts dirty, so the first rebind pass resets mDirtyFlags.
        invalidateAll();
    }


    /**
     * Compile-time constants, which lets the static block read them even though they are declared
     * after it. VIEW_RL_ITEM_LAYOUT is 0 because that slot holds the root.
     */
    private static final int
            VIEW_IMG_ITEM_LAYOUT = 1,
            VIEW_IMG_ITEM_LAYOUT_LINE = 2,
            VIEW_COUNT_DOWN_VIEW = 3,
            VIEW_RL_INTO_LAYOUT = 4,
            VIEW_TV_INTRO_DESC = 5,
            VIEW_RL_IMG_CONTENT = 6,
            VIEW_BOOK_VIEW_COVER = 7,
            VIEW_TV_BOOK_NAME = 8,
            VIEW_RL_ITEM_LAYOUT = 0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and nothing triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id without keeping the value.
        return true;
    }

}
