/*
 * Header of the gem detail screen: it shows the gem total and the gems granted by check-in,
 * reading task and top-up, and turns taps on its buttons into page jumps plus analytics events.
 * The two-argument constructor inflates the layout, wires the five click listeners and sets
 * initial text; callers then feed server data through updateGrants, which can be called again to
 * refresh. Each click handler launches a page first where it has one, sends its SensorLog and
 * GnLog events, and ends with SensorsDataAutoTrackHelper.trackViewOnClick. The handlers cast the
 * context to BaseActivity or Activity, so the view must be hosted in one.
 */
package com.cynonor.meganovel.view.gems;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.cynonor.meganovel.databinding.LayoutGemsTopBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.GemsHistoryModel;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GemsTopView extends LinearLayout {

    public LayoutGemsTopBinding binding;

    /**
     * Only inflates: unlike the attribute constructor, it wires no click listeners and sets no
     * text, so the buttons react to nothing when the view is built this way.
     */
    public GemsTopView(@NonNull Context context) {
        super(context);
        inflateBinding(context);
    }

    public GemsTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
        bindClickListeners();

        // The title string is formatted with an empty string as its argument.
        TextViewUtils.setTextWithSTIX(binding.gemsTitle, String.format(getResources().getString(R.string.str_gems_title),""));

        // Sets the title and shows a zero total before any grant data has arrived.
        updateGrants(null, 0);
    }

    public final void inflateBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_gems_top, this, true);
    }

    public final void bindClickListeners() {
        binding.gemsMore.setOnClickListener(v -> onMoreClick(v));

        binding.checkInCompelete.setOnClickListener(v -> onSignClick(v));

        binding.readingTaskCompelete.setOnClickListener(v -> onReadingTaskClick(v));

        binding.topUpCompelete.setOnClickListener(v -> onRechargeClick(v));

        binding.gemsTips.setOnClickListener(v -> onTipsClick(v));

    }

    @SensorsDataInstrumented
    public final void onMoreClick(View v) {
        // Opens the help URL from Global, passing "gemhistorytop" as the source.
        JumpPageUtils.launchWeb(((BaseActivity) getContext()), Global.getHelpGemUrl(),"gemhistorytop");

        SensorLog.getInstance().buttonAction("ypxq", 2, "more");
        GnLog.getInstance().logClick("ypxq", "more", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onSignClick(View v) {
        GnLog.getInstance().logExposure("ypxq", "2", "ypxq", "GemDetail", "0", "qd", "Sign", "0", "qd", "Sign", "0", "SIGN_TASK", TimeUtils.getFormatDate(), "", "", "");
        JumpPageUtils.launchSignPage(((BaseActivity) getContext()),"wd");

        SensorLog.getInstance().buttonAction("ypxq", 2, "sign");
        GnLog.getInstance().logClick("ypxq", "sign", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    public final void onReadingTaskClick(View v) {
        JumpPageUtils.launchMainTab(((BaseActivity) getContext()), 1);
        SensorLog.getInstance().buttonAction("ypxq", 2, "readingTask");
        GnLog.getInstance().logClick("ypxq", "read", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    public final void onRechargeClick(View v) {
        GnLog.getInstance().logExposure("ypxq", "2", "ypxq", "GemDetail", "0", "czdj", "Recharge", "0", "czdj", "Recharge", "0", "RECHARGE_LIST", TimeUtils.getFormatDate(), "", "", "");
        JumpPageUtils.launchRecharge((Activity) getContext(), "", "gems");

        SensorLog.getInstance().buttonAction("ypxq", 2, "recharge");
        GnLog.getInstance().logClick("ypxq", "recharge", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onTipsClick(View v) {
        // Delegates to the more button, so the tip opens the same help page and also sends the
        // more-click events; this view's own auto-track call follows.
        binding.gemsMore.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SuppressLint("SetTextI18n")
    public void updateGrants(List<GemsHistoryModel.GrantListBean> grants, int totalCount) {
        //title
        TextViewUtils.setTextWithSTIX(binding.getStoneTitle,getResources().getString(R.string.str_gems_get_stone));
        //gems count
        String language = LanguageUtils.getCurrentLanguage();

        String gemsCountString ;
        // Two language checks run in turn: when the current language reads "Русский" the count
        // follows a Russian label, otherwise the count comes first, e.g. totalCount 120 gives "120
        // " plus str_mine_gems. Afterwards, if the language is "ru", the text is replaced by
        // str_mine_gems, a colon and the count.
        if (language.equals("Русский")) {
            gemsCountString = " Самоцветы:" + totalCount;
        } else {
            gemsCountString = totalCount + " " + getResources().getString(R.string.str_mine_gems);
        }
        binding.gemsTotalCount.setText(gemsCountString);
        if (LanguageUtils.getCurrentLanguage().equals("ru")){
            binding.gemsTotalCount.setText(getResources().getString(R.string.str_mine_gems) + ": " + totalCount);
        }
        // With no grants the title and total are still updated, but the three grant rows keep
        // whatever text they already had.
        if (ListUtils.isEmpty(grants)) {
            return;
        }

        String str_gems_check_in = getResources().getString(R.string.str_gems_check_in);
        String str_gems_reading_task = getResources().getString(R.string.str_gems_reading_task);
        String str_top_up = getResources().getString(R.string.str_top_up);

        // Any name other than check_in or reading_task fills the top-up row, and a later entry for
        // the same row overwrites an earlier one. Example: check_in 5, reading_task 10 and topup 3
        // give "+5", "+10" and "+3"; a further unknown name with 7 leaves the top-up row at "+7".
        for (int i = 0; i < grants.size(); i++) {
            String name = grants.get(i).getName();
            if ("check_in".equals(name)) {
                binding.checkIn.setText(str_gems_check_in);
                binding.checkInNum.setText("+"+grants.get(i).getCount());
            } else if ("reading_task".equals(name)) {
                binding.readingTask.setText(str_gems_reading_task);
                binding.readingTaskNum.setText("+"+grants.get(i).getCount());
            } else {
                binding.topUp.setText(str_top_up);
                binding.topUpNum.setText("+"+grants.get(i).getCount());
            }
        }
    }


}
