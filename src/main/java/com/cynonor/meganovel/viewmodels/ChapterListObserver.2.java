package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

/**
 * Used by ChapterLoadTask when no chapters are stored. It saves the fetched list, then continues
 * with downloadChapterBatch from the current chapter.
 */
public class ChapterListObserver extends BaseObserver<ChapterListInfo> {
		public final ChapterLoadTask task;

		public ChapterListObserver(ChapterLoadTask task) {
			this.task = task;
		}

		@Override
		public void onSubscribe(Disposable d) {
			super.onSubscribe(d);
			task.viewModel.rxManager.add(d);
		}

		@Override
		public void onFailure(int code, String msg) {
			task.viewModel.loadingLiveData.setValue(false);
			ErrorUtils.errorToast(code, msg, R.string.str_no_chapter_to_download);
		}

		@Override
		public void onSuccess(ChapterListInfo info) {
			// An empty list clears loading and tells the user there is nothing to download.
			if (info == null || ListUtils.isEmpty(info.list)) {
				ToastAlone.showShort(R.string.str_no_chapter_to_download);
				task.viewModel.loadingLiveData.setValue(false);
				return;
			}
			DBUtils.getChapterInstance().insertChapters(info.list);
			try {
				long currentChapterId = Long.parseLong(task.file.chapterId);
				task.viewModel.downloadChapterBatch(task.file.bookId, currentChapterId);
			} catch (Exception e) {
				LogUtils.e(e.getMessage());
			}
		}
	}
