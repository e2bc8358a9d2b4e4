/*
 * Shows one bookmark row: a text content area and a delete control, inflated into this frame by
 * every constructor so binding is ready before any setter runs. setContent fills the text, and the
 * two listener setters attach click handlers to the content area and the delete control. Each
 * handler forwards to the caller's listener only when one was supplied. It then reports the click
 * to the analytics auto-track helper, so with a null listener the control stays clickable and
 * tracked but does nothing else.
 */
package com.cynonor.meganovel.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.FragmentBookMarkItemContentBinding;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookMarkItemView extends FrameLayout {

    /**
     * Public so callers can reach the row's child views directly; assigned once per construction
     * by initBinding.
     */
    public FragmentBookMarkItemContentBinding binding;

    public BookMarkItemView(@NonNull Context context) {
        super(context);
        initBinding();
    }


    public final void initBinding(){
        // Passing this with attachToRoot true makes the inflated layout a child of this frame
        // rather than a detached view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.fragment_book_mark_item_content,this,true);
    }

    public void setContent(String content){
        TextViewUtils.setText(binding.content,content);
    }


    public void setOnDeleteItemListener(DeleteItemListener deleteListener) {
        // The listener is captured when this is called; calling the setter again replaces the
        // handler on the delete control.
        binding.reDelete.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setOnItemListener(ClickItemListener itemListener) {
        binding.contentLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public BookMarkItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public BookMarkItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }


    public interface ClickItemListener {
        void onClick(View view);
    }
    public interface DeleteItemListener {
        void onClick(View view);
    }
}
