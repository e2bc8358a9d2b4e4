/*
 * Handles the reader recommend response for one RecommendRequestTask. A "DELETE" status removes
 * the stored book on a worker thread and closes the reader. Otherwise the model is tagged with the
 * task's chapter id and published, then used to update the gem display, chapter list version,
 * chapter content, promotion, the view model's webSchemeBook and the chapter's note info. Failures
 * and null models publish null.
 */
package com.cynonor.meganovel.viewmodels;

import android.text.TextUtils;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.ReaderRecommendModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class RecommendObserver extends BaseObserver<ReaderRecommendModel> {
		public final RecommendRequestTask task;
		public final Book book;

		public RecommendObserver(RecommendRequestTask task, Book book) {
			this.task = task;
			this.book = book;
		}

		@Override
		public void onSubscribe(Disposable d) {
			super.onSubscribe(d);
			task.viewModel.rxManager.add(d);
		}

		@Override
		public void onFailure(int code, String msg) {
			task.viewModel.recommendLiveData.setValue(null);
			ErrorUtils.errorToast(code, msg, "");
		}

		@Override
		public void onSuccess(ReaderRecommendModel recommendModel) {
			if (recommendModel == null) {
				task.viewModel.recommendLiveData.setValue(null);
				return;
			}

			// 强制删除书籍
			if (TextUtils.equals("DELETE", recommendModel.getStatus())) {
				GnSchedulers.child(() -> deleteBook(book));
				NRTrackLog.forceDeleteBook(task.bookId, "ydq", "DELETE");
				ToastAlone.showShort(StringUtil.getStrWithResId(R.string.str_book_removed));
				task.viewModel.readerActivity.finish();
				return;
			}
			recommendModel.setCid(task.chapterId);

			task.viewModel.recommendLiveData.setValue(recommendModel);

			// 更新礼物显示
			task.viewModel.updateBookGemDisplay(task.bookId, recommendModel.getBookGemCountDisplay());
			// Leads to a full list refetch only when this version is newer than the stored one.
			task.viewModel.checkChapterListVersion(task.bookId, recommendModel.getChapterListVersion());
			if (recommendModel.getChapterRefreshInfo() != null) {
				task.viewModel.refreshChapterContent(task.bookId, recommendModel.getChapterRefreshInfo());
			}
			// Only a positive promotion type is saved.
			if (recommendModel.getPromotionType() > 0) {
				PromotionInfo promotionInfo = new PromotionInfo();
				promotionInfo.setEndTime(recommendModel.getPromotionEndTime());
				promotionInfo.setPromotionType(recommendModel.getPromotionType());
				promotionInfo.setReductionRatio(recommendModel.getReductionRatio());

				task.viewModel.savePromotion(task.bookId, promotionInfo);
			}
			// Read by openNextChapter when the book has no next chapter; a null value means it
			// takes the book end page path.
			task.viewModel.webSchemeBook = recommendModel.getWebSchemeBook();
			DBUtils.getChapterInstance().updateNoteNoteInfo(task.bookId, task.chapterId, recommendModel.getNotePraiseCount(), recommendModel.isPraise());
		}

		private static void deleteBook(Book book) {
			DBUtils.getBookInstance().deleteBook(book);
		}
	}
