/*
 * A chapter row for comic catalog lists, inflated through data binding. bindChapter sets the name
 * and highlights the current chapter; for every other chapter it passes read, price and charge
 * state to updateCatalogState. It then toggles the note mark and, after layout, limits the name
 * width so the lock or progress indicator fits. How the row looks depends on the hosting context:
 * BookDetailActivity varies alpha, while ComicChapterListActivity and other hosts use different
 * color pairs.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.FragmentCatalogItemBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.ui.detail.BookDetailActivity;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicChapterListActivity;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.TextViewUtils;

public class ComicCatalogItemView extends RelativeLayout {

    /**
     * Assigned in initView, which every constructor calls, so it is ready once construction
     * finishes.
     */
    public FragmentCatalogItemBinding binding;

    public ComicCatalogItemView(Context context) {
        super(context);
        initView();
    }

    public ComicCatalogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ComicCatalogItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DimensionPixelUtil.dip2px(getContext(), 16);
        // The left, right and bottom sides get 16dp of padding; the top gets none.
        setPadding(padding, 0, padding, padding);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_catalog_item, this, true);
        // Posting defers the measurement until after layout, when progressOrLocked has a real
        // width.
        binding.progressOrLocked.post(() -> updateCatalogNameWidth());
    }

    /**
     * 更新章节名最大宽度
     */
    public final void updateCatalogNameWidth() {
        // The name's max width is the screen width minus the lock width and 70dp; for example,
        // with a 1080px screen, a 48px lock and dp_70 at 210px, the limit is 822px. A hidden lock
        // counts as 0.
        int lockWidth = binding.progressOrLocked.getVisibility() == GONE ? 0 : binding.progressOrLocked.getWidth();
        int dp70 = getResources().getDimensionPixelSize(R.dimen.dp_70);
        // 设置最大宽度
        binding.catalogName.setMaxWidth(DeviceUtils.getWidthReturnInt() - lockWidth - dp70);
    }

    public void bindChapter(Chapter chapter, Book bookInfo, String pageFrom, int catalog, boolean isOpenChannel, long orderId, int catalogType) {
        // 标题处理
        TextViewUtils.setText(binding.catalogName, chapter.chapterName);

        // The book's current chapter always uses the main color with the lock hidden, whatever its
        // price or read state.
        if (bookInfo != null && bookInfo.currentCatalogId == chapter.id) {
            binding.catalogName.setAlpha(1f);
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_main));
            binding.progressOrLocked.setVisibility(GONE);
            binding.progressOrLocked.setAlpha(1f);
        } else {
            // 根据状态更新UI
            updateCatalogState(chapter, catalog, isOpenChannel, orderId, catalogType);
        }

        // Only a type of "1" shows the note mark; any other value, including null, hides it.
        if (TextUtils.equals("1",chapter.type)){
            //书签图标
            binding.noteMark.setVisibility(VISIBLE);
        }else {
            //书签图标
            binding.noteMark.setVisibility(GONE);
        }
        // Lock visibility may have changed, so the max name width is measured again.
        binding.progressOrLocked.post(() -> updateCatalogNameWidth());
    }

    public void applyDefaultTextColor() {
        // The chapter list screen uses different default and dim colors from any other host.
        if(getContext() instanceof ComicChapterListActivity) {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_686D7D));
        }else {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_85_ffffff));
        }

    }

    public void applyDimTextColor() {
        if(getContext() instanceof ComicChapterListActivity){
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_9B9DA8));
        }else {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_45_ffffff));
        }

    }

    /**
     * Later steps override earlier ones. isOpenChannel forces the lock visible even for a charged
     * chapter, and catalogType 2 is applied last, which hides the lock and restores full emphasis
     * in every case.
     */
    public final void updateCatalogState(Chapter chapter, int catalog, boolean isOpenChannel, long orderId, int catalogType) {
        // On the book detail page emphasis comes from alpha on a fixed color rather than a color
        // swap, and the method returns before the shared path.
        if (getContext() instanceof BookDetailActivity) {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_9B9DA8));
            if ("0".equals(chapter.isRead)) {
                // 未阅读
                binding.progressOrLocked.setVisibility(GONE);
                binding.catalogName.setAlpha(0.8f);
            } else if (chapter.price > 0) {
                // 已购买或需要购买
                if (chapter.charged) {
                    binding.catalogName.setAlpha(1f);
                    binding.progressOrLocked.setVisibility(GONE);
                } else {
                    binding.catalogName.setAlpha(0.6f);
                    binding.progressOrLocked.setVisibility(VISIBLE);
                    binding.progressOrLocked.setAlpha(0.6f);
                }
                if (isOpenChannel) {
                    binding.progressOrLocked.setVisibility(VISIBLE);
                }
            } else {
                // 免费
                binding.catalogName.setAlpha(1f);
                binding.progressOrLocked.setVisibility(GONE);
            }

            // For example, an unread chapter given catalogType 2 ends with alpha 1 and no lock,
            // not the 0.8 set above.
            if (catalogType == 2) {
                binding.catalogName.setAlpha(1f);
                binding.progressOrLocked.setVisibility(GONE);
            }
            return;
        }

        // The default color is set first so a reused row does not keep a dim or highlight color
        // from an earlier bind.
        applyDefaultTextColor();
        if ("0".equals(chapter.isRead)) {
            // 未阅读状态
            binding.progressOrLocked.setVisibility(GONE);
            applyDimTextColor();
        } else if (chapter.price > 0) {
            // 已购买或需要购买
            if (chapter.charged) {
                applyDefaultTextColor();
                binding.progressOrLocked.setVisibility(GONE);
            } else {
                applyDimTextColor();
                binding.progressOrLocked.setVisibility(VISIBLE);
                // The locked indicator is drawn at 0.5 alpha here, compared with 0.6 on the book
                // detail page.
                binding.progressOrLocked.setAlpha(0.5f);
            }
            if (isOpenChannel) {
                binding.progressOrLocked.setVisibility(VISIBLE);
            }
        } else {
            // 免费
            applyDefaultTextColor();
            binding.progressOrLocked.setVisibility(GONE);
        }

        if (catalogType == 2) {
            applyDefaultTextColor();
            binding.progressOrLocked.setVisibility(GONE);
        }
    }


}
