/*
 * Builds a full-width vertical header from the view_contest_head_view layout and wires its
 * check-in control to open a web page. Every constructor runs init, which runs setupView, so the
 * binding is ready as soon as the view exists.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ViewContestHeadViewBinding;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ContestHeadView extends LinearLayout {

    /**
     * Generated binding for the inflated layout, assigned during construction, so it is non-null
     * for any code that runs after a constructor returns.
     */
    public ViewContestHeadViewBinding binding;


    public ContestHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public ContestHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContestHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        setupView();
    }

    public final void setupView(){
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        // Passing this with attachToRoot true adds the layout's views directly into this
        // LinearLayout instead of returning a detached tree.
        binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_contest_head_view,this,true);
        setOrientation(LinearLayout.VERTICAL);

        binding.checkIn.setOnClickListener(this::onCheckInClick);
    }

    @SensorsDataInstrumented
    public final void onCheckInClick(View view){
        // The cast requires the view to be created with a BaseActivity context; any other context
        // throws ClassCastException on click.
        JumpPageUtils.launchWeb((BaseActivity) getContext(), Global.getwriterBenefit(),"xzzx");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
