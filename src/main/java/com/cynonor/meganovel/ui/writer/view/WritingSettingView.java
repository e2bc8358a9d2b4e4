/*
 * A ConstraintLayout panel for the chapter editor that shows a note switch, a chapter-end-note
 * entry and a delete entry, and decides which of them are visible and whether a touch may change
 * the chapter type. It only works inside CreateChapterActivity: every method casts getContext() to
 * that activity, reads channel position, page type and chapter type from it, and writes the
 * chapter type back. setChapterData should run first, because it stores the book and chapter
 * record and derives signed, which the touch and click handlers check. A touch on the switch runs
 * onNoteSwitchTouched, which shows a toast, opens a confirm dialog whose confirm button calls
 * onNoteSwitchClick, or flips the switch directly; delete and end-note clicks are wired through
 * the two setter methods.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewWritingSettingBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.model.WritingChapterModel;
import com.cynonor.meganovel.ui.dialog.CenterCommonDialog;
import com.cynonor.meganovel.ui.writer.CreateChapterActivity;
import com.cynonor.meganovel.ui.writer.dialog.NoteSwtichDialog;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WritingSettingView extends ConstraintLayout {

    /**
     * Inflated from view_writing_setting and attached to this view in the constructor; every
     * handler reaches the child views through it.
     */
    public ViewWritingSettingBinding binding;

    /**
     * Created on the first touch that passes the review-status check and reused afterwards.
     */
    public NoteSwtichDialog noteSwitchDialog;

    /**
     * Null means a new chapter: the delete entry is hidden, and the review status read in the
     * touch and confirm paths comes from this record.
     */
    public WritingChapterModel.ChaptersBean.RecordsBean chapterRecord;
    public Book book;
    /**
     * Set to true only when setChapterData sees contract status SIGNED or ARCHIVED; no code sets
     * it back to false, so a later call with an unsigned book keeps it true.
     */
    public boolean signed = false;


    public WritingSettingView(Context context) {
        this(context, null);
    }

    public WritingSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here; the binding must be inflated before setupNoteSwitch,
     * which reads binding.noteSwitch.
     */
    public WritingSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateBinding();

        setupNoteSwitch();
    }

    private void setupNoteSwitch() {
        // Returning false leaves the event unconsumed, so the switch still does its own touch
        // handling. The listener receives each MotionEvent of a gesture, so onNoteSwitchTouched
        // can run more than once per press.
        binding.noteSwitch.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                onNoteSwitchTouched();
                return false;
            }
        });
    }

    private void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_setting, this, true);
    }

    /**
     * 设置书籍数据
     */
    public void setChapterData(WritingChapterModel.ChaptersBean.RecordsBean chapter, Book book) {
        // 已签约或已归档的书籍
        if(book != null && !TextUtils.isEmpty(book.getContractStatus())) {
            if("SIGNED".equals(book.getContractStatus())
                    || "ARCHIVED".equals(book.getContractStatus())) {
                signed = true;
            }
        }
        this.book = book;
        chapterRecord = chapter;

        binding.noteSwitch.setCanScroll(false);

        // Chapter type 1 means the switch is on, and the end note is hidden while it is on. For
        // example, type 2 leaves the switch unchecked and the end note visible, until the branches
        // below override this.
        binding.noteSwitch.setChecked(((CreateChapterActivity) getContext()).getChapterType() == 1);
        binding.chapterEndNote.setVisibility(binding.noteSwitch.isChecked() ? GONE : VISIBLE);

        // In channel 1, page type 0 shows both rows. Otherwise the chapter type decides: 0 hides
        // both, 1 shows the switch checked and hides the end note, 2 hides the switch row and
        // shows the end note, and any other value shows both. Hiding the switch's parent removes
        // the whole row.
        if (((CreateChapterActivity) getContext()).getChannelPos() == 1) {

            if (((CreateChapterActivity) getContext()).getPageType() == 0) {
                ((ViewGroup) binding.noteSwitch.getParent()).setVisibility(View.VISIBLE);
                binding.chapterEndNote.setVisibility(View.VISIBLE);
            } else {
                if (((CreateChapterActivity) getContext()).getChapterType() == 0) {
                    ((ViewGroup) binding.noteSwitch.getParent()).setVisibility(View.GONE);
                    binding.chapterEndNote.setVisibility(View.GONE);

                } else if (((CreateChapterActivity) getContext()).getChapterType() == 1) {
                    ((ViewGroup) binding.noteSwitch.getParent()).setVisibility(View.VISIBLE);
                    binding.noteSwitch.setChecked(((CreateChapterActivity) getContext()).getChapterType() == 1);
                    binding.chapterEndNote.setVisibility(View.GONE);

                } else if (((CreateChapterActivity) getContext()).getChapterType() == 2) {
                    ((ViewGroup) binding.noteSwitch.getParent()).setVisibility(View.GONE);
                    binding.chapterEndNote.setVisibility(View.VISIBLE);

                } else {
                    ((ViewGroup) binding.noteSwitch.getParent()).setVisibility(View.VISIBLE);
                    binding.chapterEndNote.setVisibility(View.VISIBLE);

                }
            }

        } else {
            // In other channels, type 1 keeps the end note hidden from the step above, and any
            // other type forces both rows visible.
            binding.noteSwitch.setChecked(((CreateChapterActivity) getContext()).getChapterType() == 1);

            if (((CreateChapterActivity) getContext()).getChapterType() != 1) {
                ((ViewGroup) binding.noteSwitch.getParent()).setVisibility(View.VISIBLE);
                binding.chapterEndNote.setVisibility(View.VISIBLE);
            }
        }

        // Deleting is only offered when an existing chapter record was passed in.
        if(chapterRecord != null) {
            binding.deleteChapter.setVisibility(VISIBLE);
        } else {
            binding.deleteChapter.setVisibility(GONE);
        }
    }

    /**
     * Checks run in this order: review status, signed, note status. Each failing check shows a
     * toast and stops before anything changes.
     */
    public void onNoteSwitchTouched() {
        // In channel 1 on a non-zero page type, a chapter that is UNCHECK, CHECKING or REFUSE
        // cannot be toggled.
        if (((CreateChapterActivity) getContext()).getChannelPos() == 1
                && ((CreateChapterActivity) getContext()).getPageType() != 0) {
            // 章节处于待审核、审核中或被拒绝状态时不允许切换
            if (chapterRecord.getCheckInfo() != null &&
                    ("UNCHECK".equals(chapterRecord.getCheckInfo().getCheckStatus())
                            || "CHECKING".equals(chapterRecord.getCheckInfo().getCheckStatus())
                            || "REFUSE".equals(chapterRecord.getCheckInfo().getCheckStatus()))) {
                ToastAlone.showShort(0, getContext().getString(R.string.str_checking_note));
                return;
            }
        }
        if (noteSwitchDialog == null) {
            noteSwitchDialog = new NoteSwtichDialog(getContext());
        }
        // The confirm listener is reattached on every touch, so the dialog's confirm button always
        // routes to onNoteSwitchClick.
        noteSwitchDialog.setConfirmListener(view -> onNoteSwitchClick(view));

        if(!signed) {
            ToastAlone.showShort(0, getContext().getString(R.string.str_signed_tips));
            return;
        }

        // A note status of exactly "0" blocks note changes; a null or empty status lets the touch
        // continue.
        if(book != null && !TextUtils.isEmpty(book.noteStatus)
                && "0".equals(book.noteStatus)) {
           ToastAlone.showShort(0, getContext().getString(R.string.str_writing_error_tip3));
            return;
        }

        // In channel 0, turning the note on from type 0 or 2 needs confirmation. From type 1 the
        // switch flips at once: checked becomes unchecked, the chapter type is set to 0, and the
        // end note becomes visible.
        if (((CreateChapterActivity) getContext()).getChannelPos() == 0) {
            if (((CreateChapterActivity) getContext()).getChapterType() == 0
                    || ((CreateChapterActivity) getContext()).getChapterType() == 2) {

                noteSwitchDialog.setTitle(getContext().getString(R.string.str_writing_dialog_note_open_title));
                noteSwitchDialog.setSubTitle(getContext().getString(R.string.str_writing_dialog_note_open));
                noteSwitchDialog.show();

            } else {
                binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
                ((CreateChapterActivity) getContext()).setChapterType(binding.noteSwitch.isChecked() ? 1 : 0);
                if (((CreateChapterActivity) getContext()).getChannelPos() != 1) {
                    binding.chapterEndNote.setVisibility(binding.noteSwitch.isChecked() ? GONE : VISIBLE);
                }
            }
        } else if (((CreateChapterActivity) getContext()).getChannelPos() == 1) {
            // Channel 1, page type 1 with a type-1 chapter asks for confirmation before closing
            // the note.
            if (((CreateChapterActivity) getContext()).getChapterType() == 1
                    && ((CreateChapterActivity) getContext()).getPageType() == 1) {

                noteSwitchDialog.setTitle(getContext().getString(R.string.str_writing_dialog_note_close_title));
                noteSwitchDialog.setSubTitle(getContext().getString(R.string.str_writing_dialog_nomal_close));
                noteSwitchDialog.show();

            } else {
                // Page type 0 in channel 1 follows the same open-with-confirmation and
                // close-directly rules as channel 0.
                if (((CreateChapterActivity) getContext()).getPageType() == 0) {
                    if (((CreateChapterActivity) getContext()).getChapterType() == 0
                            || ((CreateChapterActivity) getContext()).getChapterType() == 2) {

                        noteSwitchDialog.setTitle(getContext().getString(R.string.str_writing_dialog_note_open_title));
                        noteSwitchDialog.setSubTitle(getContext().getString(R.string.str_writing_dialog_note_open));
                        noteSwitchDialog.show();

                    } else {
                        binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
                        ((CreateChapterActivity) getContext()).setChapterType(binding.noteSwitch.isChecked() ? 1 : 0);
                        binding.chapterEndNote.setVisibility(binding.noteSwitch.isChecked() ? GONE : VISIBLE);
                    }
                } else {
                    // On the remaining page types, UNCHECK and CHECKING still block the toggle.
                    // Otherwise the switch flips and the chapter type is written back, but
                    // end-note visibility is left as setChapterData set it.
                    if (chapterRecord.getCheckInfo() != null &&
                            ("UNCHECK".equals(chapterRecord.getCheckInfo().getCheckStatus())
                                    || "CHECKING".equals(chapterRecord.getCheckInfo().getCheckStatus()))) {
                        ToastAlone.showShort(0, getContext().getString(R.string.str_checking_note));
                        return;
                    }

                    binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
                    ((CreateChapterActivity) getContext()).setChapterType(binding.noteSwitch.isChecked() ? 1 : 0);
                }
            }
        }
    }

    /**
     * Runs when the note dialog is confirmed. A fast second click or a missing binding returns
     * early, and every exit path reports the click to the tracking helper.
     */
    @SensorsDataInstrumented
    public final void onNoteSwitchClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (binding == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Channel 1 page type 0 flips the switch, stores type 1 or 0, and hides the end note when
        // the switch ends up on.
        if (((CreateChapterActivity) getContext()).getChannelPos() == 1) {
            if (((CreateChapterActivity) getContext()).getPageType() == 0) {
                binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
                ((CreateChapterActivity) getContext()).setChapterType(binding.noteSwitch.isChecked() ? 1 : 0);
                binding.chapterEndNote.setVisibility(binding.noteSwitch.isChecked() ? GONE : VISIBLE);
            } else {

                if (chapterRecord.getCheckInfo() != null &&
                        ("UNCHECK".equals(chapterRecord.getCheckInfo().getCheckStatus())
                                || "CHECKING".equals(chapterRecord.getCheckInfo().getCheckStatus()))) {
                    ToastAlone.showShort(0, getContext().getString(R.string.str_checking_note));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // When an existing type-1 chapter is about to be switched off (the switch is still
                // checked here), the activity's next action is enabled before the flip.
                if (chapterRecord.getType() == 1 &&
                        binding.noteSwitch.isChecked()) {
                    ((CreateChapterActivity) getContext()).setNextEnabled(true);
                }

                binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
                ((CreateChapterActivity) getContext()).setChapterType(binding.noteSwitch.isChecked() ? 1 : 0);
            }
        } else {
            // Outside channel 1 the flip also resyncs end-note visibility: checked gives type 1
            // with the end note gone, unchecked gives type 0 with it visible.
            binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
            ((CreateChapterActivity) getContext()).setChapterType(binding.noteSwitch.isChecked() ? 1 : 0);


            if (((CreateChapterActivity) getContext()).getChannelPos() != 1) {
                binding.chapterEndNote.setVisibility(binding.noteSwitch.isChecked() ? GONE : VISIBLE);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onDeleteClick(View.OnClickListener listener, View view) {
        // A signed book whose chapter status in the activity is non-zero cannot delete the
        // chapter; unsigned books always reach the confirm dialog.
        if(signed && ((CreateChapterActivity) getContext()).getChapterStatus() != 0) {
            ToastAlone.showShort(0, getContext().getString(R.string.str_writing_delete_tip));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        CenterCommonDialog centerCommonDialog = new CenterCommonDialog(getContext(), WritingSettingView.class.getSimpleName(), 1);
        centerCommonDialog.setPageName(WritingSettingView.class.getSimpleName());
        // Only a confirm calls the caller's listener, with the delete view as the source; cancel
        // does nothing.
        centerCommonDialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
            @Override
            public void onConfirm() {
                // 删除操作
                if(listener != null) {
                    listener.onClick(binding.deleteChapter);
                }
            }

            @Override
            public void cancel() {
            }
        });
        // The dialog is shown with an empty title, the delete prompt, and delete and cancel button
        // labels.
        centerCommonDialog.showContent("",
                getContext().getString(R.string.str_dialog_delete_tips),
                getContext().getString(R.string.str_delete),
                getContext().getString(R.string.str_cancel));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onChapterEndNoteClick(View.OnClickListener listener, View view) {
        // These are the same two gates as the note switch: the book must be signed and its note
        // status must not be "0".
        if(!signed) {
            ToastAlone.showShort(0, getContext().getString(R.string.str_signed_tips));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if(book != null && !TextUtils.isEmpty(book.noteStatus)
                && "0".equals(book.noteStatus)) {
            ToastAlone.showShort(0, getContext().getString(R.string.str_writing_error_tip3));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The caller's listener runs before the end-note editor is opened.
        listener.onClick(view);

        // Opens another CreateChapterActivity for editing the end note. It copies the book,
        // channel, current bottom-note content, page type and write status, and sets
        // forceBottomNote to true.
        Intent intent = new Intent(getContext(), CreateChapterActivity.class);
        intent.putExtra("bookBean", book);
        intent.putExtra("channalPos", ((CreateChapterActivity) getContext()).getChannelPos());
        intent.putExtra("bottomNoteContent", ((CreateChapterActivity) getContext()).getBottomNoteContent());
        intent.putExtra("forceBottomNote", true);
        intent.putExtra("pageType", ((CreateChapterActivity) getContext()).getPageType());
        intent.putExtra("writeStatus", ((CreateChapterActivity) getContext()).getWriteStatus());
        ((CreateChapterActivity) getContext()).startActivityForResult(intent, 200);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setChapterEndNoteListener(View.OnClickListener listener, String content) {
        // The end-note click goes through onChapterEndNoteClick, so the signed and note-status
        // checks run before the caller's listener.
        binding.chapterEndNote.setOnClickListener(view -> onChapterEndNoteClick(listener, view));
    }

    public void setCheckSigningDeleteListener(View.OnClickListener listener) {
        // If the binding is missing, no delete listener is attached and the delete entry does
        // nothing when tapped.
        if(binding == null) return;

        binding.deleteChapter.setOnClickListener(view -> onDeleteClick(listener, view));
    }
}
