/*
 * Binds one bookshelf book into a grid cell. bindData fills the title, read percentage, promotion
 * badge, type mark and cover, then picks recommended or normal styling and sets margins from the
 * cell's column and row. The whole cell and the control area each get a click handler, which
 * forwards to the listener stored by the latest bindData call and then reports the click for
 * tracking.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewReadingItemBook2Binding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class ReadingGridItemView extends RelativeLayout {

    /**
     * Set by the constructor through initBinding, so bindData can use it as soon as construction
     * returns.
     */
    public ViewReadingItemBook2Binding binding;
    public ReadingItemListener listener;

    public ReadingGridItemView(Context context) {
        this(context, null);
    }

    public ReadingGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadingGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(attrs);
    }

    public final void initBinding(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_reading_item_book2, this, true);
    }

    /**
     * Each call rewrites text, visibility, marks, click handlers and margins, so only the latest
     * arguments show. The progress value is shown as given with no range check, so 42 becomes
     * "42%".
     */
    public void bindData(Book book, int progress, int position, ReadingItemListener listener) {
        this.listener = listener;
        setVisibility(VISIBLE);
        // 标题
        TextViewUtils.setText(binding.tvBookName, book.bookName);
        // 进度
        String showProgress = progress + "%";
        TextViewUtils.setText(binding.tvProgress, showProgress);
        int tag = 0;
        int reductionRatio = 0;
        // Without promotion info both values stay 0, and the badge is still set, with type 0 and
        // "0% OFF".
        PromotionInfo promotionInfo = book.promotionInfo;
        // 新的促销活动角标
        if (promotionInfo != null) {
            tag = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        binding.bookViewCover.setPromotionMark(tag, reductionRatio + "% OFF", 0);

        // Recommended books hide progress, show the tag and indent the title by 3dp. The else
        // branch undoes all three, so a later normal bind keeps none of it.
        if ("RECOMMENDED".equals(book.bookMark)) {
            // 推荐页等
            binding.tvTag.setVisibility(View.VISIBLE);
            binding.tvProgress.setVisibility(View.INVISIBLE);
            int padding3 = DimensionPixelUtil.dip2px(getContext(), 3);
            binding.tvBookName.setPadding(padding3, 0, 0, 0);
            // The ids are written onto the Book object itself, so once moduleId is filled, later
            // binds of the same object skip this step.
            if (TextUtils.isEmpty(book.moduleId)) {
                HashMap<String, Object> params = new HashMap<>();
                params = GHUtils.addReaderFrom(params, book.readerFrom);
                book.moduleId = StringUtil.strValue(params.get("model_id"));
                book.recommendSource = StringUtil.strValue(params.get("rec_id"));
                book.sessionId = StringUtil.strValue(params.get("log_id"));
                book.experimentId = StringUtil.strValue(params.get("exp_id"));
                book.ext = StringUtil.strValue(params.get("ext"));
            }
            // Logged on every bind of a recommended book, with the position as text and the
            // promotion type as the tag value.
            GnLog.getInstance().logExposureFull("sj", "1", "sj", "Shelf",
                    "0", "sjtjs", "ShelfRecommend", "0", book.bookId,
                    book.bookName, position + "", "READER", "", TimeUtils.getFormatDate(), "", book.bookId,
                    book.moduleId, book.getRecommendSource(), book.sessionId, book.experimentId, tag + "", book.ext);
        } else {
            binding.tvBookName.setPadding(0, 0, 0, 0);
            binding.tvProgress.setVisibility(View.VISIBLE);
            binding.tvTag.setVisibility(View.GONE);
        }

        // Type 2 gets mark 1 and every other type gets -1, which also clears a mark left by an
        // earlier bind.
        if (book.getBookType() == 2) {
            binding.bookViewCover.setRightMark(1);
        } else {
            binding.bookViewCover.setRightMark(-1);
        }

        // cover
        ImageLoaderUtils.with(getContext())
                .displayCover(book.getCover(), binding.bookViewCover);
        setOnClickListener(v -> onBookClick(book, v));

        binding.rlControlBookLayout.setOnClickListener(v -> onControlClick(book, v));
        // The casts require RelativeLayout params on shadowLayout and tvTag; any other kind throws
        // ClassCastException.
        LayoutParams layoutParams = (LayoutParams) binding.shadowLayout.getLayoutParams();
        LayoutParams tagLayoutParams = (LayoutParams) binding.tvTag.getLayoutParams();
        // (position + 1) % 3 picks the column. Positions 0 and 3 give 1, and 1 and 4 give 2; both
        // use dp_12 on the left and dp_4 on the right. Positions 2 and 5 give 0 and get dp_12 on
        // both sides. Tag margins are the same in every branch.
        if (((position + 1) % 3) == 1) {
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_4), 0);
            tagLayoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_9), 0, 0, (int) getResources().getDimension(R.dimen.dp_20));
        } else if (((position + 1) % 3) == 2) {
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_4), 0);
            tagLayoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_9), 0, 0, (int) getResources().getDimension(R.dimen.dp_20));
        } else {
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_12), 0);
            tagLayoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_9), 0, 0, (int) getResources().getDimension(R.dimen.dp_20));
        }
        // Positions 0 to 2 form the top row and get dp_6 on top; every later row gets dp_15. For
        // example, position 4 gets dp_15.
        if (position == 0 || position == 1 || position == 2) {
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_6);
        } else {
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_15);
        }
        binding.shadowLayout.setLayoutParams(layoutParams);
        binding.tvTag.setLayoutParams(tagLayoutParams);
    }

    /**
     * Fires for a click anywhere on the cell. The tracking call runs even when no listener is set.
     */
    @SensorsDataInstrumented
    public final void onBookClick(Book book, View view) {
        // 封面或者标题点击
        if (listener != null) {
            listener.onCoverClick(view, book);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * rlControlBookLayout has its own handler, so a click there reaches onRecommendClick and not
     * the cell's cover handler.
     */
    @SensorsDataInstrumented
    public final void onControlClick(Book book, View view) {
        // 操作区域
        if (listener != null) {
            listener.onRecommendClick(book);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public interface ReadingItemListener {

        void onRecommendClick(Book book);

        void onCoverClick(View view, Book book);
    }

}
