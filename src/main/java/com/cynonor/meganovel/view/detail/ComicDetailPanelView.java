/*
 * Builds the detail panel below a comic's header. It inflates layout_comic_detail_panel into
 * itself, fills those views from the data it is handed, and passes clicks from the embedded
 * comment component and the rating key to a single DetailCommentsListener. The host calls
 * bindBook, bindSection and bindComments to fill the intro, statistics, catalogue and comment
 * areas. It calls hideContent to fold the sections that bindBook reveals. The comments listener is
 * read only when a click arrives, so it can be set before or after binding.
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
import com.cynonor.meganovel.databinding.LayoutComicDetailPanelBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.model.BookDetailInfo;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.model.CommentsInfo;
import com.cynonor.meganovel.model.LabelsBean;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.util.List;

public class ComicDetailPanelView extends LinearLayout {

    public LayoutComicDetailPanelBinding binding;

    public Context context;

    /**
     * Read at click time by every forwarding callback. While it is null, those clicks are dropped,
     * but rating-key clicks are still tracked by analytics.
     */
    public DetailCommentsListener commentsListener;




    public ComicDetailPanelView(Context context) {
        super(context);
        initView(context);
    }

    public ComicDetailPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ComicDetailPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here, so the binding exists before any bind method runs. The panel
     * fills its parent and stacks its children vertically.
     */
    public final void initView(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views become children of this LinearLayout instead
        // of a separate root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_comic_detail_panel, this, true);

        binding.detailSmall.applyNormalStyle();

        // The comment component's callbacks are passed on under the same names, except that
        // onFakeClick goes to onRatingClick. Keep this mapping in step when either interface
        // changes.
        binding.detailComment.setCommentsMoreListener(new BookCommentShareComponent.CommentsComponentListener() {
            @Override
            public void onReport(Boolean pullBlack, Boolean hide, String id, String content,String userId) {
                if (commentsListener != null) {
                    commentsListener.onReport(pullBlack,hide,id,content,userId);
                }
            }

            @Override
            public void onLike(int commentsId) {
                if (commentsListener != null) {
                    commentsListener.onLike(commentsId);
                }
            }

            @Override
            public void onItemClick(CommentItemBean bean) {
                if (commentsListener != null) {
                    commentsListener.onCommentClick(bean);
                }
            }

            @Override
            public void onFakeClick() {
                if (commentsListener != null) {
                    commentsListener.onRatingClick();
                }
            }

            @Override
            public void onMoreClick() {
                if (commentsListener != null) {
                    commentsListener.onCommentsMore();
                }
            }
        });

        binding.ratingKey.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (commentsListener != null) {
                    commentsListener.onRatingClick();
                }
                // Tracking runs whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setBackgroundColor(getResources().getColor(R.color.color_100_F5F7FB));
    }

    public void bindComments(CommentsInfo comments, boolean isCollapse) {
        binding.detailComment.setTitleSize(18);
        binding.detailComment.setComments(comments, 0, isCollapse);

    }


    /**
     * A null section hides detailSmall. A non-null one does not make it visible again, so after a
     * hide only setStoreShow(true) brings it back. The intro text is handed to detailSmall along
     * with fixed tracking arguments.
     */
    public void bindSection(SectionInfo sectionInfo,String intro,boolean isSimilar) {
        if (sectionInfo == null) {
            binding.detailSmall.setVisibility(View.GONE);
        } else {
            binding.detailSmall.setRightArrowShow(true);
            binding.detailSmall.bindData(sectionInfo, "sjxq", "BookDetail", "0", 1,
                    "sjxq", false,intro,false);
        }
    }

    public void bindBook(BookDetailInfo detailInfo) {
        // Returns without touching any view when the book is missing, so sections hidden by
        // hideContent stay hidden.
        Book book = detailInfo.book;
        if (book == null) {
            return;
        }
        binding.rlCommentViews.setVisibility(VISIBLE);
        binding.llBookIntroDesc.setVisibility(VISIBLE);


        // An empty display string leaves whatever text the views label already had.
        if (!TextUtils.isEmpty(book.viewCountDisplay)) {
            binding.views.setText(book.viewCountDisplay);
        }

        // The score needs at least 20 comments: a count of 20 shows score and stars, while 19
        // shows the tip instead. The tip becomes INVISIBLE rather than GONE, so it keeps its
        // layout space.
        if (book.commentCount >= 20) {
            //展示评分
            binding.score.setVisibility(VISIBLE);
            binding.ratingBar.setVisibility(VISIBLE);
            binding.tvRatingsTips.setVisibility(INVISIBLE);
            binding.score.setText(book.ratings);
            try {
                // The rating string is halved for the bar and rounded half up to one decimal, so
                // "8.6" gives 4.3. A null or non-numeric value throws here and is caught. The bar
                // then keeps its previous rating while the raw string stays in score.
                double doubleScore = Double.parseDouble(book.ratings);
                BigDecimal halfScore = new BigDecimal(doubleScore / 2);
                float v = halfScore.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                binding.ratingBar.setRating(v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //展示评分提示
            binding.score.setVisibility(INVISIBLE);
            // The bar is zeroed so no rating from an earlier bind remains on it.
            binding.ratingBar.setRating(0);
            binding.tvRatingsTips.setVisibility(VISIBLE);
        }

        if (!StringUtil.isEmpty(book.introduction)) {
            // The text is set from a posted runnable, so it lands on a later pass of the main
            // thread queue. setExpandState(0) runs before the text is set on each bind.
            binding.introduction.post(new Runnable() {
                @Override
                public void run() {
                    binding.introduction.setExpandState(0);
                    CharSequence desc = book.introduction;
                    binding.introduction.setText(desc, TextView.BufferType.NORMAL);
                }
            });
        } else {
            // Once hidden here, introduction is never shown again by this class, even if a later
            // book has an introduction.
            binding.introduction.setVisibility(GONE);
        }

        // 标签
        bindLabels(book.labelObjects, book.bookId);

        // Russian puts the chapters label and a colon before the count. Every other language puts
        // the count first and the label after it.
        if("ru".equals(LanguageUtils.getCurrentLanguage())){
            binding.chaptersNum.setText(String.format("%s %d",getContext().getString(R.string.str_chapters)+":",book.chapterCount));
        }else {
            binding.chaptersNum.setText(String.format("%d %s",book.chapterCount," "+getContext().getString(R.string.str_chapters)));
        }


        String timeDisplay="";
        // Only the exact values Ongoing, Completed and On-hold get their own strings. Any other
        // value, null included, falls to str_updata_now. ComicDetailTopView maps writeStatus the
        // same way.
        if(TextUtils.equals(book.lastUpdateTimeDisplay,"Ongoing")){
            timeDisplay=getContext().getString(R.string.str_en_proceso);
        }else if(TextUtils.equals(book.lastUpdateTimeDisplay,"Completed")){
            timeDisplay=getContext().getString(R.string.str_completo);
        }else if(TextUtils.equals(book.lastUpdateTimeDisplay,"On-hold")){
            timeDisplay=getContext().getString(R.string.str_hold);
        }else {
            timeDisplay=getContext().getString(R.string.str_updata_now);
        }
        binding.bookUpdateTime.setText(timeDisplay);
        binding.rightArrow.setVisibility(View.VISIBLE);

        binding.contentLayout.setVisibility(VISIBLE);
    }

    public final void bindLabels(List<LabelsBean> labels, String bookId) {
    }


    /**
     * Hides the three areas that bindBook reveals. A later bindBook with a non-null book shows
     * them again.
     */
    public void hideContent() {
        binding.rlCommentViews.setVisibility(GONE);
        binding.llBookIntroDesc.setVisibility(GONE);
        binding.contentLayout.setVisibility(GONE);
    }

    /**
     * Brings the scroll container holding this panel back to its top.
     */
    public void scrollToTop() {
        // Only the direct parent is scrolled. When the panel is detached, getParent() is null, the
        // check fails and nothing happens.
        if (getParent() instanceof View) {
            ((View) getParent()).scrollTo(0, 0);
        }
    }

    public void refreshComments() {
        binding.detailComment.resetView();
    }

    /**
     * visibility is a View constant (VISIBLE, INVISIBLE or GONE) applied unchanged to
     * llEmptyViewPadding.
     */
    public void setBottomUIDismiss(int visibility) {
        binding.llEmptyViewPadding.setVisibility(visibility);
    }

    public interface CommonListener {
        void onClick();
    }

    public void setRatingLayoutListener(CommonListener ratingListener) {
    }

    public void setChaptersLayoutListener(CommonListener chaptersListener) {
        // Each call replaces the previous click handler. With a null listener the click is still
        // tracked.
        binding.chaptersLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (chaptersListener != null) {
                    chaptersListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public interface DetailCommentsListener {
        void onReport(Boolean pullBlack,Boolean hide,String id,String content,String userId);

        void onLike(int commentsId);

        void onCommentClick(CommentItemBean bean);

        void onRatingClick();

        void onCommentsMore();
    }

    /**
     * Replaces any earlier listener. Passing null stops all forwarding.
     */
    public void setCommentsListener(DetailCommentsListener listener) {
        commentsListener = listener;

    }


    public void setStoreShow(boolean isShow) {
        if(isShow){
            binding.detailSmall.setVisibility(View.VISIBLE);
        }else {
            binding.detailSmall.setVisibility(View.GONE);
        }
    }
}
