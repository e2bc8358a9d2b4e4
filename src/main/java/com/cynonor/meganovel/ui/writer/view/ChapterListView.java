/*
 * Renders one chapter row of a writer's chapter list and turns taps on it into numbered action
 * events for the hosting activity. bind fills in the name, word count, author icon and timestamp,
 * then picks a layout by mode. Mode 0 hides every action and may show a scheduled-publish
 * countdown, mode 1 shows review results with resume and modify controls, and any other mode shows
 * trash-resume and delete. Each tap handler wraps the row's current position and an action code in
 * a ClickActionType and passes it to the activity's action listener, so the view needs a
 * WriterChapterListActivity context and a prior bind.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.config.ClickActionType;
import com.cynonor.meganovel.databinding.ViewWritingDraftViewBinding;
import com.cynonor.meganovel.model.WritingChapterModel;
import com.cynonor.meganovel.ui.writer.WriterChapterListActivity;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.SpannableStringUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The public fields are read when a tap happens, not captured by the listeners, so changing mode
 * or position after construction changes what a later tap sends.
 */
public class ChapterListView extends ConstraintLayout {

    /**
     * Created in initView before any listener is attached; every widget that bind toggles is
     * reached through it.
     */
    public ViewWritingDraftViewBinding binding;
    /**
     * Chooses the layout branch in bind and the action code in onDeleteClick and onItemClick;
     * stays 0 when the view is built from XML.
     */
    public int mode;

    public String bookId;

    /**
     * Compared with "Completed" and "On-hold" by isBookActive; stays null when the view is built
     * from XML.
     */
    public String bookStatus;

    /**
     * Position of the last bound chapter, copied into every ClickActionType this row sends.
     */
    public int position;


    /**
     * initView must run before bindClickListeners because the listeners are attached through
     * binding. Assigning mode, bookId and bookStatus afterwards does not affect the listeners,
     * since they read these fields only when tapped.
     */
    public ChapterListView(Context context, int mode, String bookId, String bookStatus) {
        super(context);
        initView();
        initHook();
        bindClickListeners();
        this.mode = mode;
        this.bookId = bookId;
        this.bookStatus = bookStatus;
    }

    /**
     * Here mode keeps its default of 0 and bookStatus stays null, so a row built this way takes
     * the mode 0 layout and isBookActive returns true.
     */
    public ChapterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initHook();
        bindClickListeners();
    }

    public ChapterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initHook();
        bindClickListeners();
    }


    private void initHook() {
    }

    /**
     * Each listener runs the row's own handler first and then reports the tap to the Sensors
     * analytics helper.
     */
    private void bindClickListeners() {
        binding.trashResume.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onTrashResumeClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onDeleteClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.resume.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onResumeClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onModifyClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This listener makes the whole card clickable. Child buttons handle their own taps, so
        // pressing delete or resume does not also reach onItemClick, while onModifyClick reaches
        // it on purpose through performClick.
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onItemClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    /**
     * Sets full-width, content-height params, then inflates with attachToRoot true so the layout's
     * views become direct children of this ConstraintLayout.
     */
    private void initView() {
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_draft_view, this, true);


    }


    @SensorsDataInstrumented
    private void onTrashResumeClick(View v) {
        // Sends action code 1. The cast requires the view's context to be the
        // WriterChapterListActivity itself.
        WriterChapterListActivity activity = (WriterChapterListActivity) getContext();
        activity.getActionClickListener().onActionClick(v, new ClickActionType(position, 1));
    }

    /**
     * A null chapter returns before anything changes, leaving the previous contents and position
     * in place. Branches set GONE as well as VISIBLE on the widgets they manage because the same
     * view can be bound again to a different chapter.
     */
    public void bind(WritingChapterModel.ChaptersBean.RecordsBean chapter, int position) {
        if (chapter == null) return;
        // Stored first so that every click handler reports this row's index.
        this.position = position;

        binding.chapterName.setText(chapter.getChapterName());
// 构建字符串， "字数: " 用灰色，数字用深色
        String text = getContext().getString(R.string.str_words) + ": ";
        String num = StringUtil.changeNumToKOrM(chapter.getWordNum());

        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(text)
                .setForegroundColor(CompatUtils.getColor(R.color.color_100_B0B7BD))
                .append(num)
                .setForegroundColor(CompatUtils.getColor(R.color.color_100_18050F));

// 显示到 TextView
        binding.wordCount.setText(builder.build());


        // Type 1 rows show the author icon in every mode.
        if (chapter.getType() == 1) {
            binding.chapterAuthorIcon.setVisibility(VISIBLE);
        } else {
            binding.chapterAuthorIcon.setVisibility(GONE);
        }
        // In mode 0 no action button or review message is shown; only the scheduled-publish
        // indicator and the creation time vary.
        if (mode == 0) {

            setBackgroundColor(Color.parseColor("#F7F7F7"));



            binding.trashResume.setVisibility(GONE);
            binding.resume.setVisibility(GONE);
            binding.spaceLayout.setVisibility(GONE);
            binding.delete.setVisibility(GONE);
            binding.modify.setVisibility(GONE);

            binding.resultTips.setVisibility(GONE);
            binding.resultTipsMsz.setVisibility(GONE);
            binding.tvChapterRefuse.setVisibility(GONE);
            binding.tvChapterRejectReason.setVisibility(GONE);
            binding.tvNoteRefuse.setVisibility(GONE);
            binding.tvNoteRejectReason.setVisibility(GONE);
            binding.noteRejectReasonEmptyView.setVisibility(GONE);

            // The countdown shows only for a publish time still ahead of the current clock on a
            // book that isBookActive accepts. For example, a time ten minutes ahead with
            // bookStatus "On-hold" hides it.
            if (chapter.getPublishTime() > 0 && chapter.getPublishTime() > System.currentTimeMillis() && isBookActive()) {
                binding.publishTime.setVisibility(VISIBLE);
                binding.lottieView.setVisibility(VISIBLE);
                binding.publishTime.setText(TimeUtils.getWritingDate(chapter.getPublishTime(), "HH:mm:ss"));
                binding.lottieView.setAnimation("writing_release_waiting.json");
                // Keeps looping until cancelAnimation runs on a later bind or in
                // onDetachedFromWindow.
                binding.lottieView.loop(true);
                binding.lottieView.playAnimation();
            } else {
                binding.publishTime.setVisibility(GONE);
                binding.lottieView.setVisibility(GONE);
                // Cancelling here stops an animation that a previous bind of this view left
                // running.
                binding.lottieView.cancelAnimation();
            }

            // A creation time of zero or less clears the text, so a date from an earlier chapter
            // does not remain.
            if (chapter.getCtime() > 0) {
                binding.createTime.setText(TimeUtils.getWritingDate(chapter.getCtime(), "HH:mm:ss"));

            } else {
                binding.createTime.setText("");
            }

        } else if (mode == 1) {

            // In mode 1 the row reflects the review state held in getCheckInfo. With no check
            // info, or with statuses none of the tests below match, it falls to the last branch,
            // which hides all controls.
            binding.resultTipsMsz.setTextColor(CompatUtils.getColor(R.color.color_100_89929C));
            binding.resultTips.setTextColor(CompatUtils.getColor(R.color.color_ff000000));

            binding.publishTime.setVisibility(GONE);
            binding.lottieView.setVisibility(GONE);
            binding.lottieView.cancelAnimation();

            if (chapter.getCtime() > 0) {
                binding.createTime.setText(TimeUtils.getWritingDate(chapter.getCtime(), "HH:mm:ss"));
            } else {
                binding.createTime.setText("");
            }

            // For UNCHECK or CHECKING, only the in-review tip and its message appear, with no
            // resume, delete or modify control.
            if (chapter.getCheckInfo() != null && ("UNCHECK".equals(chapter.getCheckInfo().getCheckStatus())
                    || "CHECKING".equals(chapter.getCheckInfo().getCheckStatus()))) {
                binding.trashResume.setVisibility(GONE);
                binding.spaceLayout.setVisibility(VISIBLE);
                binding.resume.setVisibility(GONE);
                binding.delete.setVisibility(GONE);
                binding.resultTips.setText(R.string.str_in_review);
                binding.resultTips.setVisibility(View.VISIBLE);
                binding.resultTipsMsz.setVisibility(View.VISIBLE);

                binding.tvChapterRefuse.setVisibility(GONE);
                binding.tvChapterRejectReason.setVisibility(GONE);
                binding.tvNoteRefuse.setVisibility(GONE);
                binding.tvNoteRejectReason.setVisibility(GONE);
                binding.noteRejectReasonEmptyView.setVisibility(GONE);
                binding.modify.setVisibility(GONE);
                binding.resultTipsMsz.setText(getContext().getString(R.string.str_chapter_checking));
                setBackgroundColor(getResources().getColor(R.color.white));
            } else if (chapter.getCheckInfo() != null && ("REFUSE".equals(chapter.getCheckInfo().getCheckStatus())
                    || "REFUSE".equals(chapter.getCheckInfo().getNoteCheckStatus()))) {
                // A refusal of either the chapter or its note lands here. Modify is shown in this
                // branch, and resume only when the check info allows restoring. Which refusal
                // lines appear then depends on the chapter type.
                binding.spaceLayout.setVisibility(VISIBLE);
                binding.trashResume.setVisibility(GONE);

                // 允许恢复时才显示恢复按钮
                if (chapter.getCheckInfo().getRestore()) {
                    binding.resume.setVisibility(VISIBLE);
                } else {
                    binding.resume.setVisibility(GONE);
                }

                binding.delete.setVisibility(GONE);
                binding.spaceLayout.setVisibility(VISIBLE);
                binding.modify.setVisibility(VISIBLE);
                binding.resultTips.setVisibility(GONE);
                binding.resultTipsMsz.setVisibility(GONE);
                // Type 0 shows only the chapter refusal line, plus the reason when it is
                // non-empty. The spacer view takes the place of the note reason.
                if (chapter.getType() == 0) {//章节被打回
                    binding.tvChapterRefuse.setVisibility(VISIBLE);
                    binding.tvChapterRefuse.setTextColor(CompatUtils.getColor(R.color.color_100_E33E33));
                    TextViewUtils.setText(binding.tvChapterRefuse, getResources().getString(R.string.str_chapter_refuse));
                    if (chapter.getCheckInfo() != null && !StringUtil.isEmpty(chapter.getCheckInfo().getRejectReason())) {
                        TextViewUtils.setText(binding.tvChapterRejectReason, chapter.getCheckInfo().getRejectReason());
                        binding.tvChapterRejectReason.setVisibility(VISIBLE);
                    } else {
                        binding.tvChapterRejectReason.setVisibility(GONE);
                    }

                    binding.tvNoteRefuse.setVisibility(GONE);
                    binding.tvNoteRejectReason.setVisibility(GONE);
                    binding.noteRejectReasonEmptyView.setVisibility(VISIBLE);
                    setBackgroundColor(Color.parseColor("#FFF5F5"));
                } else if (chapter.getType() == 1) {//注释被打回
                    // Type 1 shows only the note refusal line. Here and in the refused type 2
                    // cases below, the spacer is visible exactly when no note reason line is
                    // shown.
                    binding.tvNoteRefuse.setVisibility(VISIBLE);
                    binding.tvNoteRefuse.setTextColor(CompatUtils.getColor(R.color.color_100_E33E33));
                    TextViewUtils.setText(binding.tvNoteRefuse, getResources().getString(R.string.str_note_refuse));
                    if (chapter.getCheckInfo() != null && !StringUtil.isEmpty(chapter.getCheckInfo().getRejectReason())) {
                        TextViewUtils.setText(binding.tvNoteRejectReason, chapter.getCheckInfo().getRejectReason());
                        binding.tvNoteRejectReason.setVisibility(VISIBLE);
                        binding.noteRejectReasonEmptyView.setVisibility(GONE);
                    } else {
                        binding.tvNoteRejectReason.setVisibility(GONE);
                        binding.noteRejectReasonEmptyView.setVisibility(VISIBLE);
                    }

                    binding.tvChapterRefuse.setVisibility(GONE);
                    binding.tvChapterRejectReason.setVisibility(GONE);
                    setBackgroundColor(Color.parseColor("#FFF5F5"));
                } else if (chapter.getType() == 2) {
                    // Type 2 compares both statuses. With both at REFUSE, two refusal lines appear
                    // on the same background as types 0 and 1. With the chapter at REFUSE and the
                    // note at PASS, a refusal line and an approval line appear on the #EBF8FC
                    // background.
                    if ("REFUSE".equals(chapter.getCheckInfo().getCheckStatus())
                            && "REFUSE".equals(chapter.getCheckInfo().getNoteCheckStatus())) {
                        //章节和注释打回
                        binding.tvChapterRefuse.setVisibility(VISIBLE);
                        binding.tvChapterRefuse.setTextColor(CompatUtils.getColor(R.color.color_100_E33E33));
                        TextViewUtils.setText(binding.tvChapterRefuse, getResources().getString(R.string.str_chapter_refuse));
                        if (chapter.getCheckInfo() != null && !StringUtil.isEmpty(chapter.getCheckInfo().getRejectReason())) {
                            TextViewUtils.setText(binding.tvChapterRejectReason, chapter.getCheckInfo().getRejectReason());
                            binding.tvChapterRejectReason.setVisibility(VISIBLE);
                        } else {
                            binding.tvChapterRejectReason.setVisibility(GONE);

                        }
                        binding.tvNoteRefuse.setVisibility(VISIBLE);
                        binding.tvNoteRefuse.setTextColor(CompatUtils.getColor(R.color.color_100_E33E33));
                        TextViewUtils.setText(binding.tvNoteRefuse, getResources().getString(R.string.str_note_refuse));
                        // In this case the note line takes its text from getNoteRejectReason,
                        // while the chapter line uses getRejectReason.
                        if (chapter.getCheckInfo() != null && !StringUtil.isEmpty(chapter.getCheckInfo().getNoteRejectReason())) {
                            TextViewUtils.setText(binding.tvNoteRejectReason, chapter.getCheckInfo().getNoteRejectReason());
                            binding.tvNoteRejectReason.setVisibility(VISIBLE);
                            binding.noteRejectReasonEmptyView.setVisibility(GONE);
                        } else {
                            binding.tvNoteRejectReason.setVisibility(GONE);
                            binding.noteRejectReasonEmptyView.setVisibility(VISIBLE);

                        }
                        setBackgroundColor(Color.parseColor("#FFF5F5"));
                    } else if ("REFUSE".equals(chapter.getCheckInfo().getCheckStatus())
                            && "PASS".equals(chapter.getCheckInfo().getNoteCheckStatus())) {
                        //章节被拒绝  注释已过
                        binding.tvChapterRefuse.setVisibility(VISIBLE);
                        binding.tvChapterRefuse.setTextColor(CompatUtils.getColor(R.color.color_100_E33E33));
                        TextViewUtils.setText(binding.tvChapterRefuse, getResources().getString(R.string.str_chapter_refuse));
                        if (chapter.getCheckInfo() != null && !StringUtil.isEmpty(chapter.getCheckInfo().getRejectReason())) {
                            TextViewUtils.setText(binding.tvChapterRejectReason, chapter.getCheckInfo().getRejectReason());
                            binding.tvChapterRejectReason.setVisibility(VISIBLE);

                        } else {
                            binding.tvChapterRejectReason.setVisibility(GONE);
                        }

                        binding.tvNoteRefuse.setVisibility(VISIBLE);
                        // The note line is reused to show approval, in the approval colour and
                        // without any reason text.
                        binding.tvNoteRefuse.setTextColor(CompatUtils.getColor(R.color.color_100_0085ff));
                        TextViewUtils.setText(binding.tvNoteRefuse, getResources().getString(R.string.str_note_approve));
                        binding.tvNoteRejectReason.setVisibility(GONE);
                        binding.noteRejectReasonEmptyView.setVisibility(VISIBLE);
                        setBackgroundColor(Color.parseColor("#EBF8FC"));
                    } else if ("REFUSE".equals(chapter.getCheckInfo().getNoteCheckStatus())
                            && "PASS".equals(chapter.getCheckInfo().getCheckStatus())) {

                        //注释被拒绝&章节通过
                        binding.tvChapterRefuse.setVisibility(VISIBLE);
                        // This mirrors the previous case: the chapter line shows approval, and
                        // only the note line carries a reason.
                        binding.tvChapterRefuse.setTextColor(CompatUtils.getColor(R.color.color_100_0085ff));

                        TextViewUtils.setText(binding.tvChapterRefuse, getResources().getString(R.string.str_chapter_approve));
                        binding.tvChapterRejectReason.setVisibility(GONE);

                        binding.tvNoteRefuse.setVisibility(VISIBLE);
                        binding.tvNoteRefuse.setTextColor(CompatUtils.getColor(R.color.color_100_E33E33));
                        TextViewUtils.setText(binding.tvNoteRefuse, getResources().getString(R.string.str_note_refuse));
                        if (chapter.getCheckInfo() != null && !StringUtil.isEmpty(chapter.getCheckInfo().getNoteRejectReason())) {
                            TextViewUtils.setText(binding.tvNoteRejectReason, chapter.getCheckInfo().getNoteRejectReason());
                            binding.tvNoteRejectReason.setVisibility(VISIBLE);
                            binding.noteRejectReasonEmptyView.setVisibility(GONE);
                        } else {
                            binding.tvNoteRejectReason.setVisibility(GONE);
                            binding.noteRejectReasonEmptyView.setVisibility(VISIBLE);
                        }
                        setBackgroundColor(Color.parseColor("#EBF8FC"));
                    } else {
                        // A type 2 row reaches this branch with, for example, the chapter at
                        // REFUSE and the note at UNCHECK. It then shows no refusal lines and a
                        // white background, but modify, and resume when allowed, stay visible from
                        // above.
                        binding.tvChapterRefuse.setVisibility(GONE);
                        binding.tvChapterRejectReason.setVisibility(GONE);
                        binding.tvNoteRefuse.setVisibility(GONE);
                        binding.tvNoteRejectReason.setVisibility(GONE);
                        binding.noteRejectReasonEmptyView.setVisibility(GONE);
                        setBackgroundColor(getResources().getColor(R.color.white));
                    }

                }
            } else {
                // With no check info or with unhandled statuses, the row is plain white with every
                // control and message hidden.
                binding.spaceLayout.setVisibility(GONE);
                binding.trashResume.setVisibility(GONE);
                binding.resume.setVisibility(GONE);
                binding.delete.setVisibility(GONE);
                binding.resultTips.setVisibility(GONE);
                binding.resultTipsMsz.setVisibility(GONE);
                binding.modify.setVisibility(GONE);

                binding.tvChapterRefuse.setVisibility(GONE);
                binding.tvChapterRejectReason.setVisibility(GONE);
                binding.tvNoteRefuse.setVisibility(GONE);
                binding.tvNoteRejectReason.setVisibility(GONE);
                binding.noteRejectReasonEmptyView.setVisibility(GONE);
                setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {

            // Any mode other than 0 and 1 offers trash-resume and delete and stops the countdown.
            // The time shown is the update time rather than the creation time.
            setBackgroundColor(getResources().getColor(R.color.color_100_FAFAFA));
            binding.trashResume.setVisibility(VISIBLE);
            binding.resume.setVisibility(GONE);
            binding.spaceLayout.setVisibility(GONE);
            binding.delete.setVisibility(VISIBLE);
            binding.publishTime.setVisibility(GONE);
            binding.lottieView.setVisibility(GONE);
            binding.lottieView.cancelAnimation();

            binding.resultTips.setVisibility(GONE);
            binding.resultTipsMsz.setVisibility(GONE);
            binding.tvChapterRefuse.setVisibility(GONE);
            binding.tvChapterRejectReason.setVisibility(GONE);
            binding.tvNoteRefuse.setVisibility(GONE);
            binding.tvNoteRejectReason.setVisibility(GONE);
            binding.noteRejectReasonEmptyView.setVisibility(GONE);
            // Same rule as the creation time: a value of zero or less clears the text.
            if (chapter.getUtime() > 0) {
                binding.createTime.setText(TimeUtils.getWritingDate(chapter.getUtime(), "HH:mm:ss"));
            } else {
                binding.createTime.setText("");
            }
        }

    }

    /**
     * Returns true when bookStatus is null or empty, or is anything other than exactly "Completed"
     * or "On-hold". Because equals is case-sensitive, "completed" in lower case counts as active.
     */
    public final boolean isBookActive() {
        return TextUtils.isEmpty(bookStatus) || (!bookStatus.equals("Completed") && !bookStatus.equals("On-hold"));
    }

    @SensorsDataInstrumented
    public final void onDeleteClick(View v) {
        // Mode 0 sends action code 5, and every other mode sends code 2.
        if (mode == 0) {
            WriterChapterListActivity activity = (WriterChapterListActivity) getContext();
            activity.getActionClickListener().onActionClick(v, new ClickActionType(position, 5));
        } else {
            WriterChapterListActivity activity = (WriterChapterListActivity) getContext();
            activity.getActionClickListener().onActionClick(v, new ClickActionType(position, 2));
        }
    }

    @SensorsDataInstrumented
    public final void onResumeClick(View v) {
        // Sends action code 3. The resume button is made visible only in refused mode 1 rows whose
        // check info allows restoring.
        WriterChapterListActivity activity = (WriterChapterListActivity) getContext();
        activity.getActionClickListener().onActionClick(v, new ClickActionType(position, 3));
    }

    @SensorsDataInstrumented
    public final void onModifyClick(View v) {
        // Goes through the row's own click listener, so a modify tap becomes onItemClick and sends
        // action code 4 with this row's position.
        performClick();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only mode 0 starts the looping animation, so only that mode needs it stopped when the
        // row leaves the window.
        if (mode == 0 && binding != null) {
            binding.lottieView.cancelAnimation();
        }
    }

    @SensorsDataInstrumented
    public final void onItemClick(View v) {
        // Mode 2 rows ignore taps on the body; modes 0, 1 and any other value send action code 4.
        if (mode == 2) {

            return;
        }
        WriterChapterListActivity activity = (WriterChapterListActivity) getContext();
        activity.getActionClickListener().onActionClick(v, new ClickActionType(position, 4));

    }
}
