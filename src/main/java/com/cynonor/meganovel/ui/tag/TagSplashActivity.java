/*
 * Shows a set of tags from a string array resource, lets the user toggle them, and submits the
 * choice before opening the main screen. initData hands the resource strings to the view model's
 * convertTags. The tags come back through the tagList observer, which stores the list and rebuilds
 * the flow layout. Each tag click flips that model's isSelect flag, redraws every tag and rebuilds
 * the comma-joined selectedTags, which also enables or disables the confirm button. Confirm trims
 * the trailing comma and submits the string; both confirm and skip mark the app as initialised and
 * launch the main screen.
 */
package com.cynonor.meganovel.ui.tag;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivitySplashTagBinding;
import com.cynonor.meganovel.model.SplashTagModel;
import com.cynonor.meganovel.ui.splash.GuideActivity;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.ShapeUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.TextViewShape;
import com.cynonor.meganovel.viewmodels.TagSearchViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class TagSplashActivity extends BaseActivity<ActivitySplashTagBinding, TagSearchViewModel> {


    /**
     * Current tag models; each entry's isSelect flag is the selection state, changed in place by
     * onTagClick and read by renderTags and updateConfirmButton.
     */
    public List<SplashTagModel> tags;
    /**
     * Contents of the selected tags, each followed by a comma (for example "A,C,"); cleared and
     * rebuilt by updateConfirmButton, trimmed by removeLastTag.
     */
    public StringBuffer selectedTags;

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_tag;
    }



    @Override
    public void initEvents() {
        binding.reJump.setOnClickListener(this::onSkipClick);
        binding.confirm.setOnClickListener(this::onConfirmClick);
    }


    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {
        // Each emitted list replaces the local one and triggers a full redraw.
        viewModel.tagList.observe(this, this::updateTags);
    }

    private void updateTags(List tags) {
        // Keeps the reference the observer received rather than a copy, so later toggles change
        // those same model objects.
        this.tags = tags;
        renderTags();
    }

    @Override
    public void initData() {
        String[] strings = getResources().getStringArray(R.array.splash_tab_arrays);
        // No return value is used here; the tags arrive through the tagList observer registered in
        // initObservers.
        viewModel.convertTags(strings);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with light icons after the base setup in
        // super.onCreate.
        getImmersionBar().transparentBar().statusBarDarkFont(false).init();
    }

    /**
     * Rebuilds every tag view from the list on each update and each click, instead of patching one
     * view; a null or empty list returns before removeAllViews, so any existing views stay.
     */
    public final void renderTags() {
        if (ListUtils.isEmpty(tags)) {
            return;
        }
        // Clearing first keeps repeated renders from appending duplicate tags.
        binding.tipFlowLayout.removeAllViews();
        int tagHeight = DimensionPixelUtil.dip2px(this,35);
        // One params object is shared by all tag views: fixed 35dp height, text-wrapping width,
        // 8dp left and 20dp bottom margin.
        ViewGroup.MarginLayoutParams framLp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight);

        framLp.leftMargin = DimensionPixelUtil.dip2px(this,8);
        framLp.bottomMargin = DimensionPixelUtil.dip2px(this,20);

        int padding = DimensionPixelUtil.dip2px(this,20);
        // 圆角背景
        int radius = DimensionPixelUtil.dip2px(this,4);
        // One gradient drawable with 4dp corners is shared by every selected tag in this render.
        GradientDrawable gradientDrawable = ShapeUtils.getGradientDrawable(radius,
                ContextCompat.getColor(this, R.color.color_99_3B66F5),
                ContextCompat.getColor(this, R.color.color_100_163BCD));
        for (int i = 0; i < tags.size(); i++) {
            String tagText = tags.get(i).content;
            TextViewShape tagView = new TextViewShape(this, padding, 1);
            tagView.setText(tagText);
            TextViewUtils.setPopRegularStyle(tagView);
            tagView.setTagLabelType(false);
            TextViewUtils.setTextSize(tagView, 12);
            tagView.setIncludeFontPadding(false);

            tagView.setTagLabelType(false);
            tagView.setHeight(tagHeight);
            tagView.setMaxLines(1);

            // Selected tags get the filled gradient and white text; unselected ones get a thin
            // outlined background and translucent white text.
            if (tags.get(i).isSelect) {
                tagView.setBackground(gradientDrawable);
                TextViewUtils.setTextColor(tagView, getResources().getColor(R.color.white));
            } else {
                tagView.setStrokeBackgroundWithWidth(
                        getResources().getColor(R.color.color_4_ffffff),
                        radius,
                        getResources().getColor(R.color.color_10_ffffff));

                TextViewUtils.setTextColor(tagView, getResources().getColor(R.color.color_85_ffffff));
            }


            tagView.setLayoutParams(framLp);
            // Copies the loop index into an effectively final local so the lambda can pass the
            // tag's position to onTagClick.
            int finalI = i;
            tagView.setOnClickListener(v -> onTagClick(finalI, v));
            binding.tipFlowLayout.addView(tagView);
        }

    }

    @Override
    public TagSearchViewModel createViewModel() {
        return getActivityViewModel(TagSearchViewModel.class);
    }


    @SensorsDataInstrumented
    private void onSkipClick(View v) {
        jumpToMain();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onTagClick(int position, View v) {
        if (ListUtils.isEmpty(tags)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        boolean isSelect = !tags.get(position).isSelect;
        tags.get(position).isSelect = isSelect;

        renderTags();

        updateConfirmButton();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        // Submitting must happen before jumpToMain, which finishes the guide and opens the main
        // screen.
        removeLastTag();
        jumpToMain();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void jumpToMain() {
        // The init flag is saved before navigating, so it stays set even if finishing or launching
        // throws; such exceptions are swallowed.
        SpData.setIsAppInit(true);
        try {
            // Finishes activities matching GuideActivity's simple name, then launches the main
            // screen.
            finishActivitiesByName(GuideActivity.class.getSimpleName());
            JumpPageUtils.launchMain(this, true);
        } catch (Exception e) {
        }
    }

    public void updateConfirmButton() {

        // The buffer is reused and reset on each call. For tags A (selected), B, C (selected) it
        // ends as "A,C,".
        if (selectedTags == null) selectedTags = new StringBuffer();
        selectedTags.setLength(0);
        if (ListUtils.isEmpty(tags)) {
            return;
        }
        for (SplashTagModel tag : tags
        ) {
            String item_content = tag.content;
            boolean isSelect = tag.isSelect;
            if (isSelect) {
                selectedTags.append(item_content).append(",");
            }
        }
        // The string is rebuilt before this check, so selectedTags is correct even when there is
        // no binding to style.
        if (binding==null){
            return;
        }
        // Any selection gives the main colour and enables confirm; none gives a faint background
        // and disables it.
        if (selectedTags.length() > 0) {

            binding.confirm.setLayoutBackground(getResources().getColor(R.color.color_main))
                    .setLayoutBackgroundPressed(getResources().getColor(R.color.color_100_163BCD))
                    .setStrokeColor(getResources().getColor(R.color.transparent))
                    .refresh();
            binding.confirm.setEnabled(true);
        } else {
            binding.confirm.setLayoutBackground(getResources().getColor(R.color.color_10_ffffff))
                    .setLayoutBackgroundPressed(getResources().getColor(R.color.color_10_ffffff))
                    .setStrokeColor(getResources().getColor(R.color.transparent))
                    .refresh();
            binding.confirm.setEnabled(false);
        }
    }
    public void removeLastTag() {
        if (selectedTags != null && selectedTags.length() > 0) {

            // Deletes the last character, the trailing comma, in place, so "A,C," becomes "A,C".
            // Because selectedTags itself changes, a second call before updateConfirmButton
            // rebuilds it would cut another character. Nothing is submitted when nothing is
            // selected.
            String joinedTags = selectedTags.delete(selectedTags.length() - 1, selectedTags.length()).toString();
            viewModel.submitTag(joinedTags);
        }
    }

}
