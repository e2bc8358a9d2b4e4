/*
 * Concrete binding for the book-info creation layout. The constructor maps the LinearLayout root
 * and twelve id-tagged views into a thirteen-slot array, passes them to the base constructor and
 * schedules a first rebind. A caller may set the CreateBookInfoModel directly or by BR id through
 * setVariable; either way it is only stored. executeBindings writes no view properties and only
 * clears the dirty flags, so hasPendingBindings turns false once a scheduled pass has run.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityCreateBookInfoBindingImpl extends ActivityCreateBookInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-tagged view its slot number; slot 0 is reserved for the root, which gives
        // the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.rlRooViewLayout, 2);
        sViewsWithIds.put(R.id.root_cover_preview, 3);
        sViewsWithIds.put(R.id.bookCover, 4);
        sViewsWithIds.put(R.id.bookCoverClick, 5);
        sViewsWithIds.put(R.id.llBookTitle, 6);
        sViewsWithIds.put(R.id.imgBookTitle, 7);
        sViewsWithIds.put(R.id.editText, 8);
        sViewsWithIds.put(R.id.rlLanguageLayout, 9);
        sViewsWithIds.put(R.id.mSexSelectView, 10);
        sViewsWithIds.put(R.id.mWriterAgeLayout, 11);
        sViewsWithIds.put(R.id.tvNextBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityCreateBookInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBookInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching base parameter, for example bindings[4]
        // becomes bookCover and bindings[12] becomes tvNextBtn; a view whose type does not match
        // its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.cynonor.meganovel.ui.writer.view.NewEditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cynonor.meganovel.ui.writer.view.SexSelectView) bindings[10]
            , (com.cynonor.meganovel.ui.writer.view.WriterAgeLayout) bindings[11]
            , (com.cynonor.meganovel.ui.writer.view.LanguageSelectView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.cynonor.meganovel.ui.writer.view.GenerateCoverPreview) bindings[3]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // The root has no public field, so it is kept here; its layout tag is cleared after
        // mapping, and setRootTag records this binding on the view.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id falls through and returns false, so callers can tell the variable was not
        // taken; a value of another type for this id throws ClassCastException.
        if (com.cynonor.meganovel.BR.writeBookInfoModel == variableId) {
            setWriteBookInfoModel((com.cynonor.meganovel.viewmodels.CreateBookInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWriteBookInfoModel(@Nullable com.cynonor.meganovel.viewmodels.CreateBookInfoModel WriteBookInfoModel) {
        this.mWriteBookInfoModel = WriteBookInfoModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
