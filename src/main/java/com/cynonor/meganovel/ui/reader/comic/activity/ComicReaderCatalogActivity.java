/*
 * Shows a comic's chapter catalog as a full-screen sheet over the reader. initData reads the book
 * id and reading options from the launching Intent, loads the Book from the local database, and
 * hands those values to a one-page pager whose ComicCatalogFragment receives them as arguments.
 * Tapping the root area or the close button finishes the activity with a slide-up animation, and a
 * bus event of type 10041 also closes it. The detail button opens the comic's detail page.
 * initObservers sizes a bottom spacer to the visible navigation bar so the content is not covered
 * by it.
 */
package com.cynonor.meganovel.ui.reader.comic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityComicReaderCatelogBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.ui.reader.comic.fragment.ComicCatalogFragment;
import com.cynonor.meganovel.ui.reader.comic.viewmodels.ComicReaderCatalogViewModel;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import reader.xo.util.HwUtils;

public class ComicReaderCatalogActivity extends BaseActivity<ActivityComicReaderCatelogBinding, ComicReaderCatalogViewModel> {
    /**
     * Intent extras that CatalogPagerAdapter copies unchanged into the fragment arguments; bookId
     * also keys the database lookup.
     */
    public String bookId;
    public String percent;

    public List<Fragment> fragments;
    public CatalogPagerAdapter pagerAdapter;

    /**
     * Loaded in initData, which finishes the activity instead of continuing when the lookup
     * returns null.
     */
    public Book book;
    /**
     * True when the user id stored in SpData equals the book's authorId.
     */
    public boolean isAuthor;
    public int waitModel;
    public long lastAbleWaitChapterId;
    public int promotionType;
    @Override
    public void onBusEvent(BusEvent event) {
        // Only type 10041 has an effect; a null event or any other type is ignored.
        if (event == null) return;
        switch (event.type) {
            case 10041:
                finish();
                break;
            default:
                break;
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
        return R.layout.activity_comic_reader_catelog;
    }

    @Override
    public void initEvents() {
        binding.goDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Uses the loaded Book's id rather than the bookId extra.
                JumpPageUtils.openComicDetail(ComicReaderCatalogActivity.this, book.bookId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Tapping the root layout closes the catalog, the same as the close button.
        binding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {
        // The bottom spacer is sized first, then the window decor is handed to ScreenUtils with
        // mode 2 and false.
        adjustBottomViewHeight();

        ScreenUtils.applyDecorUi(this, 2, false);
    }


    @Override
    public void finish() {
        super.finish();

        // This runs after super.finish() so the push_up_in/push_up_out pair replaces the default
        // exit transition. Every finish path gets this animation, including the early exits in
        // initData.
        this.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        percent = intent.getStringExtra("percent");
        lastAbleWaitChapterId = intent.getLongExtra("lastAbleWaitChapterId", 0);
        waitModel = intent.getIntExtra("waitModel", 0);
        promotionType = intent.getIntExtra("promotionType", 0);
        // Without a book id nothing can be loaded, so the activity closes; return stops the rest
        // of setup.
        if (TextUtils.isEmpty(bookId)) {
            finish();
            return;
        }
        book = DBUtils.getBookInstance().findBookInfo(bookId);
        // A book absent from the local database also closes the screen, so the lines below never
        // see a null book.
        if (book == null) {
            finish();
            return;
        }

        isAuthor = TextUtils.equals(SpData.getUserId(), book.authorId);
        // The pager holds a single catalog fragment, and CatalogPagerAdapter.getItem attaches its
        // arguments later.
        fragments = new ArrayList<>();
        fragments.add(new ComicCatalogFragment());

        pagerAdapter = new CatalogPagerAdapter(this, getSupportFragmentManager(), fragments, bookId, percent, waitModel, isAuthor, lastAbleWaitChapterId, promotionType);
        // Swiping is disabled on the pager, while the tab layout still mirrors the adapter's page
        // titles.
        binding.viewpager.setCanScroll(false);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        TextViewUtils.setText(binding.title, book.bookName);
        ImageLoaderUtils.with(this).displayCover(book.cover, binding.image);
    }

    @Override
    public ComicReaderCatalogViewModel createViewModel() {
        return getActivityViewModel(ComicReaderCatalogViewModel.class);
    }


    /**
     * 全面屏处理
     */
    public void adjustBottomViewHeight() {
        // The spacer gets the navigation bar height only when the bar exists and is not hidden,
        // and, on API 24 and later, the window is not in multi-window mode. For example, a showing
        // 126 px bar gives a 126 px spacer, while the same bar in split screen gives 0.
        boolean isHideVisibility = HwUtils.isNavigationBarHide(this);
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar(this);
        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(getActivity());
        boolean navVisible;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            navVisible = !(isInMultiWindowMode()) && hasNavigationBar && !isHideVisibility;
        } else {
            navVisible = hasNavigationBar && !isHideVisibility;
        }

        ViewGroup.LayoutParams bottomLayoutParams = binding.bottomView.getLayoutParams();
        bottomLayoutParams.height = (navVisible ? navigationBarHeight : 0);
        binding.bottomView.setLayoutParams(bottomLayoutParams);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Re-applied on every resume so the status bar stays hidden after returning from another
        // screen such as the detail page.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Static pager adapter that carries the catalog options and stamps them onto each fragment it
     * returns.
     */
    public static class CatalogPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;
        public String bookId, percent;
        public boolean isAuthor;
        public long lastAbleWaitChapterId;
        public int waitModel, promotionType;
        public Context context;

        public CatalogPagerAdapter(Context context, @NonNull FragmentManager fm, List<Fragment> fragments, String bookId, String percent,
                                   int waitModel, boolean isAuthor, long lastAbleWaitChapterId, int promotionType) {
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
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Reuses the fragment instance built by the activity and gives it a fresh Bundle on
            // each call; these keys are the ones ComicCatalogFragment.initData reads.
            Fragment fragment = fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("bookId", bookId);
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
            // Position 0 is titled as the catalogue tab and any other position as the bookmark
            // tab.
            return position == 0 ? context.getString(R.string.str_reader_catalog_tab_catalogue) : context.getString(R.string.str_reader_catalog_tab_bookmark);
        }
    }
}
