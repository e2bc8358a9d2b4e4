/*
 * A vertical status panel inflated through data binding. It shows an empty-state layout or a
 * network-error layout, and its button area passes clicks to one registered listener. The
 * empty-state setter also shows or hides the whole panel. The network setter only toggles its
 * inner layout, so that layout is visible only while the panel is.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.StatusViewLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StatusViewLayout extends LinearLayout {

    /**
     * Each shorter constructor passes null attributes or a zero style on to the three-argument
     * one, so initLayout runs exactly once.
     */
    public StatusViewLayout(Context context) {
        this(context, null);
    }



    public StatusViewLayoutBinding binding;

    public StatusViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(attrs);
    }

    public final void initLayout(AttributeSet attrs) {
        setOrientation(VERTICAL);
        // Passing true attaches the inflated layout to this view, so the binding's views are its
        // children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.status_view_layout, this, true);
        bindClickListener();
    }

    public final void bindClickListener() {
        binding.rlBtnLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clicks before a listener is registered are only tracked by the analytics helper.
                if (itemListener !=null){
                    itemListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public StatusViewLayoutItemListener itemListener;
    public void setOnStatusViewLayoutItemListener(StatusViewLayoutItemListener itemListener){
        this.itemListener=itemListener;
    }

    /**
     * Showing the empty state also shows this whole panel; hiding it hides the panel too, whatever
     * the network layout's state.
     */
    public void setStatusViewEmpty(boolean isEmpty) {
        if (isEmpty){
            setVisibility(VISIBLE);
            binding.rlEmptyLayout.setVisibility( VISIBLE);
        }else {
            setVisibility(GONE);
            binding.rlEmptyLayout.setVisibility(GONE);
        }
    }
    /**
     * Only the inner layout changes; the panel's own visibility is left as setStatusViewEmpty last
     * set it.
     */
    public void setStatusViewNetWork(boolean isNetWork) {
        if (isNetWork){
            binding.rlNetworkAnomaliesLayout.setVisibility( VISIBLE);
        }else {
            binding.rlNetworkAnomaliesLayout.setVisibility(GONE);
        }
    }

    public interface StatusViewLayoutItemListener{
        void onClick();
    }
}
