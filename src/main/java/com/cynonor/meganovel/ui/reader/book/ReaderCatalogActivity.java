/*
 * Shows a book's chapter catalogue and its bookmarks as two tabs over the reader, themed to the
 * reader's night mode and background style. initData reads the book id and reading options from
 * the intent and closes the page if the id is empty or the book is not in the local database.
 * Otherwise it builds a pager whose adapter hands each tab fragment the same set of arguments. The
 * chosen tab is saved through SpData on every page change and restored the next time the page
 * opens. Every close path, including the early exits and the bus event, goes through the
 * overridden finish, so the slide animation plays each time.
 */
package com.cynonor.meganovel.ui.reader.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityReaderCatelogBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.ui.reader.book.fragment.BookMarkFragment;
import com.cynonor.meganovel.ui.reader.book.fragment.CatalogFragment;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.viewmodels.ReaderCatalogViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import reader.xo.model.ReaderConfig;

/**
 * 阅读器目录和书签页面
 */
public class ReaderCatalogActivity extends BaseActivity<ActivityReaderCatelogBinding, ReaderCatalogViewModel> {
    /**
     * Book id from the intent; it is used as the key for the database lookup and passed on to both
     * tabs.
     */
    public String bookId;
    /**
     * Passed on to the fragments unchanged; it is null when the caller supplied no "percent"
     * extra.
     */
    public String percent;
    public List<Fragment> fragments;

    public CatalogPagerAdapter pagerAdapter;

    public Book book;

    /**
     * True when the stored user id matches the book's author id; it is computed once in initData
     * and handed to the fragments.
     */
    public boolean isAuthor;
    /**
     * These intent values default to 0 when absent and are only forwarded to the tab fragments.
     */
    public long lastAbleWaitChapterId;
    public int waitModel, promotionType;

    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) {
            return;
        }

        // Event type 10041 closes the page; every other event is ignored.
        if (event.type == 10041) {
            finish();
            return;
        }

    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reader_catelog;
    }

    @Override
    public void initEvents() {
        binding.goDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Depends on book having been loaded from the database in initData.
                JumpPageUtils.openBookDetail(ReaderCatalogActivity.this, book.bookId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Taps on the root layout and on the close icon both dismiss the page through the animated
        // finish.
        binding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected tab index so that initData can reopen the same tab next
                // time.
                SpData.setCatalogIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {
        // onDataObserved is empty, so nothing is observed yet.
        onDataObserved();
    }

    @Override
    public void finish() {
        // The transition is set right after super.finish so that it applies to this close;
        // push_up_in and push_up_out play for every path that calls finish.
        super.finish();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    public void onDataObserved() {

    }


    /**
     * Serves the fragments list in order and gives each fragment the same argument values when the
     * pager asks for it. Its fields hold the activity's values as they were at construction, so
     * later changes to the activity's fields do not reach the fragments.
     */
    public static class CatalogPagerAdapter extends FragmentPagerAdapter {
        public Context context;
        public List<Fragment> fragments;
        public String percent;
        public String bookId;

        public int waitModel, promotionType;
        public boolean isAuthor;
        public long lastAbleWaitChapterId;

        public CatalogPagerAdapter(Context context, @NonNull FragmentManager fm, List<Fragment> fragments, String bookId, String percent, int waitModel, boolean isAuthor, long lastAbleWaitChapterId, int promotionType) {
            super(fm);
            this.context = context;
            this.fragments = fragments;
            this.bookId = bookId;
            this.percent = percent;
            this.waitModel = waitModel;
            this.isAuthor = isAuthor;
            this.lastAbleWaitChapterId = lastAbleWaitChapterId;
            this.promotionType = promotionType;
        }

        @Override
        public int getCount() {
            // The count follows the list, which holds two entries as built in initData.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance rather than creating a new one, and replaces its
            // arguments with a fresh bundle on each call.
            Fragment fragment = fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("bookId", this.bookId);
            bundle.putString("percent", percent);
            bundle.putInt("waitModel", waitModel);
            bundle.putBoolean("isAuthor", isAuthor);
            bundle.putLong("lastAbleWaitChapterId", lastAbleWaitChapterId);
            bundle.putInt("promotionType", promotionType);

            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 is titled catalogue and every other position bookmark. This matches the
            // list order in initData: CatalogFragment first, then BookMarkFragment.
            if (position == 0) {
                return context.getString(R.string.str_reader_catalog_tab_catalogue);
            } else {
                return context.getString(R.string.str_reader_catalog_tab_bookmark);
            }
        }
    }

    @Override
    public void initData() {
        // Night mode uses the dark navigation bar color whatever the style is. Styles 1 and 2 each
        // have their own color, and any other value gets the white resource.
        boolean nightMode = ReaderConfig.getInstance().isNightMode();

        int navigationBarColor;
        if (nightMode) {
            navigationBarColor = R.color.color_100_202020;
        } else {
            int bgStyle = ReaderConfig.getInstance().getBgStyle();
            navigationBarColor = bgStyle == 1 ? R.color.color_100_FEEED2 : (bgStyle == 2 ? R.color.color_100_DEEDD6 : R.color.color_100_ffffff);
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .navigationBarColor(navigationBarColor)
                .init();

        // The theme is applied before the intent is checked, so it runs even when the page closes
        // right afterwards.
        applyReaderTheme();

        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        percent = intent.getStringExtra("percent");
        lastAbleWaitChapterId = intent.getLongExtra("lastAbleWaitChapterId", 0);
        waitModel = intent.getIntExtra("waitModel", 0);
        promotionType = intent.getIntExtra("promotionType", 0);

        // A null or empty id stops here, before any database access, and finish still plays the
        // slide animation.
        if (TextUtils.isEmpty(bookId)) {
            finish();
            return;
        }

        book = DBUtils.getBookInstance().findBookInfo(bookId);

        // A book that is missing from the local database also closes the page before any views are
        // filled.
        if (book == null) {
            finish();
            return;
        }

        // TextUtils.equals also returns true when both ids are null.
        isAuthor = TextUtils.equals(SpData.getUserId(), book.authorId);

        // The list order sets the tab order and has to stay in step with getPageTitle.
        fragments = new ArrayList<>();
        fragments.add(new CatalogFragment());
        fragments.add(new BookMarkFragment());

        pagerAdapter = new CatalogPagerAdapter(this, getSupportFragmentManager(), fragments, bookId, percent, waitModel, isAuthor, lastAbleWaitChapterId, promotionType);

        binding.viewpager.setCanScroll(false);
        binding.viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per page and takes the tab labels from the adapter's
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        TextViewUtils.setText(binding.title, book.bookName);
        ImageLoaderUtils.with(this).displayImage(book.cover,
                binding.image, R.drawable.default_cover);

        // Only a stored index of 1 moves to the bookmark tab; any other value keeps the catalogue
        // tab selected.
        if (SpData.getCatalogIndex() == 1) {
            binding.viewpager.setCurrentItem(1);
        }
    }

    @Override
    public ReaderCatalogViewModel createViewModel() {
        return getActivityViewModel(ReaderCatalogViewModel.class);
    }

    /**
     * Night mode takes priority and ignores the background style. Otherwise the switch picks style
     * 1 or 2, and the default branch covers 0 and any unknown value. Each branch sets the same
     * group of views, so a new style needs to set all of them or it keeps colors from the layout.
     */
    public void applyReaderTheme() {
        boolean nightMode = ReaderConfig.getInstance().isNightMode();
        if (nightMode) {
            binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_black);

            binding.title.setTextColor(this.getResources().getColor(R.color.color_80_ffffff));
            binding.tvDetail.setTextColor(this.getResources().getColor(R.color.color_100_999999));
            binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
            binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
            binding.imgLine.setBackgroundColor(this.getResources().getColor(R.color.color_100_3f3f3f));
            binding.tabLayout.setSelectedTabIndicator(R.drawable.layer_reader_catelog_tab_black);
            binding.tabLayout.setSelectedTabIndicatorColor(this.getResources().getColor(R.color.color_main));
            binding.tabLayout.setTabTextColors(this.getResources().getColor(R.color.color_80_ffffff),
                    this.getResources().getColor(R.color.color_main));
            binding.bottomView.setBackgroundColor(this.getResources().getColor(R.color.color_100_202020));
        } else {
            int bgIndex = ReaderConfig.getInstance().getBgStyle();
            switch (bgIndex) {
                // Although it is written first, default only matches values that have no case of
                // their own, such as 0.
                default: {
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_white);
                    binding.title.setTextColor(this.getResources().getColor(R.color.color_100_222222));
                    binding.tvDetail.setTextColor(this.getResources().getColor(R.color.color_100_777777));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
                    binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
                    binding.imgLine.setBackgroundColor(this.getResources().getColor(R.color.color_100_EBEBEB));
                    binding.tabLayout.setSelectedTabIndicator(R.drawable.layer_reader_catelog_tab_white);
                    binding.tabLayout.setSelectedTabIndicatorColor(this.getResources().getColor(R.color.color_main));
                    binding.tabLayout.setTabTextColors(this.getResources().getColor(R.color.color_100_666666),
                            this.getResources().getColor(R.color.color_main));
                    binding.bottomView.setBackgroundColor(this.getResources().getColor(R.color.color_100_ffffff));
                    break;
                }
                case 1: {
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_yellow);
                    binding.title.setTextColor(this.getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvDetail.setTextColor(this.getResources().getColor(R.color.color_100_999999));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
                    binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
                    binding.imgLine.setBackgroundColor(this.getResources().getColor(R.color.color_100_E5B4D5));
                    binding.tabLayout.setSelectedTabIndicator(R.drawable.layer_reader_catelog_tab_yellow);
                    binding.tabLayout.setSelectedTabIndicatorColor(this.getResources().getColor(R.color.color_100_FFB534));
                    binding.tabLayout.setTabTextColors(this.getResources().getColor(R.color.color_100_2E1E02),
                            this.getResources().getColor(R.color.color_100_FFB534));
                    binding.bottomView.setBackgroundColor(this.getResources().getColor(R.color.color_100_FEEED2));
                    break;
                }
                case 2: {
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_green);
                    binding.title.setTextColor(this.getResources().getColor(R.color.color_100_102802));
                    binding.tvDetail.setTextColor(this.getResources().getColor(R.color.color_100_999999));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
                    binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
                    binding.imgLine.setBackgroundColor(this.getResources().getColor(R.color.color_100_EDF4E9));
                    binding.tabLayout.setSelectedTabIndicator(R.drawable.layer_reader_catelog_tab_green);
                    binding.tabLayout.setSelectedTabIndicatorColor(this.getResources().getColor(R.color.color_100_56AC28));
                    binding.tabLayout.setTabTextColors(this.getResources().getColor(R.color.color_100_102802),
                            this.getResources().getColor(R.color.color_100_56AC28));
                    binding.bottomView.setBackgroundColor(this.getResources().getColor(R.color.color_100_DEEDD6));
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
