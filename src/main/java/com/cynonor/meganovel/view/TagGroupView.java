/*
 * Shows one tag group: a bold title above a flow of clickable label chips, inflated through data
 * binding into this vertical LinearLayout. initView runs from every constructor and reads three
 * theme colors. bindData later uses those colors to style each TextViewShape chip before adding it
 * to binding.tipFlowLayout. Tapping a chip opens the tag search screen and logs the click.
 */
package com.cynonor.meganovel.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewTagGroupBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.GroupsBean;
import com.cynonor.meganovel.model.LabelsBean;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class TagGroupView extends LinearLayout {

    /**
     * Created in initView with attachToParent true, so the inflated layout is already a child of
     * this view.
     */
    public ViewTagGroupBinding binding;
    public TagGroupView(Context context) {
        super(context);
        initView();
    }

    public TagGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public int titleT1Color;
    public int titleT2Color;
    public int titleT3Color;

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_tag_group, this, true);

        // Colors come back in the order of the attribute array: index 0 is t1, 1 is t2, 2 is t3;
        // an attribute missing from the theme yields 0.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.store_tags_title_t1, R.attr.store_tags_title_t2, R.attr.store_tags_title_t3});
        titleT1Color = typedArray.getColor(0, 0);
        titleT2Color = typedArray.getColor(1, 0);
        titleT3Color = typedArray.getColor(2, 0);
        typedArray.recycle();
    }

    public void bindData(GroupsBean bean) {
        TextViewUtils.setPopBoldStyle(binding.titleName,bean.getName());
        List<LabelsBean> labels = bean.getLabels();
        // The title is set before this check, so a group without labels still shows its name.
        if (ListUtils.isEmpty(labels)) {
            return;
        }
        int height = DimensionPixelUtil.dip2px(getContext(),24);
        // One template for size and margins; each chip gets its own copy at addView, so no two
        // chips share a params object.
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, height);
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        int horizontalPadding = DimensionPixelUtil.dip2px(getContext(), 12);
        int minHeight = DimensionPixelUtil.dip2px(getContext(), 26);
        int drawablePadding = DimensionPixelUtil.dip2px(getContext(), 4);
        // Chips are only appended; children already in tipFlowLayout are not removed here, so each
        // call adds another set.
        for (int index = 0; index < labels.size(); index++) {
            LabelsBean lBean = labels.get(index);
            int margin = DimensionPixelUtil.dip2px(getContext(), 16);
            // The 12dp horizontal and 1 px vertical padding are both positive, so TextViewShape
            // uses them as given instead of its defaults.
            TextViewShape textViewShape = new TextViewShape(getContext(),horizontalPadding,1);
            textViewShape.setStrokeBackground(margin,titleT2Color);
            textViewShape.setText(lBean.getName());
            // Replaces the background set on the line before whenever ShapeUtils returns a
            // drawable.
            textViewShape.setStrokeBackgroundWithWidth(titleT1Color,drawablePadding,titleT2Color);
            TextViewUtils.setPopRegularStyle(textViewShape);
            textViewShape.applyTagStyle(lBean.isHot(),1);
            // Runs after applyTagStyle, so t3 overrides the hot or normal text color set there.
            TextViewUtils.setTextColor(textViewShape,titleT3Color);
            TextViewUtils.setTextSize(textViewShape,11);
            textViewShape.setIncludeFontPadding(false);
            // setHeight fixes the chip at 26dp, overriding the 24dp max height from
            // TextViewShape's default style.
            textViewShape.setHeight(minHeight);
            textViewShape.setMaxLines(1);
            // lBean is a fresh local on each iteration, so every listener reports its own label.
            textViewShape.setOnClickListener(view -> {
                onLabelClick(lBean,view);
            });
            binding.tipFlowLayout.addView(textViewShape, new MarginLayoutParams(layoutParams));
        }

    }

    @SensorsDataInstrumented
    public final void onLabelClick(LabelsBean bean,View view) {
        bean.getLabelGroup();
        long labelId = bean.getId();
        // The cast requires a view inflated with an Activity context; any other Context throws
        // ClassCastException here.
        JumpPageUtils.launchTagSearch((Activity) getContext(), labelId, bean.getName(), "", "", bean.isHot());

        // Reported after the search screen is launched; trackViewOnClick then records the click
        // for the Sensors Data SDK.
        reportTagClick(labelId, bean.getName(), bean.isHot());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void reportTagClick(long tagId, String tagName, boolean hot) {
        // Values are boxed into the map; the event and page keys below go unchanged to GnLog.
        HashMap<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("tagId", tagId);
        stringHashMap.put("tagName", tagName);
        stringHashMap.put("hot", hot);

        GnLog.getInstance().logClick("bqhz", "label", null, stringHashMap);
    }
}
