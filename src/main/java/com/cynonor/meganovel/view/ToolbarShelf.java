/*
 * A shelf toolbar that inflates view_toolbar_shelf into itself. At construction it adds 16dp of
 * horizontal padding and styles the search, filter, lock and menu icons. Four setters then connect
 * clicks on search, filter, menu and the lock area. Each handler passes the click to the caller's
 * listener before reporting it to the Sensors analytics helper.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewToolbarShelfBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GnImageStyleUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ToolbarShelf extends RelativeLayout {

    public ViewToolbarShelfBinding binding;
    /**
     * Stored before initView runs, because initView uses it for inflation and for dp conversion.
     */
    public Context context;

    public interface FilterClickListener{
        void onClick(View view);
    }

    public interface MenuClickListener{
        void onClick(View view);
    }

    public interface UnlockClickListener{
        void onClick(View view);
    }

    public ToolbarShelf(Context context) {
        this(context, null);
    }

    public ToolbarShelf(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarShelf(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be set before initView; otherwise LayoutInflater.from and dip2px would receive a
        // null context.
        this.context = context;
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        // attachToRoot is true, so the toolbar's children live inside this view and are reached
        // through the binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_toolbar_shelf,this,true);

        // Only left and right are padded, by 16dp each converted to pixels; top and bottom stay 0.
        setPadding(DimensionPixelUtil.dip2px(context,16),0,DimensionPixelUtil.dip2px(context,16),0);

        // Styles are applied once here, so later icon changes made through the binding are not
        // undone by this class.
        GnImageStyleUtils.setSearchStyleIcon(binding.ivSearch);
        GnImageStyleUtils.setSignStyleIcon(binding.ivFilter);
        GnImageStyleUtils.setShelfWaitStyleIcon(binding.ivLock);
        GnImageStyleUtils.setShelfSettingStyleIcon(binding.ivMenu);

    }


    public void setOnFilterClickListener(final FilterClickListener listener) {
        // A null listener returns early, so any handler set earlier on the filter icon stays in
        // place.
        if (listener == null){
            return;
        }
        binding.ivFilter.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnMenuClickListener(final MenuClickListener listener) {
        if (listener == null){
            return;
        }
        binding.ivMenu.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Uses the MenuClickListener type, so a single listener instance can serve both menu and
     * search.
     */
    public void setOnSearchClickListener(final MenuClickListener listener) {
        if (listener == null){
            return;
        }
        binding.ivSearch.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnUnlockClickListener(final UnlockClickListener listener) {
        if (listener == null){
            return;
        }
        // The handler goes on layoutLock rather than the ivLock icon, so the whole lock area
        // reacts to clicks.
        binding.layoutLock.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
