/*
 * Shows one ranked book in an item 285 dp wide and reports its exposure and clicks. bindData
 * stores the caller's list, the index and the tracking fields, and gives the trailing entries an
 * extra right margin. It fills name, author, rank, view count, promotion mark and cover, then logs
 * an exposure. A click opens the book through JumpPageUtils with the whole list and logs a click,
 * but only once bindData has supplied a book id and a list that holds the index. setModuleType
 * picks the event id used by logEvent, so it must be called before bindData to affect the first
 * exposure.
 */
package com.cynonor.meganovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemBookRankBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BookRankItemView extends RelativeLayout {

    public ViewItemBookRankBinding binding;
    public List<StoreItemInfo> bookResourceInfoList;
    public int index;


    public String bookId;
    public String bookName;
    public String moduleId;

    public String algInfo;
    public String recommendId;
    public String recommendRequestId;
    public String ext;
    /**
     * Empty rather than null by default; the column constructor overwrites it, and it is sent with
     * every logged event.
     */
    public String layerId = "";
    public int columnIndex;
    public String columnId;
    public String columnName;
    public String recommendModuleType;
    public String recommendModuleName;
    public String catalogId;

    /**
     * Set by setModuleType; a value equal to StoreResourceActivity's simple name switches the
     * event id from "sc" to "zyk".
     */
    public String moduleType;
    public String actionType;

    /**
     * Copied from the bound entry's promotion in bindData, or 0 when there is none, and reported
     * with every event.
     */
    public int promotionType;
    public BookRankItemView(Context context) {
        super(context);
        initView();
        initListener();
    }
    public BookRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public BookRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    /**
     * Stores the column context after the layout and listener exist; these fields are read only
     * when events are logged, so the order is harmless.
     */
    public BookRankItemView(@NonNull Context context, int columnIndex, String columnId, String columnName, String layerId) {
        super(context);
        initView();
        initListener();
        this.columnIndex = columnIndex;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }
    /**
     * Rebuilt by every logEvent call and passed to the jump on click, so a click uses the info
     * made by the previous event.
     */
    public LogInfo logInfo;
    /**
     * Logs the exposure or click for the bound book; it does nothing for an empty list or for an
     * index at or past its size.
     */
    public final void logEvent(String type) {

        if (ListUtils.isEmpty(bookResourceInfoList)) {
            return;
        }
        if (index >= bookResourceInfoList.size()) {
            return;
        }

        String eventId = StoreResourceActivity.class.getSimpleName().equals(moduleType)? "zyk":"sc";
        logInfo = new LogInfo(eventId, recommendModuleType, recommendModuleName, catalogId, columnId, columnName ,index + "",
                null, null, null, null);

        GnLog.getInstance().logExposureFull(eventId, type, recommendModuleType, recommendModuleName, catalogId, columnId, columnName, columnIndex + "", bookId, bookName, index + "",
                "BOOK", "", TimeUtils.getFormatDate(), layerId, bookId, moduleId, algInfo, recommendId, recommendRequestId, promotionType + "", ext);
    }

    public final void initListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // With no bind yet, or an empty id, the click reaches only the analytics helper.
                if (TextUtils.isEmpty(bookId)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (ListUtils.isEmpty(bookResourceInfoList)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (index >= bookResourceInfoList.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Hands over the whole list and the index rather than a trimmed copy, unlike the
                // child rank view.
                JumpPageUtils.storeCommonClick(getContext(), actionType, null, bookId, null, null, null, logInfo,bookResourceInfoList,index);
                logEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public final void initView() {
        // Installs a margin layout 285 dp wide with wrap-content height before inflating; bindData
        // later casts these params to adjust the right margin.
        setLayoutParams(new MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(), 285), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_rank, this, true);
    }

    /**
     * The entry is chosen by x, which becomes index. bookName and bookId come from the caller and
     * feed logging and the jump, while the shown name, author and cover are read from the list
     * entry.
     */
    public void bindData(String actionType, List<StoreItemInfo> bookResourceInfoList,
                  String bookName,
                  String bookId,
                  String columnId,
                  String sectionName,
                  int x,
                  List<String> params,

                  String moduleId,
                  String algInfo,
                  String recommendId,
                  String recommendRequestId,
                  String recommendModuleType,
                  String recommendModuleName,
                  String catalogId,
                  String ext
                  ) {
        if (bookResourceInfoList == null || bookResourceInfoList.size() == 0) {
            return;
        }
        if (bookResourceInfoList.get(x) == null) {
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams= (MarginLayoutParams) getLayoutParams();
        // The margin is reset to 0 first, so a view bound again does not keep a 60 dp margin from
        // an earlier position.
        layoutParams.rightMargin=0;
        // Gives the last group of up to five entries a 60 dp right margin. With 10 items, 10 % 5
        // is 0, so indices 5 to 9 get it. With 12 items, 12 % 5 is 2, so only indices 10 and 11
        // do.
        if (bookResourceInfoList.size()%5 == 0) {
            if (x>=bookResourceInfoList.size()-5) {
                layoutParams.rightMargin= DimensionPixelUtil.dip2px(getContext(),60);
            }
        }else {
            if (x>=bookResourceInfoList.size()-bookResourceInfoList.size()%5) {
                layoutParams.rightMargin= DimensionPixelUtil.dip2px(getContext(),60);
            }
        }
        this.actionType = actionType;
        this.bookResourceInfoList = bookResourceInfoList;
        index = x;
        this.bookId = bookId;
        this.bookName = bookName;

        this.moduleId = moduleId;
        this.algInfo = algInfo;
        this.recommendId = recommendId;

        this.recommendRequestId = recommendRequestId;
        this.ext = ext;

        this.recommendModuleType = recommendModuleType;
        this.recommendModuleName = recommendModuleName;
        this.catalogId = catalogId;

        binding.bookName.setText(bookResourceInfoList.get(x).getBookName());

        binding.authorName.setText(bookResourceInfoList.get(index).getPseudonym());

        // The rank is shown one-based, so index 0 reads "1".
        binding.bookRankLevel.setText(String.format("%d", index + 1));
        String hot = bookResourceInfoList.get(index).getViewCountDisplay();
        // An empty count is shown as "0".
        hot = StringUtil.isEmpty(hot) ? "0" : hot;
        binding.bookRankHot.setText(String.format("%s %s",
                hot, getContext().getString(R.string.str_views)));
        PromotionInfo promotionInfo = bookResourceInfoList.get(index).getPromotionInfo();
        int promotionType = 0;
        int promotionReduction = 0;
        if (promotionInfo!=null) {
            promotionType = promotionInfo.getPromotionType();
            promotionReduction = promotionInfo.getReductionRatio();
        }
        this.promotionType = promotionType;
        // The reduction becomes a label such as "30% OFF" for a ratio of 30, passed with the last
        // argument 2.
        binding.bookImage.setPromotionMark(promotionType, promotionReduction +"% OFF", 2);
        // Only a positive promotion type shows the tip container, and its children are removed
        // each time.
        if(promotionType>0) {
            binding.promotionTip.setVisibility(VISIBLE);
            binding.promotionTip.removeAllViews();
        }else {
            binding.promotionTip.setVisibility(GONE);
        }
        ImageLoaderUtils.with(getContext()).displayImage(bookResourceInfoList.get(index).getCover(), binding.bookImage);
        // Logged last, after promotionType is stored, so the exposure reports the promotion of the
        // entry just bound.
        logEvent("1");
    }

    public void setModuleType(String type) {
        this.moduleType= type;
    }
}
