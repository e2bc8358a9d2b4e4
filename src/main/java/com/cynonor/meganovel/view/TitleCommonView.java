/*
 * A reusable title bar that inflates the view_title_common layout into itself through data binding
 * and exposes setters for its left, centre and right parts. The constructor chain must finish
 * before any setter is called, since every setter goes through the binding that it creates. On the
 * right, the icon (ivRight) and the text (tvRight) are shown one at a time, and clicks are taken
 * on the surrounding reRight container. Each click handler calls the caller's ClickListener first
 * and then reports the click to the Sensors analytics helper.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewTitleCommonBinding;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TitleCommonView extends RelativeLayout {

    /**
     * Assigned only in initView during construction, so it is null until the constructor returns.
     * Callers may reach inner views through it directly, bypassing these setters.
     */
    public ViewTitleCommonBinding binding;

    /**
     * Single callback type shared by the left, centre and right click setters, so one lambda shape
     * fits every slot.
     */
    public interface ClickListener {
        void onClick(View view);
    }

    /**
     * 右侧布局显示
     * @param showIcon
     */
    public void setRightShow(boolean showIcon) {
        // GONE removes the whole right container from layout, icon and text alike, so the centre
        // text is free to take that space.
        if (showIcon) {
            binding.llRightLayout.setVisibility(VISIBLE);
        }else {
            binding.llRightLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 右侧图标
     * @param icon
     */
    public void setRightIcon(@DrawableRes int icon) {
        binding.ivRight.setImageResource(icon);
    }

    /**
     * 右侧文本颜色
     * @param color ColorRes
     */
    public void setRightTextColor(@ColorRes int color) {
        binding.tvRight.setTextColor(CompatUtils.getColor(color));
    }


    /**
     * 设置右侧图标大小
     * @param width
     * @param height
     */
    public void setRightIconSize(int width,int height) {
        // The cast holds only while ivRight sits directly inside a RelativeLayout in the inflated
        // layout. The width and height arrive in dp and are converted to pixels for the current
        // screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivRight.getLayoutParams();
        params.width = DimensionPixelUtil.dip2px(getContext(),width);
        params.height = DimensionPixelUtil.dip2px(getContext(),height);
        // Setting the params again is what makes the view lay out with the new size; editing the
        // fields alone does not request a layout.
        binding.ivRight.setLayoutParams(params);
    }

    /**
     * 右侧图标点击事件
     * @param rightIv
     */
    public void setRightIv(final ClickListener rightIv) {
        // Switches the right side to icon mode. A null listener still replaces any earlier
        // handler, so clicks are then only reported to analytics.
        binding.tvRight.setVisibility(View.GONE);
        binding.ivRight.setVisibility(View.VISIBLE);
        binding.reRight.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (rightIv != null) {
                    rightIv.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 右侧图标
     */
    public void setRightIconWithClick(@DrawableRes int icon, final ClickListener rightIv) {
        // Same as setRightIv, but also sets the icon image in the same call.
        binding.tvRight.setVisibility(View.GONE);
        binding.ivRight.setVisibility(View.VISIBLE);
        binding.ivRight.setImageResource(icon);
        binding.reRight.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (rightIv != null) {
                    rightIv.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 设置右侧文本
     * @param rightTv
     */
    public void setRightTextWithClick(String rightTv, final ClickListener rightIv) {

        // Switches the right side to text mode, hiding the icon. The handler sits on reRight, so
        // the whole right area reacts, not just the text.
        binding.tvRight.setText(rightTv);
        binding.tvRight.setVisibility(View.VISIBLE);
        binding.ivRight.setVisibility(View.GONE);
        binding.reRight.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (rightIv != null) {
                    rightIv.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 右侧点击事件
     * @param rightIv
     */
    public void setOnRightClickListener(final ClickListener rightIv) {
        // Behaves exactly like setRightIv: icon mode, with the handler attached even when the
        // listener is null.
        binding.tvRight.setVisibility(View.GONE);
        binding.ivRight.setVisibility(View.VISIBLE);
        binding.reRight.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (rightIv != null) {
                    rightIv.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 左侧图标
     * @param icon
     */
    public void setLeftIcon(@DrawableRes int icon) {
        binding.ivLeft.setImageResource(icon);
    }

    /**
     * 设置左侧文本颜色
     * @param color ColorRes
     */
    public void setLeftTextColor(@ColorRes int color) {
        binding.tvLeft.setTextColor(CompatUtils.getColor(color));
    }

    /**
     * Unlike setLeftIv, a null listener still installs a handler here, replacing any earlier one
     * so left clicks only reach analytics.
     */
    public void setOnLeftClickListener(final ClickListener leftIv) {
        binding.tvLeft.setVisibility(View.GONE);
        binding.ivLeft.setVisibility(View.VISIBLE);
        binding.reLeft.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(leftIv != null) {
                    leftIv.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 左侧图标点击事件
     * @param leftIv
     */
    public void setLeftIv(final ClickListener leftIv) {
        // With a null listener the icon is still shown, but any handler set earlier on reLeft
        // stays in place.
        binding.tvLeft.setVisibility(View.GONE);
        binding.ivLeft.setVisibility(View.VISIBLE);
        if (leftIv != null) {
            binding.reLeft.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    leftIv.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 中间文本点击事件
     * @param centerTv
     */
    public void setCenterTv(final ClickListener centerTv) {
        // A null argument changes nothing, so an existing centre click handler cannot be removed
        // through this method.
        if (centerTv!= null) {
            binding.tvCenter.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    centerTv.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * 中间文本
     * @param text
     */
    public void setCenterText(String text) {
        // Applies the bold style again on every call, after which the text is set.
        TextViewUtils.setPopBoldStyle(binding.tvCenter);
        binding.tvCenter.setText(text);
    }

    /**
     * 中间文本大小
     * @param size 不带单位
     */
    public void setCenterTextSize(int size) {
        // The plain int overload of TextView.setTextSize reads the value as sp, so 18 means 18sp.
        binding.tvCenter.setTextSize(size);
    }

    /**
     * 中间文本颜色
     * @param color ColorRes
     */
    public void setCenterTextColor(@ColorRes int color) {
        binding.tvCenter.setTextColor(CompatUtils.getColor(color));
    }

    public void limitCenterTextLength() {
        // Caps the title at about eight ems wide; longer titles end in an ellipsis rather than
        // pushing into the left or right parts.
        binding.tvCenter.setMaxEms(8);
        binding.tvCenter.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * 设置中间标题是半粗体
     */
    public void setCenterSemiBoldStyle() {
        TextViewUtils.setPopSemiBoldStyle(binding.tvCenter);
    }

    /**
     * 设置 中间标题的图标显影
     */
    public void setCenterIconShow(boolean show) {
        if (show) {
            binding.titleIcon.setVisibility(View.VISIBLE);
        }
        else {
            binding.titleIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 分割线
     * @param visibility
     */
    public void setLineVisibility(int visibility) {
        // Takes one of View's visibility constants (VISIBLE, INVISIBLE, GONE) and passes it
        // straight to the divider.
        binding.line.setVisibility(visibility);
    }

    /**
     * 标题获取
     * @return
     */
    public TextView getCenterTv() {
        // Returns the same TextView as getCenterView.
        return binding.tvCenter;
    }

    /**
     * 标题
     * @return
     */
    public TextView getCenterView() {
        return binding.tvCenter;
    }

    /**
     * 标题图标
     * @return
     */
    public ImageView getTitleIconView() {
        return binding.titleIcon;
    }

    /**
     * 左侧图标
     * @return
     */
    public View getLeftView() {
        // Returns the icon, not the reLeft container that holds the click handler.
        return binding.ivLeft;
    }

    /**
     * 右侧图标
     * @return
     */
    public ImageView getRightView() {
        return binding.ivRight;
    }

    /**
     * 右侧布局
     * @return
     */
    public LinearLayout getllRightLayout() {
        return binding.llRightLayout;
    }

    public TitleCommonView(Context context) {
        this(context, null);
    }

    public TitleCommonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one-argument and two-argument constructors both end here, so every way of building the
     * view inflates the layout exactly once.
     */
    public TitleCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        // attachToRoot is true, so the inflated layout becomes a child of this view and the
        // returned binding refers to those children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_title_common,this,true);
    }

    /**
     * 设置文字字号
     * @param titleTextSize
     */
    public void setTitleTextSize(int titleTextSize){
        // Sizes the title through TextViewUtils, unlike setCenterTextSize, which calls the
        // TextView directly.
        TextViewUtils.setTextSize(binding.tvCenter,titleTextSize);
    }

    /**
     * 设置popboldfont字体
     */
    public void setPopBoldCenterText(String centerStr){
       // Sets the bold font and the title text in one call.
       TextViewUtils.setPopBoldStyle(binding.tvCenter,centerStr);
    }

    /**
     * 设置popsemiboldfont字体
     */
    public void setPopSemiBoldCenterText(String centerStr){
       TextViewUtils.setPopSemiBoldStyle(binding.tvCenter,centerStr);
    }

}
