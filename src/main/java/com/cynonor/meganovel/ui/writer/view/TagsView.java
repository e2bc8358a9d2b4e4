/*
 * Lays out a vertical panel that fills its flow layout with one SelectTagItemView per
 * WriterTagItemInfo and forwards three kinds of taps to a single TagsViewListener. Every
 * constructor funnels into init, which inflates the binding and then wires the title and layout
 * clicks, so binding is set before any setter runs. setTags rebuilds the chips on each call and
 * reports a tapped chip by its list index, while setTipsShow toggles the bubble image. Listener
 * calls are skipped while no listener is set, and the two layout clicks are also passed to the
 * analytics tracker.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewWriterTagsLayoutBinding;
import com.cynonor.meganovel.model.WriterTagItemInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class TagsView extends LinearLayout {

    /**
     * Read at tap time rather than captured, so a listener set after setTags still receives chip
     * taps.
     */
    public TagsViewListener listener;
    public ViewWriterTagsLayoutBinding binding;

    public Context context;
    public TagsView(Context context) {
        this(context,null);
        // Assigned only after the chained constructor returns; the two- and three-argument paths
        // leave it null until setTags assigns it.
        this.context = context;
    }

    public TagsView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Attaches the inflated layout to this view, and bindClickListeners relies on binding
        // being non-null by then.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_tags_layout,this,true);
        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.llBookTitle.setOnClickListener(new OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onBookTitleClick();
                }
                // The tracker is called even when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        binding.rlLayout.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onLayoutClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }

    public void setTags(List<WriterTagItemInfo> list, Context context) {
        // A null list returns before anything changes and keeps the current chips, while an empty
        // list clears them all.
        if (list == null) {
            return;
        }
        this.context = context;
        // Clearing first keeps repeated calls from stacking duplicate chips.
        binding.mFlowLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            WriterTagItemInfo info = list.get(i);
            SelectTagItemView selectTagItemView = new SelectTagItemView(this.context);
            selectTagItemView.bindData(info, i);
            selectTagItemView.setOnSelectTagItemViewListener(new SelectTagItemView.SelectTagItemViewListener() {

                @Override
                public void onTagItemClick(WriterTagItemInfo itemInfo, int position) {
                    if (null != listener) {
                        // Reports the index i bound in bindData, so tapping the third chip gives
                        // 2.
                        listener.onTagSelected(position);
                    }
                }
            });
            binding.mFlowLayout.addView(selectTagItemView);
        }
    }

    public void setOnTagsViewListener(final TagsViewListener tagsViewListener) {
        this.listener = tagsViewListener;
    }

    // 设置气泡提示显隐
    public void setTipsShow(boolean isShow) {
        if (isShow) {
            binding.imgBookTips.setVisibility(VISIBLE);
        } else {
            // GONE removes the bubble from the layout instead of only hiding it.
            binding.imgBookTips.setVisibility(GONE);
        }
    }


    public interface TagsViewListener {
        // 标签选择
        void onTagSelected(int position);
        // 点击了布局
        void onLayoutClick();
        // 点击了Book title
        void onBookTitleClick();
    }
}
