/*
 * Bottom bar with a delete button. It starts hidden, and the button's opacity shows whether
 * anything is selected. A delete needs confirmation before it is reported. The owner keeps the
 * count current through setSelectNumb and registers the handler through setOnDeleteListener. The
 * click handler reads the count when clicked, both to decide whether to act and for the dialog
 * text.
 */
package com.cynonor.meganovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewShelfManagerBottomBinding;
import com.cynonor.meganovel.ui.dialog.DialogCommonTwo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShelfManagerBottomView extends RelativeLayout implements View.OnClickListener {


    /**
     * Set only by setSelectNumb; while it is 0 or less, a delete click only records analytics.
     */
    public int selectedCount;
    public ViewShelfManagerBottomBinding binding;


    public ShelfManagerBottomView(Context context) {
        this(context, null);
    }

    public ShelfManagerBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfManagerBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public final void initView(AttributeSet attrs) {
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.view_shelf_manager_bottom, this, true);

        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        // Having its own click listener makes the bar clickable, so taps on its empty areas stop
        // here instead of reaching views behind it.
        setOnClickListener(this);
        setPadding(0, DimensionPixelUtil.dip2px(getContext(), 5), 0, DimensionPixelUtil.dip2px(getContext(), 5));
        hide();
        binding.reDelete.setBackground(getResources().getDrawable(R.drawable.shape_red_btn));
        // mutate gives this button its own drawable state, so alpha 77 of 255 does not affect
        // other views sharing the drawable; setSelectNumb uses the same 77 when nothing is
        // selected.
        binding.reDelete.getBackground().mutate().setAlpha(77);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 删除回调
     *
     * @param deleteListener
     */
    public void setOnDeleteListener(DeleteListener deleteListener) {


        // Replaces any earlier listener on the delete button. With 3 selected, the dialog message
        // is formatted with 3. Only the dialog's select action calls deleteListener, passing the
        // delete button as the view.
        binding.reDelete.setOnClickListener(new OnClickListener() {
            @SuppressLint("StringFormatMatches")
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (selectedCount > 0) {
                    DialogCommonTwo dialog = new DialogCommonTwo(getContext());
                    dialog.setSelectListener(new DialogCommonTwo.OnSelectClickListener() {
                        @Override
                        public void onSelect() {
                            if (deleteListener != null) {
                                deleteListener.onClick(view);
                            }
                        }
                    });
                    dialog.showWithText(getResources().getString(R.string.str_delete_books), String.format(getContext().getString(R.string.str_confirm_delete_books), selectedCount), getResources().getString(R.string.str_delete), getResources().getString(R.string.str_cancel));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setSelectNumb(int selectedCount) {
        this.selectedCount = selectedCount;
        // Both branches set a fresh drawable before mutating, so alpha becomes 255 when something
        // is selected and 77 when the count is 0 or below.
        if (selectedCount > 0) {
            binding.reDelete.setBackground(getResources().getDrawable(R.drawable.shape_red_btn));
            binding.reDelete.getBackground().mutate().setAlpha(255);
        } else {
            binding.reDelete.setBackground(getResources().getDrawable(R.drawable.shape_red_btn));
            binding.reDelete.getBackground().mutate().setAlpha(77);
        }
    }

    public interface DeleteListener {
        void onClick(View v);
    }
}
