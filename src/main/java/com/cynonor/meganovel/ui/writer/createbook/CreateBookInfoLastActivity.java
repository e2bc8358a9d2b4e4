/*
 * Shows the book details gathered in the shared WriterBookInfoData and submits them to the view
 * model, either as a new book or as an update of bookId. initData fills the views from that shared
 * data, and submit starts the request with loading shown. On success the finish-state observer
 * closes every page recorded in the shared data, clears it and opens the writer centre. The shared
 * data must stay filled until then, since submit reads it at tap time.
 */
package com.cynonor.meganovel.ui.writer.createbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityCreateBookLastBinding;
import com.cynonor.meganovel.model.WriterBookInfoData;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.CreateBookLastModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Last step of creating (or editing, when "bookId" is given) a book: shows the cover, title,
 * type, audience and synopsis gathered in WriterBookInfoData and sends them on "complete". Once the
 * server has the book, the earlier steps close and the writer centre opens.
 */
public class CreateBookInfoLastActivity extends BaseActivity<ActivityCreateBookLastBinding, CreateBookLastModel> {

    public String bookId;

    /**
     * Puts the book id, or null for a new book, under the extra "bookId" that initData reads.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent(context, CreateBookInfoLastActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_book_last;
    }

    @Override
    public int getBindingVariableId() {
        return BR.createBookLastModel;
    }

    @Override
    public CreateBookLastModel createViewModel() {
        return getActivityViewModel(CreateBookLastModel.class);
    }

    @Override
    public void initData() {
        // With no intent or no extra, bookId is null and the page acts as creation.
        bookId = getIntent() == null ? null : getIntent().getStringExtra("bookId");
        binding.titleCommonView.setCenterText(getString(R.string.str_writer_novel_information));
        WriterBookInfoData data = WriterBookInfoData.getInstance();
        // A bitmap picked in this flow takes precedence over a cover URL; with neither, the image
        // view keeps what its layout gives it.
        Bitmap cover = data.getBookImg();
        if (cover != null) {
            binding.imgBookCover.setImageBitmap(cover);
        } else if (!TextUtils.isEmpty(data.getCover())) {
            ImageLoaderUtils.with(this).displayImage(data.getCover(), binding.imgBookCover);
        }
        binding.titleLayout.setData(data);
        binding.llNovelType.setData(data);
        binding.llTarget.setData(data);
        binding.llSynopsis.setData(data);
    }

    @Override
    public void initEvents() {
        binding.titleCommonView.setOnLeftClickListener(v -> finish());
        binding.tvBackBtn.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvCompleteBtn.setOnClickListener(v -> {
            submit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initObservers() {
        // Null counts as not loading.
        viewModel.getLoadingState().observe(this, loading -> {
            if (loading != null && loading) {
                toggleLoading();
            } else {
                dismissLoading();
            }
        });
        viewModel.getFinishState().observe(this, done -> {
            // Loading is dismissed on either outcome; only true runs the hand-over.
            dismissLoading();
            if (done != null && done) {
                RxBus.getDefault().post(new BusEvent(10081));
                // The pages listed in the shared data are finished before removeAllData clears
                // that data, which also holds the list.
                for (Activity page : WriterBookInfoData.getInstance().getActivityPageList()) {
                    page.finish();
                }
                WriterBookInfoData.getInstance().removeAllData();
                JumpPageUtils.openWriterCenter(this);
                finish();
            }
        });
    }

    /**
     * A new book needs a cover; an edited one keeps its cover when none was picked.
     */
    public final void submit() {
        WriterBookInfoData data = WriterBookInfoData.getInstance();
        Bitmap cover = data.getBookImg();
        // An empty or null bookId means a new book. A new book without a picked bitmap stops here
        // with a failure toast, while an edit may send a null cover.
        boolean isNew = TextUtils.isEmpty(bookId);
        if (isNew && cover == null) {
            ToastAlone.showShort(R.string.str_fail);
            return;
        }
        // Loading shows before the request is sent; the finish-state observer dismisses it.
        viewModel.setLoading(true);
        // Activity ids go as one comma-joined string, empty when there are none.
        String activityIds = join(data.getActivityIds());
        if (isNew) {
            viewModel.submitNewBook(cover, data.getBookTitle(), data.getBookTypeOne(), data.getGenreTypeId(), data.getSynopsis(),
                    data.getKeyLanguage(), data.getMature(), data.getNovelType(), data.getSex(), activityIds, data.getAge(),
                    data.getTagIds(), "", "", "", "", data.getBookCoverId());
        } else {
            viewModel.submitBookUpdate(bookId, cover, data.getBookTitle(), data.getBookTypeOne(), data.getGenreTypeId(),
                    data.getSynopsis(), data.getKeyLanguage(), data.getMature(), data.getNovelType(), data.getSex(), activityIds,
                    data.getAge(), data.getTagIds(), "", "", "", "", data.getBookCoverId());
        }
    }

    public static String join(List<String> ids) {
        // Example: ["3", "7"] gives "3,7", while null or an empty list gives an empty string.
        if (ids == null || ids.isEmpty()) {
            return "";
        }
        return TextUtils.join(",", ids);
    }

    @Override
    public void onBusEvent(BusEvent event) {
    }
}
