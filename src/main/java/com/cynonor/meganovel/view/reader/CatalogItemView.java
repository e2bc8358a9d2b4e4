/*
 * Renders one chapter row in a catalog list, colouring the chapter name and toggling a lock icon.
 * The result depends on the chapter's read, price and charged state, the host activity type, and
 * the reader's night mode and layout style. Construction gives the row full-width params and
 * padding, inflates it, and wires width re-checks to the icon. bindChapter is the per-row entry
 * point: the current chapter takes the highlight path, every other chapter goes through
 * applyChapterState, then the note marker is toggled and the name width cap recomputed. Each path
 * sets the icon's visibility explicitly, so a rebound row never keeps the previous chapter's icon
 * state.
 */
package com.cynonor.meganovel.view.reader;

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
import com.cynonor.meganovel.ui.detail.ChapterListActivity;
import com.cynonor.meganovel.ui.reader.book.ReaderCatalogActivity;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.TextViewUtils;

import reader.xo.model.ReaderConfig;

public class CatalogItemView extends RelativeLayout {

    public FragmentCatalogItemBinding binding;

    public CatalogItemView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,//宽
                ViewGroup.LayoutParams.WRAP_CONTENT//高
        );
        // These are plain ViewGroup.LayoutParams, which carry no margins, so the spacing below has
        // to be applied as padding on the row itself.
        setLayoutParams(params);
        int marginHorizontal = DimensionPixelUtil.dip2px(getContext(), 16);
        int bottomMargin = DimensionPixelUtil.dip2px(getContext(), 13);
        // Sixteen dp left and right and 13 dp at the bottom; the top stays 0 so the gap between
        // rows comes only from each row's bottom padding.
        setPadding(marginHorizontal, 0, marginHorizontal, bottomMargin);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_catalog_item, this, true);
        // The icon has width 0 until it is measured, so the first adjustment is posted to run
        // after the pending layout pass.
        binding.progressOrLocked.post(() -> {
            adjustCatalogNameWidth();
        });
        binding.progressOrLocked.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a change in the icon's width affects the cap; layout changes that keep the
            // width, such as the row moving, skip the recompute.
            if (right - left != oldRight - oldLeft) {
                adjustCatalogNameWidth();
            }
        });
    }


    /**
     * Caps the chapter name so it does not run under the lock icon. For example, on a 1080 px
     * screen where dp_70 resolves to 210 px and the icon is 60 px wide, the limit is 1080 - 270 =
     * 810 px. This runs after the first layout, after each bind and whenever the icon's laid-out
     * width changes. A hidden icon counts as 0 px.
     */
    public final void adjustCatalogNameWidth() {
        int leftPaddings = getResources().getDimensionPixelSize(R.dimen.dp_70);
        int iconWidth = binding.progressOrLocked.getVisibility() == GONE ? 0 : binding.progressOrLocked.getWidth();
        int rightMargin = iconWidth + leftPaddings;
        int maxLimitedWidth = DeviceUtils.getWidthReturnInt() - rightMargin;
        binding.catalogName.setMaxWidth(maxLimitedWidth);
    }

    /**
     * chapter and chapter.id must be non-null, since the id is unboxed for the comparison. A null
     * book means no row is treated as the current chapter, so every row goes through
     * applyChapterState.
     */
    public void bindChapter(Chapter chapter, Book book, String markId, int type, boolean isSearch, long markTime, int itemViewType) {
        TextViewUtils.setText(binding.catalogName, chapter.chapterName);
        if (book != null && book.currentCatalogId == chapter.id.longValue()) {
            //正在阅读的章节
            binding.catalogName.setAlpha(1f);
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_main));
            // The current chapter never shows the lock icon, even when it is priced and not yet
            // charged.
            binding.progressOrLocked.setVisibility(GONE);
            binding.progressOrLocked.setAlpha(1f);

            // On the reader's catalog screen the fixed highlight colour set above is replaced by
            // one that follows night mode and layout style.
            if (getContext() instanceof ReaderCatalogActivity) {
                updateCatalogNameColor();
            }

        } else {
            applyChapterState(chapter,type,isSearch,markTime,itemViewType);
        }

        // TextUtils.equals is null-safe, so a null or any value other than "1" hides the note
        // marker.
        if (TextUtils.equals(chapter.type, "1"))
            binding.noteMark.setVisibility(VISIBLE);
        else
            binding.noteMark.setVisibility(GONE);

        // Runs after the visibility changes so a newly hidden icon counts as 0. A newly shown icon
        // may still report its old width here, which the layout listener corrects once it is laid
        // out.
        adjustCatalogNameWidth();
    }

    /**
     * The chapter list screen has its own colour; every other host uses the other branch, which
     * the reader catalog later overrides in applyChapterState.
     */
    public void applyDefaultTextColor() {
        if (getContext() instanceof ChapterListActivity) {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_686D7D));
        } else {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_85_ffffff));
        }
    }

    /**
     * Same host split as applyDefaultTextColor, giving the dimmed colour used for unread and
     * locked chapters.
     */
    public void applyDimTextColor() {
        if (getContext() instanceof ChapterListActivity) {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_9B9DA8));
        } else {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_45_ffffff));
        }
    }

    /**
     * In each host branch the checks run in order: unread first (isRead "0"; the literal-first
     * equals tolerates null), then priced (price > 0), then free. Priced chapters split by
     * charged. Two overrides follow: isSearch forces the icon on for any priced chapter, even a
     * charged one, and itemViewType 2 then forces the full style with no icon. Example: price 5,
     * charged, isSearch true, itemViewType 0 gives full name and visible icon; with itemViewType 2
     * the icon is hidden again.
     */
    public final void applyChapterState(Chapter chapter, int type, boolean isSearch, long markTime, int itemViewType) {
        // The book detail screen keeps one name colour and shows state through alpha instead: 0.8
        // unread, 0.6 locked, 1 otherwise.
        if (getContext() instanceof BookDetailActivity) {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_9B9DA8));
            if ("0".equals(chapter.isRead)) {
                binding.progressOrLocked.setVisibility(GONE);
                binding.catalogName.setAlpha(0.8f);

            } else if (chapter.price > 0) {
                if (chapter.charged) {
                    binding.catalogName.setAlpha(1f);
                    binding.progressOrLocked.setVisibility(GONE);
                } else {
                    binding.catalogName.setAlpha(0.6f);
                    binding.progressOrLocked.setVisibility(VISIBLE);
                    binding.progressOrLocked.setAlpha(0.6f);
                }

                if (isSearch) {
                    binding.progressOrLocked.setVisibility(VISIBLE);
                }

            } else {
                binding.catalogName.setAlpha(1f);
                binding.progressOrLocked.setVisibility(GONE);
            }

            if (itemViewType == 2) {
                binding.catalogName.setAlpha(1f);
                binding.progressOrLocked.setVisibility(GONE);
            }
        } else {
            // Resetting to the default colour first means only the unread and locked branches need
            // to dim it.
            applyDefaultTextColor();
            if ("0".equals(chapter.isRead)) {
                binding.progressOrLocked.setVisibility(GONE);
                applyDimTextColor();
            } else if (chapter.price > 0) {
                if (chapter.charged) {
                    applyDefaultTextColor();
                    binding.progressOrLocked.setVisibility(GONE);
                } else {
                    applyDimTextColor();
                    binding.progressOrLocked.setVisibility(VISIBLE);
                    binding.progressOrLocked.setAlpha(0.5f);
                }

                if (isSearch) {
                    binding.progressOrLocked.setVisibility(VISIBLE);
                }

            } else {
                applyDefaultTextColor();
                binding.progressOrLocked.setVisibility(GONE);
            }

            if (itemViewType == 2) {
                applyDefaultTextColor();
                binding.progressOrLocked.setVisibility(GONE);
            }
        }

        // This runs after the host branch above and overrides its name alpha and colour, while the
        // icon visibility chosen there is kept. The lock drawable is also swapped to match the
        // reader's background.
        if (getContext() instanceof ReaderCatalogActivity) {
            binding.catalogName.setAlpha(1f);
            if (ReaderConfig.getInstance().isNightMode()) {
                binding.progressOrLocked.setImageResource(R.drawable.ic_new_locked_black);
                if ("0".equals(chapter.isRead)) {
                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
                } else if (chapter.price > 0) {
                    if (chapter.charged) {
                        binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
                    } else {
                        binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
                    }

                } else {
                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
                }
            } else {
                int readLauoutMode = ReaderConfig.getInstance().getLayoutStyle();
                // Styles 1 and 2 have their own palettes; any other style value, including 0,
                // falls to the default branch whatever its position in the switch.
                switch (readLauoutMode) {
                    default:
                        binding.progressOrLocked.setImageResource(R.drawable.ic_new_locked_white);
                        if ("0".equals(chapter.isRead)) {
                            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_999999));
                        } else if (chapter.price > 0) {
                            if (chapter.charged) {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_202020));
                            } else {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_999999));
                            }

                        } else {
                            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_202020));
                        }
                        break;

                    case 1:
                        binding.progressOrLocked.setImageResource(R.drawable.ic_new_locked_yellow);
                        if ("0".equals(chapter.isRead)) {
                            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_968a77));
                        } else if (chapter.price > 0) {
                            if (chapter.charged) {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                            } else {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_968a77));
                            }
                        } else {
                            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                        }
                        break;

                    case 2:
                        binding.progressOrLocked.setImageResource(R.drawable.ic_new_locked_green);
                        if ("0".equals(chapter.isRead)) {
                            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_829877));
                        } else if (chapter.price > 0) {
                            if (chapter.charged) {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_102802));
                            } else {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_829877));
                            }
                        } else {
                            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_102802));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Highlight colour for the current chapter in the reader catalog: night mode and unknown
     * styles use the main colour, and styles 1 and 2 use their own accent.
     */
    public final void updateCatalogNameColor() {
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_main));
        } else {
            int readLauoutMode = ReaderConfig.getInstance().getLayoutStyle();
            switch (readLauoutMode) {
                case 1:
                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_FFB534));
                    break;

                case 2:
                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_56AC28));
                    break;

                default:
                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_main));
                    break;
            }
        }
    }

    public CatalogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CatalogItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
