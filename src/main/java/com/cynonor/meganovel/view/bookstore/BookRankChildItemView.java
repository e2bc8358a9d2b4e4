/*
 * Shows one entry of a ranked book list and reports when it is shown and clicked. bindData stores
 * the list, the entry's index and the tracking identifiers. It fills the name, rank number, view
 * count and cover from the entry at that index, then logs an exposure. A click builds a short copy
 * of the list, opens the entry through JumpPageUtils and logs a click event. Both paths read the
 * fields bindData stored, so until bindData has run with a non-empty list a click reaches only the
 * analytics helper.
 */
package com.cynonor.meganovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemBookChildRankBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RankItemsInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BookRankChildItemView extends RelativeLayout {

    public ViewItemBookChildRankBinding binding;
    /**
     * Whole ranked list that this view reads from; index picks this view's entry, and logging and
     * clicks act only while index is below the list's size.
     */
    public List<RankItemsInfo> bookList;
    public int index;

    public int position;
    public String forumId;
    public String postsId;
    public String channelId;

    public String columnId; //栏目编号

    public String columnName;//栏目名称

    public String catalogId;

    public String recommendModuleId;//模块编号
    public String algInfo;
    public String recommendId;
    public String recommendRequestId;
    public String ext;

    /**
     * Rebuilt on every logEvent call and handed to the page jump on click, so it stays null until
     * the first exposure is logged.
     */
    public LogInfo logInfo;
    public BookRankChildItemView(Context context) {
        super(context);
        initView();
        initListener();
    }

    /**
     * Rebuilds logInfo with the section identifiers and the index as a string, then logs the entry
     * at index. Type is "1" for the exposure from bindData and "2" for a click. An empty list, or
     * an index at or past its end, logs nothing and leaves logInfo unchanged.
     */
    public final void logEvent(String type) {
        if (ListUtils.isEmpty(bookList)) {
            return;
        }
        if (index >= bookList.size()) {
            return;
        }

        logInfo = new LogInfo("sc", columnId, columnName, catalogId, forumId, postsId ,index + "",
                null, null, null, null);

        // An entry without promotion info is logged with promotion type 0.
        int promotionType = bookList.get(index).getPromotionInfo()!=null? bookList.get(index).getPromotionInfo().getPromotionType():0;
        GnLog.getInstance().logExposureFull("sc", type, columnId, columnName, catalogId, forumId, postsId, position + "", bookList.get(index).getBookId(), bookList.get(index).getBookName(), index + "",
                "BOOK", "", TimeUtils.getFormatDate(), channelId, bookList.get(index).getBookId(), recommendModuleId, algInfo, recommendId, recommendRequestId, promotionType+"", ext);
    }



    /**
     * Called once from every constructor; the listener reads the fields at click time, so it
     * always sees what the latest bindData stored.
     */
    public final void initListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ListUtils.isEmpty(bookList)) {
                    // Each early return still reports the click to the analytics helper, matching
                    // the call at the end of the normal path.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (index >= bookList.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Copies name, cover, id and promotion of the leading entries into store items for
                // the target page. The size check runs after each add, so a list of 10 entries
                // yields 6 items: the loop stops once the size reaches 6.
                List<StoreItemInfo> infoList = new ArrayList<>();
                for (int i = 0; i < bookList.size(); i++) {
                    StoreItemInfo storeItemInfo = new StoreItemInfo();
                    RankItemsInfo rankItemsInfo = bookList.get(i);
                    storeItemInfo.setBookName(rankItemsInfo.getBookName());
                    storeItemInfo.setCover(rankItemsInfo.getCover());
                    storeItemInfo.setBookId(rankItemsInfo.getBookId());
                    storeItemInfo.setPromotionInfo(rankItemsInfo.getPromotionInfo());
                    infoList.add(storeItemInfo);
                    if (infoList.size() > 5) {
                        break;
                    }
                }
                // Opens the entry at index with its action type, passing the logInfo from the
                // previous event plus the copied list and index. logEvent then replaces logInfo
                // with a fresh one.
                JumpPageUtils.storeCommonClick(getContext(), bookList.get(index).getActionType(), null, bookList.get(index).getBookId(),
                        null, null, null, logInfo,infoList,index);
                logEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Inflates the layout and attaches it to this view, so the binding's children exist before
     * initListener or bindData touch them.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_child_rank, this, true);
    }

    public BookRankChildItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public BookRankChildItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    /**
     * Returns early for a null or empty list or a null entry at index, keeping the earlier state.
     * Otherwise it stores every argument before filling views, because the logEvent call at the
     * end reads those fields.
     */
    public void bindData(List<RankItemsInfo> bookList,
                   String columnId,
                   String columnName,
                   String catalogId,
                   String forumId,
                   String postsId,
                   int position,
                   String channelId,
                  String recommendModuleId,
                  String algInfo,
                  String recommendId,
                  String recommendRequestId,
                  int index,
                  String ext
    ) {
        if (bookList == null || bookList.size() == 0) {
            return;
        }
        if (bookList.get(index) == null) {
            return;
        }
        this.bookList = bookList;
        this.index = index;

        this.columnId = columnId;
        this.columnName = columnName;
        this.catalogId = catalogId;
        this.forumId = forumId;
        this.postsId = postsId;
        this.position = position;
        this.channelId = channelId;
        this.recommendModuleId = recommendModuleId;
        this.algInfo = algInfo;
        this.recommendId = recommendId;
        this.recommendRequestId = recommendRequestId;
        this.ext = ext;
        //书籍名称
        binding.bookName.setText(bookList.get(index).getBookName());
        //排行榜编号
        binding.bookRankLevel.setText(String.format("%d", index + 1));

        String hot = bookList.get(index).getViewCountDisplay();
        // An empty count is shown as "0", so the label never begins with a blank value.
        hot = StringUtil.isEmpty(hot) ? "0" : hot;
        //排行榜热度
        binding.bookRankHot.setText(String.format("%s %s",
                hot, getContext().getString(R.string.str_views)));

        PromotionInfo promotionInfo = bookList.get(index).getPromotionInfo();
        int promotionType = 0;
        int promotionReduction = 0;
        if (promotionInfo!=null) {
            promotionType = promotionInfo.getPromotionType();
            promotionReduction = promotionInfo.getReductionRatio();
        }
        // Only a positive promotion type shows the tip container; its children are removed on each
        // such bind, so a reused view keeps none from an earlier entry.
        if(promotionType>0) {
            binding.promotionTip.setVisibility(VISIBLE);
            binding.promotionTip.removeAllViews();

        }else {
            binding.promotionTip.setVisibility(GONE);
        }

        //书籍封面
        ImageLoaderUtils.with(getContext()).displayImage(bookList.get(index).getCover(), binding.bookImage);
        // Every bind that gets past the early returns logs exactly one exposure, with type "1".
        logEvent("1");


    }
}
