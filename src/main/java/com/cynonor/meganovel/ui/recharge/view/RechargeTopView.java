/*
 * A recharge page header view that inflates its own layout and sends both the banner and the
 * top-up button to a web recharge page. The link carries user, language, channel and app-version
 * query parameters, and each tap is logged as a click event. bindRechargeInfo must be called after
 * construction. It sets margins, shows or hides the banner from a guide flag, and highlights the
 * bonus rate inside the banner text. It then picks one of two description views by measuring the
 * text against tvTopUpDescrip2's current width. extraBonusRate is shared state: binding fills it
 * and every tracked event sends it, so events logged before a bind send an empty string.
 */
package com.cynonor.meganovel.ui.recharge.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ViewRechargeTopLayoutBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.RechargeInfo;
import com.cynonor.meganovel.utils.AppUtils;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.IntentUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import compat.ApiLevelGuard;
import compat.TypefaceSpanCompat;

public class RechargeTopView extends RelativeLayout {

    public Context context;

    public ViewRechargeTopLayoutBinding binding;

    /**
     * Only a non-empty bonus text from bindRechargeInfo overwrites this, so a later bind with
     * empty text keeps the previous value.
     */
    public String extraBonusRate = "";

    public RechargeTopView(Context context) {
        // Passes null attrs so both constructors go through initView.
        this(context, null);
    }

    public RechargeTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {

        this.context = context;

        ViewGroup.MarginLayoutParams layoutParams = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT
                , MarginLayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // attachToRoot is true, so the layout becomes a child of this view; this must run before
        // initListener, which dereferences binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_recharge_top_layout, this, true);

        initListener();
    }

    public final void initListener() {
        binding.topUpBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBannerClick(view);
            }
        });
        binding.topUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTopUpBtnClick(view);
            }
        });
    }

    @SensorsDataInstrumented
    public final void onBannerClick(View view) {
        openWebRecharge();
        // The tap is reported to the analytics helper after navigation has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onTopUpBtnClick(View view) {
        openWebRecharge();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void openWebRecharge() {
        // A rapid second tap returns here, so it neither opens a page nor logs H5DJ.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // For example, user 123 with language en yields "?id=123&l=en&s=ANDROID&cc=..." appended
        // directly to the base page URL.
        stringBuilder.append("?id=")
                .append(SpData.getUserId())
                .append("&l=")
                .append(LanguageUtils.getCurrentLanguage())
                .append("&s=ANDROID")
                .append("&cc=")
                .append(SpData.getChannelCode())
                .append("&apv=")
                .append(AppUtils.getAppVersionCode())
                .append("&location=recharge")
                .append("&p=mega")
                .append("&appLocation=cz");

        String rechargeUrl = Global.getWebRechargePageUrl() + stringBuilder.toString();
        // The view's context must be an Activity, or this cast throws ClassCastException.
        IntentUtils.openDeepLink((Activity) getContext(), rechargeUrl, true);

        trackEvent("H5DJ");
    }

    /**
     * 绑定数据
     *
     * @param info
     */
    public void bindRechargeInfo(RechargeInfo info, int isFirstRecharge) {
        // Null info leaves everything unchanged, including banner visibility and extraBonusRate.
        if (info == null) {
            return;
        }

        // Both casts require these views to sit directly inside a RelativeLayout in the inflated
        // layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutTopUp.getLayoutParams();
        RelativeLayout.LayoutParams descriptionParams = (RelativeLayout.LayoutParams) binding.tvTopUpDescrip.getLayoutParams();
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(context, 16);
        descriptionParams.leftMargin = DimensionPixelUtil.dip2px(context, 16);
        binding.layoutTopUp.setLayoutParams(layoutParams);
        binding.tvTopUpDescrip.setLayoutParams(descriptionParams);

        // 是否显示top up弹窗 1显示 0不显示
        if (info.getAppRechargePageGuide() == 1) {
            // Only a flag of exactly 1 shows the banner.
            binding.topUpBanner.setVisibility(VISIBLE);
            // With empty bonus text the banner is still shown, but topUpContent keeps whatever
            // text it already had.
            if (!StringUtil.isEmpty(info.getExtraBonusRateText())) {
                extraBonusRate = info.getExtraBonusRateText();
                String topUpContent = String.format(context.getString(R.string.str_up_to_extra_bonus), extraBonusRate);
                // 构建 SpannableString 对象
                SpannableString ss = new SpannableString(topUpContent);

                // The font is loaded on every call, but it is applied only on API 28 and later.
                Typeface semiBold = ResourcesCompat.getFont(context, R.font.euc_semibold);

                try {

                    // 使用正则表达式查找匹配项
                    Pattern pattern = Pattern.compile(Pattern.quote(extraBonusRate));
                    // Pattern.quote makes the rate match literally, so symbols like % or + are not
                    // read as regex; for example, "20%" in "Up to 20% extra" gives start 6 and end
                    // 9.
                    Matcher matcher = pattern.matcher(topUpContent);

                    // 对第一个匹配项应用样式
                    if (matcher.find()) {
                        // Only the first occurrence is styled; a rate that also appears elsewhere
                        // in the template stays plain there.
                        int start = matcher.start();
                        int end = matcher.end();

                        int textColor = getResources().getColor(R.color.color_100_fb0703);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColor);
                        // 设置字体样式
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            ApiLevelGuard.check();
                            // Below API 28 the range gets only the color span, not the semibold
                            // typeface.
                            ss.setSpan(TypefaceSpanCompat.create(semiBold), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // 设置颜色
                        ss.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    // Any failure is only logged; the text below is still set, either unstyled or
                    // with whatever spans were already applied.
                    LogUtils.e("RechargeActivity=setTopUpBannerStyleException");
                }

                // 将 SpannableString 设置到 TextView 中
                binding.topUpContent.setText(ss);
            }

            // Logged on every bind with the flag set to 1, even when the bonus text is empty and
            // extraBonusRate is stale or empty.
            trackEvent("H5BG");
        } else {
            binding.topUpBanner.setVisibility(GONE);
        }

        //设置guid文本
        setTopUpDescrip(info.getTopUpDec());

    }

    /**
     * 设置guid文本
     *
     * @param content
     */
    private void setTopUpDescrip(String content) {
        if (!TextUtils.isEmpty(content)) {
            // getWidth returns 0 until the view has been laid out, so a bind before the first
            // layout pass takes the zero-width branch.
            int contentWidth = binding.tvTopUpDescrip2.getWidth();

            // 计算文本宽度
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(DimensionPixelUtil.dip2px(context, 10));
            textPaint.setColor(getResources().getColor(R.color.white));
            textPaint.setStyle(Paint.Style.FILL);// 实心
            textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setAntiAlias(true);
            Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_regular);
            textPaint.setTypeface(typeface);
            // Adds 15dp of slack to the measured width; for example, text measuring 120px at
            // density 2 counts as 150px.
            float textWidth = textPaint.measureText(content) + DimensionPixelUtil.dip2px(context, 15);

            // A zero width is treated like overflow; INVISIBLE keeps tvTopUpDescrip2 in the
            // layout, so it has a real width on a later call.
            if (contentWidth == 0) {
                binding.tvTopUpDescrip.setText(content);
                binding.tvTopUpDescrip.setVisibility(VISIBLE);
                binding.imgTopUpLine.setVisibility(GONE);
                binding.tvTopUpDescrip2.setVisibility(INVISIBLE);
            } else {
                // 文本宽度超出了容器宽度
                if (textWidth > contentWidth) {
                    binding.tvTopUpDescrip.setText(content);
                    binding.tvTopUpDescrip.setVisibility(VISIBLE);
                    binding.imgTopUpLine.setVisibility(GONE);
                    binding.tvTopUpDescrip2.setVisibility(INVISIBLE);
                } else {
                    // The text fits, so the second view shows it in a dark color and the line
                    // image is shown.
                    binding.tvTopUpDescrip.setVisibility(GONE);
                    binding.tvTopUpDescrip2.setVisibility(VISIBLE);
                    binding.tvTopUpDescrip2.setText(content);
                    binding.tvTopUpDescrip2.setTextColor(getResources().getColor(R.color.color_100_121A37));

                    binding.imgTopUpLine.setVisibility(VISIBLE);
                }
            }
        } else {
            // Null or empty content hides both text views but still shows the line image.
            binding.tvTopUpDescrip.setVisibility(GONE);
            binding.tvTopUpDescrip2.setVisibility(GONE);

            binding.imgTopUpLine.setVisibility(VISIBLE);
        }
        // The container is made visible on every path, whatever the content.
        binding.layoutTopUp.setVisibility(VISIBLE);
    }

    public final void trackEvent(String ele) {
        // 构建 map 对象
        HashMap<String, Object> map = new HashMap<>();
        map.put("zwczbfb", extraBonusRate);

        // Source and page are fixed; only the element code passed in differs between the two
        // events.
        GnLog.getInstance().logClick("cz", "zwcz", ele, map);
    }

}
