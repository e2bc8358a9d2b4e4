/*
 * Fills the book detail screen's panel from a BookDetailInfo: rating, introduction, tags, chapter
 * count and update status. Separate binders handle the first chapter, comments, a related-content
 * section, author info and gift supporters. Construction inflates the layout and wires the comment
 * component and tag list once; later bind and set calls only change the content and visibility of
 * the inflated views. Click handlers check the supplied listener for null at click time, then
 * report the click to Sensors Data analytics. bindBookDetail and hideBookInfo toggle the same
 * group of containers in opposite directions.
 */
package com.cynonor.meganovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.SingleLineTagAdapter;
import com.cynonor.meganovel.databinding.LayoutDetailPanelBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.model.BookDetailInfo;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.model.CommentsInfo;
import com.cynonor.meganovel.model.DetailFirstChapter;
import com.cynonor.meganovel.model.LabelsBean;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.view.itemdecoration.BookTagDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.util.List;

public class DetailPanelView extends LinearLayout {

    /**
     * Holds every inflated child view. It is assigned in initView, so every other method relies on
     * a constructor having run first.
     */
    public LayoutDetailPanelBinding binding;
    public SingleLineTagAdapter tagAdapter;
    /**
     * Read at event time by the forwarding callbacks built in initView, so it may be set or
     * replaced after construction; while it is null, comment events are dropped.
     */
    public DetailCommentsListener commentsListener;
    public Context context;

    public interface CommonAuthorListener {
        void onFollowClick(String authorId);

        void onClick();
    }

    public interface CommonListener {
        void onClick();
    }

    public DetailPanelView(Context context) {
        super(context);
        initView(context);
    }

    public DetailPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shows the book-info containers that hideBookInfo hides, then refills them. bookDetail and
     * its book must be non-null, since book fields are read without checks. Gift support is hidden
     * here and this method never shows it again.
     */
    public void bindBookDetail(BookDetailInfo bookDetail) {

        // bind book
        final Book book = bookDetail.book;

        binding.rlCommentViews.setVisibility(VISIBLE);
        binding.tvSummary.setVisibility(VISIBLE);
        binding.llBookIntroDesc.setVisibility(VISIBLE);
        binding.fansGiftSupport.setVisibility(GONE);


        // initial views
        binding.views.setText(book.viewCountDisplay);
        StringUtil.changeNumToKOrM(book.totalWords);
        // comment count
        if (book.commentCount >= 20) {
            binding.score.setVisibility(View.VISIBLE);
            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.tvRatingsTips.setVisibility(View.INVISIBLE);

            binding.score.setText(book.ratings);

            try {
                // The ratings string is on a 10-point scale and the bar on 5, so the value is
                // halved and rounded half-up to one decimal: "9.2" gives 4.6. If parsing fails,
                // the exception is caught, the raw text stays in score and the bar keeps its
                // previous rating.
                double score = Double.parseDouble(book.ratings);
                score = score / 2.0;
                float rating = new BigDecimal(score).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

                binding.ratingBar.setRating(rating);


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.score.setVisibility(View.INVISIBLE);
            binding.ratingBar.setRating(0);

            binding.tvRatingsTips.setVisibility(View.VISIBLE);
        }

        if (!StringUtil.isEmpty(book.introduction)) {
            binding.introduction.setVisibility(View.VISIBLE);
            // Posted so the text is applied on a later turn of the UI thread's queue. The expand
            // state is reset to 0 before the new text is set.
            binding.introduction.post(new Runnable() {
                @Override
                public void run() {
                    binding.introduction.setExpandState(0);
                    binding.introduction.setText(book.introduction, TextView.BufferType.NORMAL);
                }
            });

        } else {
            binding.introduction.setVisibility(View.GONE);
        }

        // A null or empty labelObjects hides the tag row instead of clearing the adapter.
        bindTags(book.labelObjects, book.bookId);

        // For Russian the label comes first ("<label>: 120"). Other languages put the count first,
        // followed by the label, which is itself prefixed with a space.
        if("ru".equals(LanguageUtils.getCurrentLanguage())){
            binding.chaptersNum.setText(String.format("%s %d", getContext().getString(R.string.str_chapters)+":", book.chapterCount));
        }else{
            binding.chaptersNum.setText(String.format("%d %s", book.chapterCount," "+getContext().getString(R.string.str_chapters)));
        }
        String statusText;
        // Only the exact server values "Ongoing", "Completed" and "On-hold" map to their localized
        // strings. Any other value, including null (TextUtils.equals accepts it), falls back to
        // str_updata_now.
        if (TextUtils.equals(book.lastUpdateTimeDisplay, "Ongoing")) {
            statusText = getContext().getString(R.string.str_en_proceso);
        } else if (TextUtils.equals(book.lastUpdateTimeDisplay, "Completed")) {
            statusText = getContext().getString(R.string.str_completo);
        }else if (TextUtils.equals(book.lastUpdateTimeDisplay, "On-hold")) {
            statusText = getContext().getString(R.string.str_hold);
        } else {
            statusText = getContext().getString(R.string.str_updata_now);
        }
        binding.bookUpdateTime.setText(statusText);



        binding.rightArrow.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }




    /**
     * A null chapter, or one with empty content, returns early and leaves whatever the chapter
     * view showed before.
     */
    public void bindFirstChapter(DetailFirstChapter firstChapter) {

        if (firstChapter == null || TextUtils.isEmpty(firstChapter.getContent())) {
            return;
        }
        binding.firstChapterView.bindChapter(firstChapter);
    }

    public void setRatingLayoutListener(CommonListener listener) {
        // Each call replaces the previous click listener. Analytics tracking runs even when
        // listener is null.
        binding.rlCommentViews.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Called once from every constructor. The layout is inflated with attachToRoot true, so its
     * views become children of this vertical LinearLayout and binding refers to them.
     */
    public final void initView(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_detail_panel, this, true);
        binding.detailSmall.applyNormalStyle();
        // The comment component's callbacks are forwarded one-to-one to commentsListener, which is
        // looked up when each event fires rather than captured here.
        binding.detailComment.setCommentsMoreListener(new BookCommentShareComponent.CommentsComponentListener() {
            @Override
            public void onReport(Boolean pullBlack, Boolean hide, String id, String content, String userId) {
                if (commentsListener != null) {
                    commentsListener.onReport(pullBlack, hide, id, content, userId);
                }
            }

            @Override
            public void onLike(int commentsId) {
                if (commentsListener != null) {
                    commentsListener.onLike(commentsId);
                }
            }

            @Override
            public void onItemClick(CommentItemBean replysBean) {
                if (commentsListener != null) {
                    commentsListener.onItemClick(replysBean);
                }
            }

            @Override
            public void onFakeClick() {
                if (commentsListener != null) {
                    commentsListener.onFakeClick();
                }
            }

            @Override
            public void onMoreClick() {
                if (commentsListener != null) {
                    commentsListener.onMoreClick();
                }
            }
        });


        // The tag adapter is created once and reused; bindTags only swaps its data.
        tagAdapter = new SingleLineTagAdapter("sjxq");
        binding.tagRecyclerView.setupLayoutManager();
        // Decoration spacings are given in dp (8 and 16) and converted to pixels for the current
        // screen density.
        binding.tagRecyclerView.addItemDecoration(new BookTagDecoration(DimensionPixelUtil.dip2px(context, 8), DimensionPixelUtil.dip2px(context, 16)));
        binding.tagRecyclerView.setAdapter(tagAdapter);

        // Tapping the rating key reports the same onFakeClick event that the comment component
        // sends.
        binding.ratingKey.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (commentsListener != null) {
                    commentsListener.onFakeClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setCommentsListener(DetailCommentsListener commentsListener) {
        this.commentsListener = commentsListener;
    }

    /**
     * Hides the containers that bindBookDetail shows, leaving rightArrow as it is. A later
     * bindBookDetail makes them visible again, except gift support.
     */
    public void hideBookInfo() {
        binding.rlCommentViews.setVisibility(GONE);
        binding.fansGiftSupport.setVisibility(GONE);
        binding.tvSummary.setVisibility(GONE);
        binding.llBookIntroDesc.setVisibility(GONE);
        binding.contentLayout.setVisibility(GONE);
    }


    public View getVoteView() {
        return binding.fansGiftSupport.getVoteView();
    }

    public void setGiftSupporters(String voteCount, List<String> records) {
        binding.fansGiftSupport.bindSupporters(voteCount, records);
    }


    /**
     * A null or empty list hides the tag row and leaves the adapter's old data in place. Otherwise
     * the data is set before the row is shown.
     */
    public final void bindTags(List<LabelsBean> bookTags, String bookId) {
        if (ListUtils.isEmpty(bookTags)) {
            binding.tagRecyclerView.setVisibility(GONE);
            return;
        }
        tagAdapter.setData(bookTags, bookId);
        binding.tagRecyclerView.setVisibility(VISIBLE);
    }

    public void setChaptersLayoutListener(CommonListener clickListener) {
        binding.chaptersLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Brings the scroll container holding this panel back to its top.
     */
    public void scrollToTop() {
        // Only a View parent can be scrolled; any other parent makes the call a no-op.
        if (getParent() instanceof View) {
            ((View) getParent()).scrollTo(0, 0);
        }
    }

    public void refreshComments() {
        binding.detailComment.resetView();
    }

    /**
     * The title size is reapplied on every bind, then the comments are passed with a fixed 0
     * second argument and the caller's reply flag.
     */
    public void bindComments(CommentsInfo commentsInfo, boolean isShowReply) {
        binding.detailComment.setTitleSize(18);
        binding.detailComment.setComments(commentsInfo, 0, isShowReply);
    }

    /**
     * A null section hides the section view. A non-null section is bound but not made visible
     * here, so after a null bind the view stays hidden until setStoreShow(true) is called.
     */
    public void bindSection(SectionInfo sectionInfo, String bookId, boolean isShowBox) {
        if (sectionInfo == null) {
            binding.detailSmall.setVisibility(GONE);
        } else {
            binding.detailSmall.setRightArrowShow(true);
            binding.detailSmall.bindData(sectionInfo, "sjxq", "BookDetail", "0", 1, "sjxq", false, bookId, false);
        }
    }

    public void setStoreShow(boolean isShow) {
        if (isShow) {
            binding.detailSmall.setVisibility(VISIBLE);
        } else {
            binding.detailSmall.setVisibility(GONE);
        }
    }

    /**
     * vis is passed straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
     */
    public void setBottomUIDismiss(int vis) {
        binding.llEmptyViewPadding.setVisibility(vis);
    }

    public void setAuthorLayoutListener(final CommonAuthorListener authorListener) {
        binding.mBookDetailAuthorInfoView.setDetailAuthorViewListener(new BookDetailAuthorInfoView.DetailAuthorViewListener() {
            @Override
            public void onFollowClick(String authorId) {
                if (authorListener != null) {
                    authorListener.onFollowClick(authorId);
                }
            }

            @Override
            public void onClick() {
                if (authorListener != null) {
                    authorListener.onClick();
                }
            }
        });

    }

    /**
     * Makes the author view visible on each call and passes all values through unchanged.
     */
    public void setAuthorInfo(boolean isFollow, boolean isSameAccount, double authorId, String authorName,
                              String authorHead, int chapterCount, String pageSoure, boolean isSelectFlag) {
        binding.mBookDetailAuthorInfoView.setVisibility(VISIBLE);
        binding.mBookDetailAuthorInfoView.setAuthorInfo(isFollow, isSameAccount, authorId, authorName,
                authorHead, chapterCount, pageSoure, isSelectFlag);
    }

    public void setFollowSuccess(boolean isFollow) {
        binding.mBookDetailAuthorInfoView.setFollowSuccess(isFollow);
    }

    public void dismissAuthorLayout() {
        binding.mBookDetailAuthorInfoView.setViewLayoutDismiss(false);
    }

    /**
     * Receives comment events forwarded from the comment component in initView; onFakeClick also
     * comes from the rating key.
     */
    public interface DetailCommentsListener {
        void onLike(int commentsId);

        void onItemClick(CommentItemBean replysBean);

        void onFakeClick();

        void onMoreClick();

        void onReport(Boolean pullBlack, Boolean hide, String id, String content,
                      String userId);
    }

    public void updateAuthorFollow(boolean isFollow, String authorId) {
        binding.mBookDetailAuthorInfoView.updateFollowState(isFollow, authorId);
    }

    /**
     * Delegates to the gift support view, which checks the network before calling listener.
     */
    public void setGemVoteListener(CommonListener listener) {
        binding.fansGiftSupport.setGemVoteListener(listener);
    }

    public void updateAuthorStatus(boolean status, String pageTag) {
        binding.mBookDetailAuthorInfoView.updateFollowState(status, pageTag);
    }
}
