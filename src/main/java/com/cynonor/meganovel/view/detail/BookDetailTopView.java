/*
 * Builds the collapsing header of a book detail screen: a blurred cover backdrop, a cover or
 * swipeable cover carousel, title and info lines, a promotion countdown, and a toolbar that
 * restyles itself as the bar scrolls. The constructor inflates the layout and wires the offset and
 * click listeners. The host then feeds data through setBookInfo and optionally setBannerData and
 * showBookAt, and receives events through DetailTopViewListener and BannerChangedListener. Scroll
 * offsets go to updateScrollState, which keeps the toolbar's look in step with the shared state
 * field. The view assumes its Context is an Activity, which is cast throughout.
 */
package com.cynonor.meganovel.view.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ItemDetailTopViewBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.listener.BannerChangedListener;
import com.cynonor.meganovel.model.BookDetailInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.transformation.BlurTransformation;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.IntentUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.PaletteHelper;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.CountDownTimeDetailView;

import java.util.List;

public class BookDetailTopView extends AppBarLayout {

    public Context context;
    /**
     * Holds the last toolbar look applied by updateScrollState, so the views are restyled only
     * when the state changes. setToolBarStatus also writes it.
     */
    public State state = State.IDLE;
    /**
     * Pixel margin before full collapse; set to 20dp in initView. The toolbar counts as collapsed
     * once the offset comes within this distance of the total scroll range.
     */
    public int collapseThreshold;

    public int statusBarHeight;
    public ItemDetailTopViewBinding binding;
    public AppBarLayout appBarLayout;
    /**
     * Holds the carousel data kept by setBannerData and read by showBookAt to look up a title by
     * page index.
     */
    public List<StoreItemInfo> storeItems;
    public BannerChangedListener bannerChangedListener;
    public DetailTopViewListener listener;
    public String bookId;

    public BookDetailTopView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public BookDetailTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setBannerData(final List<StoreItemInfo> list, int currentItem) {
        storeItems = list;
        if (binding.bannerImage.getVisibility() == View.VISIBLE) {
            //设置缓存的页数
            binding.bannerImage.setOffscreenPageLimit(list.size());
            //设置viewPager 中间的间距
            binding.bannerImage.setPageMargin(DimensionPixelUtil.dip2px(getContext(), 60));
            //设置视图切换模式
            binding.bannerImage.setPageTransformer(true, new ViewPager.PageTransformer() {

                @Override
                public void transformPage(@NonNull View page, float position) {
                    // Pages far off-center sit at 60% size and 50% alpha. Between -1 and 1 both
                    // values are interpolated linearly, with the pivot moved toward the center
                    // page.
                    float scaleFar = 0.6f;
                    float alphaFar = 0.5f;
                    float pivotFactor = 0.5f;

                    int pageWidth = page.getWidth();
                    page.setPivotY((page.getHeight() >> 1));
                    page.setPivotX((pageWidth >> 1));
                    if (position < -1) {
                        page.setScaleX(scaleFar);
                        page.setScaleY(scaleFar);
                        page.setPivotX(pageWidth);
                        page.setAlpha(alphaFar);
                    } else if (position <= 1) {
                        if (position < 0) {
                            // For example, position -0.5 gives scale 0.4 * -0.5 + 1 = 0.8, pivotX
                            // 0.75 * width and alpha 0.5 + 0.5 * 0.5 = 0.75. Position 0 gives full
                            // size, a centered pivot and alpha 1.
                            float scaleLeft = (1.0f - scaleFar) * position + 1;
                            page.setScaleX(scaleLeft);
                            page.setScaleY(scaleLeft);
                            page.setPivotX(pageWidth * ((-position) * pivotFactor + pivotFactor));
                        } else {
                            // Mirror of the left case: position 0.5 gives scale 0.8 with pivotX at
                            // 0.25 * width, so the page shrinks toward its left edge, next to the
                            // center page.
                            float scaleRight = (1.0f - scaleFar) * (-position) + 1;
                            page.setScaleX(scaleRight);
                            page.setScaleY(scaleRight);
                            page.setPivotX(pageWidth * ((1 - position) * pivotFactor));
                        }

                        page.setAlpha(alphaFar + (1 - Math.abs(position)) * (1.0f - alphaFar));
                    } else {
                        page.setPivotX(0);
                        page.setScaleX(scaleFar);
                        page.setScaleY(scaleFar);
                        page.setAlpha(alphaFar);
                    }
                }
            });
            binding.bannerImage.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return list.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // Each page is a vertical column: a 160x213dp cover with a shadow image under
                    // it. A negative top margin of 20dp pulls the shadow up so it overlaps the
                    // cover's bottom.
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

                    BookImageView bookImageView = new BookImageView(getContext());
                    bookImageView.setLayoutParams(new LinearLayout.LayoutParams(DimensionPixelUtil.dip2px(getContext(), 160),
                            DimensionPixelUtil.dip2px(getContext(), 213)));
                    bookImageView.setTag("converIv");
                    bookImageView.setNeedPadding(true);
                    bookImageView.setBookRadius(DimensionPixelUtil.dip2px(Global.getApplication(), 8));
                    PromotionInfo promotionInfo = list.get(position).getPromotionInfo();
                    int percentage = 0;
                    int normalMode = 0;
                    // Only promotion type 1 shows a mark on carousel covers. Any other type, or no
                    // promotion, passes mode 0 with the text "0% OFF".
                    if(promotionInfo != null && promotionInfo.getPromotionType() == 1) {
                        normalMode = promotionInfo.getPromotionType();
                        percentage = promotionInfo.getReductionRatio();
                    }
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.default_cover)
                            .error(R.drawable.default_cover);
                    ImageLoaderUtils.with(getContext())
                            .displayCover(list.get(position).getCover(), bookImageView, options);
                    bookImageView.setPromotionMark(normalMode, percentage + "% OFF");
                    linearLayout.addView(bookImageView);

                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(DimensionPixelUtil.dip2px(getContext(), 160),
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageParams.setMargins(0, -DimensionPixelUtil.dip2px(getContext(), 20), 0, 0);
                    imageView.setLayoutParams(imageParams);
                    imageView.setImageResource(R.drawable.icon_detail_shadow);
                    linearLayout.addView(imageView);

                    container.addView(linearLayout);
                    return linearLayout;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

                }

            });
            // Forwards touches on the whole content area to the pager, so swipes outside the
            // pager's own bounds still change pages.
            binding.contentLayout.setOnTouchListener((v, ev) -> dispatchBannerTouch(v, ev));
            // The initial page is set before the page-change listener is added, so this first
            // selection is not reported to bannerChangedListener.
            binding.bannerImage.setCurrentItem(currentItem);
            binding.bannerImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Has no null check. setBannerChangedListener must be called before the user
                    // can swipe.
                    bannerChangedListener.onBannerChanged(position, list.get(position).getBookId(), list.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setBookInfo(BookDetailInfo bookDetailInfo) {
        Book book = bookDetailInfo.book;
        bookId = book.bookId;
        binding.shadowBottom.setVisibility(View.GONE);
        TextViewUtils.setText(binding.titleName, book.bookName);
        TextViewUtils.setText(binding.bookName, book.bookName);
        // The line count is known only after the text has been laid out, so it is read in a posted
        // runnable. Five or more lines are capped at 5 and shrunk to 13sp; exactly four lines get
        // 16sp.
        binding.bookName.post(new Runnable() {
            @Override
            public void run() {
                int line = binding.bookName.getLineCount();
                if (line >= 5) {
                    binding.bookName.setMaxLines(5);
                    TextViewUtils.setTextSize(binding.bookName, 13);
                } else if (line == 4) {
                    TextViewUtils.setTextSize(binding.bookName, 16);
                }
            }
        });
        // Builds e.g. "Fantasy · <completed string> · 16+". A separator follows the category only
        // when the first secondary type name is non-empty.
        StringBuilder categoryBuilder = new StringBuilder();
        List<String> list = book.getTypeTwoNames();
        if (list != null && list.size() > 0) {
            String category = list.get(0);
            if (!TextUtils.isEmpty(category)) {
                categoryBuilder.append(category);
                categoryBuilder.append(" · ");
            }
        }
        // Maps writeStatus to a localized label. Any value other than the three known ones falls
        // back to str_updata_now.
        String state = TextUtils.equals(book.writeStatus, "Ongoing") ?
                getContext().getString(R.string.str_en_proceso) : TextUtils.equals(book.writeStatus, "Completed") ?
                getContext().getString(R.string.str_completo) : TextUtils.equals(book.writeStatus, "On-hold") ?
                getContext().getString(R.string.str_hold) : (getContext().getString(R.string.str_updata_now));
        categoryBuilder.append(state);

        Activity activity = (Activity) getContext();
        if (activity != null && !activity.isFinishing()) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_cover)
                    .error(R.drawable.default_cover);
            // The bitmap is loaded by hand rather than displayed directly, because it also feeds
            // PaletteHelper, which colors contentLayout from the cover.
            ImageLoaderUtils.with(activity).loadBitmap(book.getCover(), new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (binding.bookImage.getVisibility() == View.VISIBLE) {
                        binding.bookImage.setImageBitmap(resource);
                    }
                    PaletteHelper.setPaletteColor(resource, binding.contentLayout);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            }, options);
            ImageLoaderUtils.with(activity)
                    .displayImage(book.getCover(), binding.titleImg);
        }
        PromotionInfo promotionInfo = book.promotionInfo;
        int normalModel = 0;
        int percentage = 0;
        // With no promotion, the mark is set with mode 0 and "0% OFF", and the countdown's
        // visibility is left unchanged.
        if(promotionInfo != null) {
            normalModel = promotionInfo.getPromotionType();
            percentage = promotionInfo.getReductionRatio();
        }
        binding.bookImage.setPromotionMark(normalModel, percentage + "% OFF", 0);
        if(promotionInfo != null) {
            // Any running countdown is cancelled first, so repeated calls with new data never
            // leave an older timer updating the view. The countdown hides itself when it reports
            // the end.
            binding.countDownTime.cancelCountDown();
            if(promotionInfo.getEndTime() > 0) {
                binding.countDownTime.setPromotionText(promotionInfo.getPromotionType(), promotionInfo.getReductionRatio() + "% OFF");
                binding.countDownTime.setVisibility(VISIBLE);
                binding.countDownTime.startCountDown(promotionInfo.getEndTime(), 0, new CountDownTimeDetailView.OnCountDownTimeListener() {
                    @Override
                    public void onCountDown(boolean isEnd) {
                        if(isEnd) {
                            binding.countDownTime.setVisibility(GONE);
                        }
                    }
                });
            } else {
                binding.countDownTime.setVisibility(GONE);
            }
        }
        if (!TextUtils.isEmpty(book.getCover())) {
            ImageLoaderUtils.with(this).displayTransformed(book.getCover(), binding.imgBookTopBg,
                    ImageLoaderUtils.transformationOptions(new BlurTransformation(activity.getApplicationContext())), R.drawable.shape_detail_top_bg);
        }

        // A grade outside the four known codes still appends the separator, followed by an empty
        // rating.
        if (!TextUtils.isEmpty(book.grade)) {
            String grade;
            switch (book.grade) {
                case "PLUS4":
                    grade = "4+";
                    break;
                case "PLUS12":
                    grade = "12+";
                    break;
                case "PLUS16":
                    grade = "16+";
                    break;
                case "PLUS18":
                    grade = "18+";
                    break;
                default:
                    grade = "";
                    break;

            }
            categoryBuilder.append(" · ").append(grade);
        }

        binding.bookMoreInfo.setText(categoryBuilder);
        // Applies when the signed-in user is the book's author and the contract status is neither
        // SIGNED nor ARCHIVED.
        if (TextUtils.equals(book.authorId, SpData.getUserId()) && !TextUtils.equals(book.contractStatus,
                "SIGNED") && !TextUtils.equals(book.contractStatus,
                "ARCHIVED")) {
            String getSignedClickTxt = getContext().getString(R.string.str_get_signed_now);
            String text = getContext().getString(R.string.str_unsign_tip);
            SpannableString spannableString = new SpannableString(text);
            // The link text is assumed to end the tip string. If the tip is shorter, the category
            // line set above is kept and the method stops here.
            if (spannableString.length() < getSignedClickTxt.length()) {
                return;
            }
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    // CheckDoubleClick throttles rapid taps. The page is opened through
                    // BaseActivity, so the context must be one.
                    IntentUtils.openBrowser(((BaseActivity) getContext()), Global.getSignBookPageUrl(), false);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(CompatUtils.getColor(R.color.color_100_2942FF));
                    ds.setUnderlineText(true);
                }
            }, spannableString.length() - getSignedClickTxt.length(), spannableString.length() - 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.bookMoreInfo.setText(spannableString);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            binding.bookMoreInfo.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Shows the title of carousel item index, using the same line-count sizing as setBookInfo, and
     * blanks the info line. Indices past the list, or an empty or missing list, are ignored.
     */
    public void showBookAt(int index) {
        if (ListUtils.isEmpty(storeItems)) {
            return;
        }
        if(index >= storeItems.size()) {
            return;
        }
        TextViewUtils.setText(binding.titleName, storeItems.get(index).getBookName());
        TextViewUtils.setText(binding.bookName, storeItems.get(index).getBookName());
        binding.bookName.post(new Runnable() {
            @Override
            public void run() {
                int line = binding.bookName.getLineCount();
                if (line >= 5) {
                    binding.bookName.setMaxLines(5);
                    TextViewUtils.setTextSize(binding.bookName, 13);
                } else if (line == 4) {
                    TextViewUtils.setTextSize(binding.bookName, 16);
                }
            }
        });

        binding.bookMoreInfo.setText("");

    }


    /**
     * Keeps the RGB of color and scales only its alpha. For example, opaque white with ratio 0.5
     * gives alpha (int)(255 * 0.5) = 127. ratio is expected in 0..1.
     */
    public int blendColor(int color, float ratio) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        int scaledAlpha = (int) (alpha * (ratio));
        return Color.argb(scaledAlpha, red, green, blue);
    }

    public final void initView(Context context) {
        // Inflation must come first, because every later step reads binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_detail_top_view, this, true);
        setOrientation(VERTICAL);
        // Runs from the constructor before the view has a parent, so getRootView returns this view
        // itself and the offset listener is registered on this bar.
        appBarLayout = (AppBarLayout) getRootView();
        setStateListAnimator(null);
        Activity activity = (Activity) getContext();
        collapseThreshold = DimensionPixelUtil.dip2px(getContext(), 20);
        // statusBarHeight must be set before adjustForStatusBar, which uses it.
        statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        adjustForStatusBar();
        addOffsetListener();
        initClickListeners();
    }

    public final void addOffsetListener() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout, offset) -> onOffsetChanged(appBarLayout, offset));
    }

    public final void initClickListeners() {
        binding.back.setOnClickListener(view -> onBackClick(view));
        binding.imageViewReport.setOnClickListener(view -> onReportClick(view));
    }

    /**
     * Lets the header draw under the status bar. The toolbar is made status-bar-height taller and
     * padded down by the same amount, and the pager is pushed below the 48dp toolbar plus the
     * status bar.
     */
    public final void adjustForStatusBar() {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.bannerImage.getLayoutParams();
        lp.setMargins(0, DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight, 0, 0);
        binding.bannerImage.setLayoutParams(lp);
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        binding.toolbar.getLayoutParams().height = (DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight);
    }

    public final boolean dispatchBannerTouch(View v, MotionEvent ev) {
        return binding.bannerImage.dispatchTouchEvent(ev);
    }

    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        updateScrollState(offset, totalScrollRange);
    }

    public enum State {EXPANDED, COLLAPSED, IDLE}

    /**
     * Finishes the hosting Activity.
     */
    public final void onBackClick(View v) {
        ((Activity) getContext()).finish();
    }

    public final void onReportClick(View v) {
        // Has no null check. setListener(DetailTopViewListener) must be called before the report
        // button can be tapped.
        listener.onReportClick();
    }

    public void stopCountDown() {
        binding.countDownTime.cancelCountDown();
    }

    /**
     * offset is the AppBarLayout offset, which is 0 when fully expanded and grows more negative as
     * it collapses. Expanded and collapsed restyle the toolbar, icons, status bar and title only
     * when the state actually changes.
     */
    public void updateScrollState(int offset, int totalScrollRange) {

        if (offset == 0) {
            if (state != State.EXPANDED) {
                state = State.EXPANDED;
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.toolbar.setAlpha(1f);
                binding.titleImg.setVisibility(INVISIBLE);
                binding.titleName.setVisibility(INVISIBLE);
                binding.back.setImageResource(R.drawable.icon_back);
                binding.imageViewShare.setImageResource(R.drawable.icon_share_white);
                binding.imageViewReport.setImageResource(R.drawable.report_white_icon);
                binding.topViewBg.setVisibility(View.VISIBLE);
                ImmersionBar.with((Activity) context)
                        .statusBarColor(R.color.transparent)
                        .statusBarDarkFont(false)
                        .init();
            }

        } else if (Math.abs(offset) >= totalScrollRange - collapseThreshold) {
            if (state != State.COLLAPSED) {
                state = State.COLLAPSED;
                binding.toolbar.setAlpha(1f);
                binding.topViewBg.setVisibility(View.GONE);
                binding.back.setImageResource(R.drawable.ic_dark_back);
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.color_100_ffffff));
                binding.imageViewShare.setImageResource(R.drawable.icon_share_dark);
                binding.imageViewReport.setImageResource(R.drawable.report_black_icon);
                ImmersionBar.with((Activity) context)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init();
                binding.titleImg.setVisibility(VISIBLE);
                binding.titleName.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onCollapsed();
                }
            }
        } else {
            if (state != State.IDLE) {
                state = State.IDLE;
                // The status bar is reset only when leaving the collapsed look, which is the state
                // in which the title is visible.
                if (binding.titleName.getVisibility() == View.VISIBLE) {
                    binding.titleName.setVisibility(GONE);
                    binding.titleImg.setVisibility(GONE);
                    ImmersionBar.with((Activity) context)
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(false)
                            .init();
                }
                binding.imageViewShare.setImageResource(R.drawable.icon_share_white);
                binding.back.setImageResource(R.drawable.icon_back);
                binding.imageViewReport.setImageResource(R.drawable.report_white_icon);
                if (binding.topViewBg.getVisibility() == View.GONE) {
                    binding.topViewBg.setVisibility(View.VISIBLE);
                }
            }
            // Applied on every offset in the middle zone, not just on state change. The toolbar's
            // white fades in with the scroll, e.g. -120 of the 240px zone gives ratio 0.5 and
            // alpha 127. The ratio stays below 1 here, because larger offsets take the collapsed
            // branch.
            binding.toolbar.setBackgroundColor(blendColor(getResources().getColor(R.color.color_100_ffffff), Math.abs(offset * 1.0f) / (totalScrollRange - collapseThreshold)));
        }
    }


    public void setBannerChangedListener(final BannerChangedListener bannerListener) {
        this.bannerChangedListener = bannerListener;
    }

    public void setListener(OnOffsetChangedListener listener) {
        // Adds a further offset listener that runs alongside this view's own. It does not replace
        // updateScrollState.
        appBarLayout.addOnOffsetChangedListener(listener);
    }

    /**
     * Sets state without touching any view. A later updateScrollState that lands in the same state
     * will skip the restyling.
     */
    public void setToolBarStatus(int status) {
        if (status == 1) {
            state = State.EXPANDED;
        } else {
            state = State.COLLAPSED;
        }
    }

    /**
     * Also attaches the share click, so the share button has no action until this is called.
     */
    public void setListener(final DetailTopViewListener listener) {
        this.listener = listener;
        binding.imageViewShare.setOnClickListener(view -> {
            listener.onShareClick();
        });
    }

    /**
     * Callbacks to the host. onCollapsed fires once each time the bar enters the collapsed state.
     */
    public interface DetailTopViewListener {
         void onCollapsed();
         void onReportClick();
         void onShareClick();
    }
}
