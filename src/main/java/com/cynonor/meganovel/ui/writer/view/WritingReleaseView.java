/*
 * Shows a chapter publish sheet with the book, chapter, type and word count, and lets the author
 * switch on timed release and pick its time. It assumes its Context is a CreateChapterActivity and
 * reads and writes the chapter's scheduled time there through getChapterSeq and setChapterSeq.
 * bindData decides whether the auto-release row appears and pre-checks it when the publish time is
 * in the future. Tapping the time row opens a bottom dialog holding a TimerPickerView that is
 * created once and reused. Confirm reports the switch state, and cancel forwards the raw click.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewWritingReleaseBinding;
import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.model.WritingChapterModel;
import com.cynonor.meganovel.ui.writer.CreateChapterActivity;
import com.cynonor.meganovel.ui.writer.dialog.CommonBottomDialog;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 发布
 */

public class WritingReleaseView extends ConstraintLayout {

    /**
     * Created lazily on the first tap of the time row and kept for later opens, together with
     * timerPicker.
     */
    public CommonBottomDialog timeDialog;
    public ViewWritingReleaseBinding binding;
    public TimerPickerView timerPicker;

    public WritingReleaseView(Context context) {
        super(context);
        initView();
        bindListeners();

    }

    private void bindListeners() {
        binding.autoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Also tells the activity to enable or disable word count, mirroring the switch.
                binding.publishTimeLayout.setVisibility(isChecked ? VISIBLE : GONE);
                ((CreateChapterActivity)getContext()).setWordCountEnabled(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        binding.publishTimeLayout.setOnClickListener(this::showTimePicker);
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_release, this, true);
    }

    //显示发布时间选择弹窗
    @SensorsDataInstrumented
    private void showTimePicker(View v) {
        // A second tap within the double-click window is only tracked, and no dialog opens.
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (timeDialog == null) {
            timeDialog = new CommonBottomDialog(getContext(),R.style.commonBottomSheetDialog);
            timerPicker = new TimerPickerView(getContext());
            timeDialog.setContentView(timerPicker);
            timerPicker.setTimerDoneListenher(new GNClickListener() {
                @Override
                public void onTextClick(View view, String data) {
                   // Applies the same double-click guard to the done button, so a quick repeat
                   // does not store the time twice.
                   if(CheckDoubleClick.isFastDoubleClick()) {
                       return;
                   }
                    if(binding == null) {
                        return;
                    }
                    //选择的时间戳
                    long chapterTime = TimeUtils.getDateTimeStamp(data);
                    ((CreateChapterActivity)getContext()).setChapterSeq(chapterTime);
                    // The label keeps only HH:mm, such as 14:05, while the stored timestamp comes
                    // from the full picked string.
                    binding.publishTime.setText(TimeUtils.getPublishDate(chapterTime,"HH:mm"));
                    if (timeDialog != null) {
                        timeDialog.dismiss();
                    }

                }
            });

            // On first open a saved time is shown as it is; only the default of now gets the
            // 15-minute offset (1000 * 60 * 15 = 900000 ms).
            long time = ((CreateChapterActivity)getContext()).getChapterSeq();
            //没有之前设置的时间时取当前时间，并延后十五分钟
            if(time == 0) {
                time= System.currentTimeMillis();
                time += 1000 * 60 * 15;
            }
            timerPicker.setTime(time);
        } else {
            // Later opens reseed from the activity, and if it still holds 0, setTime falls back to
            // the current time without the 15-minute offset.
            timerPicker.setTime(((CreateChapterActivity)getContext()).getChapterSeq());
        }
        timeDialog.show();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public void bindData(String bookName, String chapterName, int chapterType, long wordCount, WritingChapterModel.ChaptersBean.RecordsBean mData, int bottomNoteStatus, int bannerStatus) {
        binding.bookName.setText(bookName);
        binding.chapterName.setText(chapterName);
        // This parameter only picks the label, with 1 meaning author note and anything else a
        // normal chapter. Row visibility below uses the activity's own chapter type instead.
        if(chapterType == 1) {
            binding.chapterType.setText(getContext().getString(R.string.str_author_note));
        }else if (chapterType == 2) {
            binding.chapterType.setText(R.string.str_normal_chapter);
        }else {
            binding.chapterType.setText(R.string.str_normal_chapter);
        }

        // The auto-release row is hidden when the activity's chapter type is 1 or 2, or when a
        // bottom note has text.
        if (((CreateChapterActivity)getContext()).getChapterType() == 1 || ((CreateChapterActivity)getContext()).getChapterType() == 2 || !StringUtil.isEmpty(((CreateChapterActivity)getContext()).getBottomNoteContent())) {
            binding.autoLayout.setVisibility(GONE);
        } else {
            // The row is also hidden when channelPos is 1, pageType is non-zero and the chapter
            // type is 0.
            if(((CreateChapterActivity)getContext()).getChannelPos()==1&&((CreateChapterActivity)getContext()).getPageType()!=0&&((CreateChapterActivity)getContext()).getChapterType()==0){
                binding.autoLayout.setVisibility(GONE);
            } else {
                // Last, the "cfzj" source hides the row, and only past all three checks is it
                // shown.
                if("cfzj".equals(((CreateChapterActivity)getContext()).getSource())){
                    binding.autoLayout.setVisibility(GONE);
                }else {
                    binding.autoLayout.setVisibility(VISIBLE);
                }
            }
        }
        //处理自动发布
        if(binding.autoLayout.getVisibility() == VISIBLE && mData != null && mData.getPublishTime() > 0 &&
                (mData.getPublishTime() > System.currentTimeMillis() )) {
             // Restores only a visible row with a publish time later than now. Checking the switch
             // fires its change listener if the state changes, which shows the time row and
             // enables word count in the activity.
             binding.autoSwitch.setChecked(true);
             //发布时间取章节记录的时间
             ((CreateChapterActivity)getContext()).setChapterSeq(mData.getPublishTime());
             binding.publishTime.setText(TimeUtils.getPublishDate(mData.getPublishTime(),"HH:mm"));
        } else {
            ((CreateChapterActivity)getContext()).setWordCountEnabled(false);
        }
        // wordCount is a long, so it is turned into a string before setText.
        binding.wordCount.setText(""+wordCount);
        binding.publishTimeZone.setText(String.format(getContext().getString(R.string.str_publish_time),TimeUtils.getCurrentTimeZone()));

    }

    @SensorsDataInstrumented
    public final void onConfirmClick(GNClickListener listener, View view) {
        if(binding == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Reports only whether timed release is on, since the chosen time itself is kept in the
        // activity.
        listener.onDataClick(view,binding.autoSwitch.isChecked());

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    public void setOnCancelListener(GNClickListener onCancel) {
        // Forwards the click straight to onViewClick, with no analytics call here.
        binding.cancel.setOnClickListener(onCancel::onViewClick);
    }


    public void setOnConfirmListener(GNClickListener onConfirm) {
        binding.confirm.setOnClickListener(view -> onConfirmClick(onConfirm,view));
    }
}
