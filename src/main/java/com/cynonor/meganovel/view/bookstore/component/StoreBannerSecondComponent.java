/*
 * Shows a store section as a FrameLayout-based image carousel with a three-line caption that
 * follows the selected page, and logs exposures and clicks through GnLog. Each constructor runs
 * initView, which inflates the layout, sizes the banner from the screen width and wires it in
 * initBanner while the item list is empty. bindSection then copies the section's items into the
 * one list read by the banner, the page listener and the click listener, captions the first item
 * and logs its exposure. Page changes and clicks both log through reportItem, with entry "1" and
 * "2" respectively.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ViewComponentSlideBanner2Binding;
import com.cynonor.meganovel.listener.BannerChangedListener;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.IndicatorView;
import com.to.aboomy.banner.OnPageItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StoreBannerSecondComponent extends FrameLayout {

    /**
     * A single list instance shared with the banner; it is cleared and refilled, never replaced,
     * so the listeners always see what the banner shows.
     */
    public List<StoreItemInfo> items = new ArrayList<>();
    public SectionInfo sectionInfo;
    public BannerChangedListener listener;
    public ViewComponentSlideBanner2Binding binding;
    /**
     * Still false when initBanner runs in the constructor; only setAutoPlay changes it afterwards.
     */
    public boolean autoPlay;
    public String moduleCode;
    public String pageCode;
    public String sectionCode;
    public int sectionPosition;


    /**
     * Set only in the two-argument XML constructor and handed as-is to JumpPageUtils on clicks.
     */
    public LogInfo logInfo;

    public StoreBannerSecondComponent(Context context, BannerChangedListener listener) {
        super(context);
        this.listener = listener;
        initView();
    }

    /**
     * Nothing is logged until bindSection has stored a section, or for a null item. The column ID
     * is the linked activity ID unless the action type is BOOK or READER, in which case the action
     * string is used as both column ID and book ID; otherwise the book ID is empty. A sourceName
     * equal to StoreResourceActivity's simple name selects the resource-library page name, and
     * null or anything else selects the store.
     */
    public final void reportItem(StoreItemInfo item, String entry, int pos) {
        if (sectionInfo == null) {
            return;
        }
        if (item == null) {
            return;
        }

        String columnId = item.getLinkedActivityId();
        String bookId = "";
        if (TextUtils.equals(item.getActionType(), "BOOK") || TextUtils.equals(item.getActionType(), "READER")) {
            bookId = item.getAction();
            columnId = item.getAction();
        }
        String sensorPageName; //页面标识sc商城，zyk资源库
        if (StoreResourceActivity.class.getSimpleName().equals(sourceName)) {
            sensorPageName = "zyk";
        } else {
            sensorPageName = "sc";
        }
        GnLog.getInstance().logExposure(sensorPageName, entry, moduleCode, pageCode, sectionCode, String.valueOf(sectionInfo.getColumnId()), sectionInfo.getName(), String.valueOf(sectionPosition), columnId, item.getName(), String.valueOf(pos), item.getActionType(), TimeUtils.getFormatDate(), sectionInfo.getLayerId(), bookId, item.getExt());
    }

    /**
     * 切换标题
     */
    public void bindTitle(StoreItemInfo item) {
        if (item == null) {
            return;
        }
        // The caption order differs from the name-first banner: description text on the first
        // line, name on the second and subtitle on the third.
        binding.bannerTitleT1.setText(item.descTxt);
        binding.bannerTitleT2.setText(item.getName());
        binding.bannerTitleT3.setText(item.subTitle);
    }

    public String sourceName;

    /**
     * sourceName is stored even when the section is null or has no items, in which case the
     * earlier items, captions and codes remain. Otherwise the items are copied into the shared
     * list and pushed to the banner, and the first item is captioned and logged at position 0.
     */
    public void bindSection(SectionInfo sectionInfo, String moduleCode, String pageCode, String sectionCode, int section, String sourceName) {
        this.sourceName = sourceName;
        if (sectionInfo == null || ListUtils.isEmpty(sectionInfo.items)) {
            return;
        }
        this.sectionPosition = section;
        this.sectionInfo = sectionInfo;
        this.moduleCode = moduleCode;
        this.pageCode = pageCode;
        this.sectionCode = sectionCode;
        items.clear();
        items.addAll(sectionInfo.items);
        binding.banner.setPages(items);
        // 重置标题
        bindTitle(sectionInfo.items.get(0));
        //上报
        reportItem(items.get(0), "1", 0);
    }

    public final void initView() {
        // Inflated and attached before sizing, since the new height is written into the banner's
        // existing layout params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_component_slide_banner2, this, true);
        //修改banner 的高度
        int img_right = DimensionPixelUtil.dip2px(getContext(), 43);
        // The height is the screen width less 43dp, scaled by 176/332 with integer division; for a
        // 1080px screen where 43dp is 129px this gives 951*176/332 = 504.
        int img_width = DeviceUtils.getWidthReturnInt() - img_right;
        int img_height = img_width * 176 / 332;
        // The cast requires the banner's parent in the layout to be a LinearLayout; another parent
        // type would throw here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.banner.getLayoutParams();
        layoutParams.height = img_height;
        initBanner();
    }


    public final void initBanner() {
        binding.banner.setHolderCreator(new ImageHolderCreator());
        binding.banner.setAutoTurningTime(3000);
        binding.banner.setAutoPlay(autoPlay);//设置自动轮播
        binding.banner.setPageLook(Color.WHITE, DimensionPixelUtil.dip2px(getContext(), 16), DimensionPixelUtil.dip2px(getContext(), 11));
        //设置指示器
        IndicatorView indicatorView = new IndicatorView(getContext())
                .setIndicatorColor(0)
                .setIndicatorSelectorColor(0);
        // Both indicator colors are 0, fully transparent in ARGB, so the indicator draws nothing
        // visible.
        binding.banner.setIndicator(indicatorView);

        binding.banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (listener!=null){
                    listener.onBannerChanged(position, items.get(position).getImage(), null);
                }
                // An empty list or an index past the end returns here, leaving the caption as it
                // was and logging nothing.
                if (ListUtils.isEmpty(items) || items.size() <= position) {
                    return;
                }
                // 切换文本
                StoreItemInfo item = items.get(position);
                bindTitle(item);

                //页面切换上报
                reportItem(item, "1", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.banner.setOnPageClickListener(new OnPageItemClickListener() {
            @Override
            public void onPageItemClick(View view, int position) {
                // Pages exist only after bindSection, which also sets sectionInfo and the codes
                // used in the navigation call below.
                StoreItemInfo bannerInfo = items.get(position);
                if (bannerInfo == null || TextUtils.isEmpty(bannerInfo.getActionType())) {
                    return;
                }
                // The action string is passed for two parameters, and the section column ID and
                // item ID are converted to strings.
                JumpPageUtils.storeCommonClick(getContext(), bannerInfo.getActionType(), bannerInfo.getAction(), bannerInfo.getAction(), moduleCode, sectionInfo.getColumnId() + "", bannerInfo.getId() + "", logInfo);

                //点击上报
                reportItem(bannerInfo, "2", position);
            }
        });


        // Registers the still-empty shared list; bindSection refills it and sets it again.
        binding.banner.setPages(items);
    }

    /**
     * Updates the field and the banner so the change applies to an already built view.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        binding.banner.setAutoPlay(autoPlay);
    }

    /**
     * Each page is a FIT_XY ImageView loaded with 4dp rounded corners, converted through the
     * application context. The page object must be a StoreItemInfo or the cast throws.
     */
    public static class ImageHolderCreator implements HolderCreator {
        @Override
        public View createView(Context context, int position, Object bannerInfo) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            int radius = DimensionPixelUtil.dip2px(Global.getApplication(), 4);
            ImageLoaderUtils.with(context).displayRoundImage(((StoreItemInfo) bannerInfo).getImage(), imageView, radius, R.drawable.default_store_genres);
            return imageView;
        }
    }


    public void setListener(BannerChangedListener listener) {
        this.listener = listener;
    }


    public StoreBannerSecondComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        logInfo = new LogInfo();
        initView();
    }

    public StoreBannerSecondComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
