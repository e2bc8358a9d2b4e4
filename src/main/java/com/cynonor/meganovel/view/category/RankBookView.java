/*
 * Displays one book from a ranking list as a row with cover, title, author, score, and either a
 * rank badge with a change arrow or a view count, chosen by rankType and the record's source.
 * bindData stores the record, list position and log info in fields that the click listener and
 * reportEvent read later, so clicks and exposure logs do nothing useful until bindData has run.
 * Every constructor inflates the binding first and then attaches the click listener. Each bind
 * logs an exposure event of type "1", and each accepted click navigates and then logs type "2".
 */
package com.cynonor.meganovel.view.category;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemRankBookViewBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RankBookView extends RelativeLayout {

    /**
     * Assigned by inflateBinding in every constructor; bindData dereferences it without a null
     * check.
     */
    public ItemRankBookViewBinding binding;
    public RecordsBean record;
    public LogInfo logInfo;
    /**
     * The list position passed to bindData, logged as a string; it is separate from
     * record.getRankNum(), which is the number shown on the badge.
     */
    public int rank;

    /**
     * Drops the event silently when record or logInfo is null, which is the case before the first
     * bindData or when bindData received a null LogInfo.
     */
    public final void reportEvent(String type) {
        if (record == null) {
            return;
        }
        if (logInfo == null) {
            return;
        }

        // Stays 0 when the record has no promotion info, so the log always gets a numeric string
        // such as "0".
        int promotionType = 0;

        PromotionInfo promotionInfo = record.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }

        GnLog.getInstance().logExposureFull("fl", type, "flph", "RankPage", "0", logInfo.getColumn_id(), logInfo.getColumn_name(),
                logInfo.getColumn_pos(), record.getBookId(),
                record.getBookName(), String.valueOf(rank), "BOOK", "",
                TimeUtils.getFormatDate(), "", record.getBookId(), record.getModuleId(),
                record.getRecommendSource(), record.getSessionId(), record.getExperimentId(), promotionType + "", record.getExt());
    }

    public final void setClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The fast double-click check runs first, so a rapid second tap is ignored; every
                // exit path still calls trackViewOnClick so the analytics helper records each
                // click.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (record == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Navigation uses only the record's action type and book id; the other arguments
                // are passed as null.
                JumpPageUtils.storeCommonClick(getContext(), record.getActionType(),
                        null, record.getBookId(), null, null, null);

                reportEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Inflates with attachToRoot true, so the layout's root is added as a child of this view.
     */
    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_rank_book_view, this, true);
    }

    public RankBookView(Context context) {
        super(context);
        inflateBinding();
        setClickListener();
    }

    public RankBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
        setClickListener();
    }

    public RankBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
        setClickListener();
    }


    //排行榜详情数据
    public void bindData(RecordsBean record, int position, int type, int rankType, String rankIcon, LogInfo logInfo, int promotionTipTheme, int promotionTheme) {
        // Fields are set before any view work so later clicks and logs use this record; record
        // must be non-null because its getters are called directly.
        this.record = record;
        this.rank = position;
        this.logInfo = logInfo;
        TextViewUtils.setText(binding.bookName, record.getBookName());
        TextViewUtils.setText(binding.author, record.getPseudonym());
        TextViewUtils.setText(binding.tvScore, record.getRatings());
        // With rankType 2 the row shows only the view count with a localized "views" suffix and
        // the hint view; the rank number, recommend tag, change indicators and rank icon are
        // hidden.
        if (rankType == 2) {
            binding.viewHint.setVisibility(View.VISIBLE);
            binding.tvChangeNum.setVisibility(View.GONE);
            binding.imgChange.setVisibility(View.GONE);
            binding.eyeNum.setVisibility(View.VISIBLE);
            binding.recommendTag.setVisibility(GONE);
            binding.rankNum.setVisibility(GONE);
            // Removes any compound drawables from eyeNum so only the text is shown.
            binding.eyeNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.eyeNum.setText(String.format("%s %s", record.getViewCountDisplay(), StringUtil.getStrWithResId(getContext(), R.string.str_views)));
            binding.rankIcon.setVisibility(View.GONE);
        } else {
            binding.rankNum.setText(record.getRankNum() + "");
            // Ranks 1 to 3 get the plain tag background and anything above 3 the black tag; for
            // example, rank 4 gets the black tag, and 0 or negative values get the plain one.
            if (record.getRankNum() > 3) {
                binding.rankNum.setBackgroundResource(R.drawable.shape_category_rank_black_tag);
            } else {
                binding.rankNum.setBackgroundResource(R.drawable.shape_category_rank_tag);
            }
            // A bookSource of "CUSTOM" shows the recommend label in place of the rank number, view
            // count and icon.
            if (TextUtils.equals(record.getBookSource(), "CUSTOM")) {//Recommend label
                binding.recommendTag.setVisibility(VISIBLE);
                binding.rankNum.setVisibility(GONE);
                binding.eyeNum.setVisibility(GONE);
                binding.rankIcon.setVisibility(View.GONE);
            } else {
                binding.recommendTag.setVisibility(GONE);
                binding.rankNum.setVisibility(VISIBLE);
                binding.eyeNum.setText(record.getViewCountDisplay());
                // The rank icon is shown only for a non-empty URL, loaded with a default
                // placeholder.
                if (!StringUtil.isEmpty(rankIcon)) {
                    binding.rankIcon.setVisibility(VISIBLE);
                    ImageLoaderUtils.with(getContext()).loadImageWithDefault(rankIcon, binding.rankIcon, R.drawable.default_category_select);
                } else {
                    binding.rankIcon.setVisibility(View.GONE);
                }
                // With rankType 1 and a view count of 0 or less, both the count and the icon are
                // hidden, even if the icon was just made visible above.
                if (rankType == 1 && record.getViewCount() <= 0) {
                    binding.eyeNum.setVisibility(View.GONE);
                    binding.rankIcon.setVisibility(View.GONE);
                } else {
                    binding.eyeNum.setVisibility(View.VISIBLE);
                }
            }

            // rankType 4 overwrites the count text with the gem count and shows the arrow; the
            // change number is shown as an absolute value, so -3 displays "3" next to the down
            // arrow.
            if (rankType == 4) {
                binding.eyeNum.setText(record.getGemCountDisplay());
                binding.tvChangeNum.setText(Math.abs(record.getRankWaveCount()) + "");
                binding.viewHint.setVisibility(View.GONE);
                binding.imgChange.setVisibility(View.VISIBLE);
                if (record.getRankWaveCount() > 0) {
                    binding.tvChangeNum.setVisibility(View.VISIBLE);
                    binding.imgChange.setImageResource(R.drawable.ic_rank_up);
                } else if (record.getRankWaveCount() < 0) {
                    binding.tvChangeNum.setVisibility(View.VISIBLE);
                    binding.imgChange.setImageResource(R.drawable.ic_rank_down);
                } else {
                    //rankWaveCount = 0
                    binding.imgChange.setImageResource(R.drawable.ic_rank_level);
                    // A change of zero shows the level icon with no number.
                    binding.tvChangeNum.setVisibility(View.GONE);
                }
            } else {
                // Any rankType other than 2 or 4 hides both change indicators and shows the hint
                // view.
                binding.viewHint.setVisibility(View.VISIBLE);
                binding.tvChangeNum.setVisibility(View.GONE);
                binding.imgChange.setVisibility(View.GONE);
            }
        }

        // The recommend-tip block is shown only when the tip text is non-empty, and it is hidden
        // otherwise.
        if (!TextUtils.isEmpty(record.getRecommendTip())) {
            binding.layoutRecommendTip.setVisibility(View.VISIBLE);
            binding.tvRecommendTip.setText(record.getRecommendTip());
        } else {
            binding.layoutRecommendTip.setVisibility(View.GONE);
        }

        // A positive promotionTipTheme clears the container's existing child views and makes it
        // visible; zero or a negative value hides it.
        if (promotionTipTheme > 0) {
            binding.promotionTip.removeAllViews();
            binding.promotionTip.setVisibility(View.VISIBLE);
        } else {
            binding.promotionTip.setVisibility(View.GONE);
        }


        ImageLoaderUtils.with(getContext()).loadImage(record.getCover(), binding.image);

        // Each bind logs an exposure event of type "1".
        reportEvent("1");
    }


}
