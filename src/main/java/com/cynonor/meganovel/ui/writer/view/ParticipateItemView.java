/*
 * One selectable activity row with a checkbox image, a title that can open a web page, an award
 * amount and an age tip. The row keeps its own selected flag and reports each checkbox tap, with
 * its position, to a ParticipateItemViewListener. A parent can force the state with setSelectItem
 * or lock it with setSelectItemLayout. bindData must run before title taps can open anything,
 * because both the link and the reported position come from it.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ViewWriterParticipateItemLayoutBinding;
import com.cynonor.meganovel.model.WriterActivitiesItemInfo;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ParticipateItemView extends LinearLayout {
    public ViewWriterParticipateItemLayoutBinding binding;
    public ParticipateItemViewListener listener;
    /**
     * Local mirror of the checkbox state: taps flip it, setSelectItem overwrites it, and the
     * flipped value is what onSelectChanged receives.
     */
    public boolean selected = false;
    public WriterActivitiesItemInfo itemInfo;

    /**
     * Index set by bindData and passed back in onSelectChanged so the parent can find this row; it
     * stays 0 until bindData runs with non-null data.
     */
    public int position = 0;

    public Context context;

    public ParticipateItemView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ParticipateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ParticipateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_writer_participate_item_layout, this, true);
        bindClickListeners();
    }

    public final void bindClickListeners() {
        //选择框
        binding.imgSelect.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap toggles the state before the listener is called, so the listener sees
                // the new value; unselecting also hides the age tip, but selecting leaves showing
                // it to the parent.
                if (selected) {
                    selected = false;
                    binding.imgSelect.setBackground(getResources().getDrawable(R.drawable.icon_un_selected));
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_686D7D));
                    // Clearing all paint flags removes the underline set on selection, along with
                    // any other flag the paint had.
                    binding.tvTitle.getPaint().setFlags(0);
                    binding.tvAgeTips.setVisibility(GONE);
                } else {
                    selected = true;
                    binding.imgSelect.setBackground(getResources().getDrawable(R.drawable.icon_selected));
                    binding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_3B66F5));
                }
                if (listener != null) {
                    listener.onSelectChanged(selected, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //标题
        binding.tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemInfo != null) {
                    String mlink = itemInfo.getMlink();
                    if (!TextUtils.isEmpty(mlink)) {
                        // The context field is assigned by every constructor, and
                        // here it must be a BaseActivity. The page opens only when mlink is
                        // non-empty.
                        JumpPageUtils.launchWeb((BaseActivity) context, mlink, "xzzx");
                    }
                }
                // The listener is told of every title tap, whether or not a page was opened.
                if (listener != null) {
                    listener.onTitleClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Null data is ignored entirely, so the previous item and position stay in place; an empty
     * activity name keeps the old title text.
     */
    public void bindData(WriterActivitiesItemInfo data, int position) {
        if (data == null) {
            return;
        }
        this.itemInfo = data;
        this.position = position;
        if (!TextUtils.isEmpty(data.getActivityName())) {
            binding.tvTitle.setText(data.getActivityName());
        }
        int awardAmount = data.getMaxAwardAmount();
        // The award is shown as a whole amount in brackets, so 50 gives ($50).
        binding.tvTitleMoney.setText("($" + awardAmount + ")");

    }

    /**
     * The tip appears only for mutex type 1 and only when isShow is true; every other combination
     * hides it.
     */
    public void setAgeTipsVisible(boolean isShow, int mutexType) {
        if (mutexType == 1 && isShow) {
            binding.tvAgeTips.setVisibility(VISIBLE);
        } else {
            binding.tvAgeTips.setVisibility(GONE);
        }
    }

    public interface ParticipateItemViewListener {
        void onTitleClick();

        void onSelectChanged(boolean selected, int position);
    }


    public void setOnParticipateItemViewListener(ParticipateItemViewListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the tap handler, this sets the state without calling the listener, and it makes the
     * checkbox clickable again, undoing the lock from setSelectItemLayout.
     */
    public void setSelectItem(boolean isSelected) {
        binding.imgSelect.setClickable(true);
        if (isSelected) {//选中
            selected = true;
            binding.imgSelect.setBackgroundResource(R.drawable.icon_selected);
            binding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_FF4E50));

        } else {
            selected = false;
            binding.imgSelect.setBackgroundResource(R.drawable.icon_un_selected);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_686D7D));
            binding.tvTitle.getPaint().setFlags(0);
        }
    }

    /**
     * Shows the row as already chosen and fixed, with an underlined title, a grey selected icon
     * and a checkbox that no longer accepts taps; the selected flag itself is not changed.
     */
    public void setSelectItemLayout(int mutexType) {
        if (mutexType == 1) {
            binding.tvAgeTips.setVisibility(VISIBLE);
        } else {
            binding.tvAgeTips.setVisibility(GONE);
        }
        binding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_FF4E50));
        binding.imgSelect.setBackground(getResources().getDrawable(R.drawable.icon_selected_gary));
        binding.imgSelect.setClickable(false);

    }
}
