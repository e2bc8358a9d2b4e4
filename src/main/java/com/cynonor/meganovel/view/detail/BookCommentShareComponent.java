/*
 * Book-detail comment section. initView inflates the layout, wires the more, fake-comment and
 * holiday-pop clicks, and sets up a vertical RecyclerView backed by a BookCommentAdapter.
 * setComments switches between the empty status view and the list and builds the review-count
 * label from the total. The more and fake-comment taps go to a CommentsComponentListener.
 * setCommentsMoreListener also hands that same listener to the adapter, so row events reach one
 * host.
 */
package com.cynonor.meganovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.BookCommentAdapter;
import com.cynonor.meganovel.databinding.ComponentDetailCommentShareBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.model.CommentsInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;

public class BookCommentShareComponent extends LinearLayout implements View.OnClickListener {

    public ComponentDetailCommentShareBinding binding;

    /**
     * Created in initView, so it exists before any setter or listener call.
     */
    public BookCommentAdapter adapter;

    public BookCommentShareComponent(Context context) {
        super(context);
        initView(context);
    }

    public BookCommentShareComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setComments(CommentsInfo comment, int position, boolean orderEveryDay) {

        // Empty means null info, null records or zero records. In that case the list and the more
        // link hide and the status view shows, and the adapter keeps whatever items it already
        // had.
        if (comment == null || comment.getRecords() == null || comment.getRecords().size() <= 0) {
            binding.more.setVisibility(GONE);
            binding.statusView.setVisibility(VISIBLE);
            binding.recyclerComment.setVisibility(GONE);
        } else {
            binding.statusView.setVisibility(GONE);
            binding.recyclerComment.setVisibility(VISIBLE);

            String totalNum = "";
            // The label is driven by getTotal, not by the size of records. Rows can therefore be
            // listed while the more link and arrow stay hidden for a total of 0 or below.
            int count = comment.getTotal();
            if (count <= 0) {
                binding.more.setVisibility(View.GONE);
                binding.rightArrow.setVisibility(GONE);
            } else {
                binding.more.setVisibility(VISIBLE);
                binding.rightArrow.setVisibility(VISIBLE);

                // Worked values: a total of 1 gives "1 " plus str_review, 250 gives "250 " plus
                // str_reviews, and 1000 stays "1000". 1234 becomes 1234 / 1000.0 = 1.234, which
                // the "0.0" pattern turns into "1.2K". DecimalFormat built from a pattern uses the
                // default locale's decimal mark, so "1,2K" appears where a comma is the decimal
                // mark.
                if (comment.getTotal()>1){
                    if (comment.getTotal() > 1000) {
                        totalNum = new DecimalFormat("0.0").format(comment.getTotal() / 1000.0) + "K";
                    } else {
                        totalNum = "" + comment.getTotal();
                    }
                    String review = getResources().getString(R.string.str_reviews);
                    binding.more.setText(String.format("%s %s", totalNum, review));

                }else {
                    binding.more.setText(String.format("1 %s", StringUtil.getStrWithResId(getContext(), R.string.str_review)));
                }

            }

            // For Russian the text is rebuilt as "reviews:count" after the branches above and
            // replaces their result. This applies only when the total is above 1, where totalNum
            // is set.
            if ("ru".equals(LanguageUtils.getCurrentLanguage()) && count > 1) {
                binding.more.setText(StringUtil.getStrWithResId(getContext(), R.string.str_reviews) + ":" + totalNum);
            }

            // Records are pushed to the adapter only on this non-empty path.
            adapter.setItems(comment.getRecords(), true);
        }

        if (!orderEveryDay || TextUtils.isEmpty(SpData.getChristmasUrl())){
            binding.imgChristmasPop.setVisibility(View.GONE);
        }else {
            binding.imgChristmasPop.setVisibility(View.GONE);
        }
    }

    public final void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Adds 16dp of horizontal padding on each side. The ViewGroup params give full width and
        // wrap-content height until a parent assigns its own.
        setPadding(DimensionPixelUtil.dip2px(getContext(), 16), 0, DimensionPixelUtil.dip2px(getContext(), 16), 0);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.component_detail_comment_share, this, true);
        bindClickListeners();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerComment.setLayoutManager(layoutManager);
        adapter = new BookCommentAdapter(getContext());
        binding.recyclerComment.setAdapter(adapter);

        // Turning off nested scrolling stops the list from scrolling by itself, so an enclosing
        // scroll container moves it as part of the page.
        binding.recyclerComment.setNestedScrollingEnabled(false);
    }

    public void resetView() {

    }

    public final void bindClickListeners() {
        binding.more.setOnClickListener(this);
        binding.commentFake.setOnClickListener(this);
        binding.imgChristmasPop.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The click is dispatched by view id. The more and fake-comment taps do nothing unless a
        // listener is set.
        int id = v.getId();
        if (id == R.id.more) {
            if (listener != null) {
                listener.onMoreClick();
            }

        } else if (id == R.id.comment_fake) {
            if (listener != null) {
                listener.onFakeClick();
            }

        } else if (id == R.id.img_christmas_pop) {
            // Opens the holiday page with the "sjxq" and "bookdetail" source codes, logs the
            // click, then hides the pop so a second tap is not possible.
            JumpPageUtils.launchChristmasPage(getContext(), "sjxq", "bookdetail");
            GnLog.getInstance().logClick("sjxq", "christmasPop", "", null);
            binding.imgChristmasPop.setVisibility(View.GONE);
        }
        // Runs for every click, matched id or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This view itself calls only onFakeClick and onMoreClick. The whole listener is also passed
     * on to the adapter.
     */
    public interface CommentsComponentListener {
        void onFakeClick();

        void onReport(Boolean pullBlack, Boolean hide, String id, String content, String userId);

        void onItemClick(CommentItemBean commentItem);

        void onMoreClick();

        void onLike(int commentsId);
    }

    public CommentsComponentListener listener;

    public void setCommentsMoreListener(CommentsComponentListener listener) {
        this.listener = listener;
        // adapter is non-null here because both constructors run initView first.
        adapter.setCommentsListener(listener);
    }

    public void setTitleSize(int size) {
        TextViewUtils.setTextSize(binding.title, size);
    }

}
