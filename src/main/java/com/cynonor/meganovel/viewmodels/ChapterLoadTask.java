/*
 * Runs on a worker thread to start a batch chapter download for the book in the given file. When
 * no chapters are stored locally it first requests the chapter list from the current chapter;
 * otherwise it hands the current chapter id to ReaderViewModel.downloadChapterBatch.
 */
package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;

import java.util.List;

import reader.xo.model.XoFile;

public class ChapterLoadTask implements Runnable {
		public final ReaderViewModel viewModel;
		public final XoFile file;

		public ChapterLoadTask(ReaderViewModel viewModel, XoFile file) {
			this.viewModel = viewModel;
			this.file = file;
		}

		@Override
		public void run() {
			List<Chapter> chapterList = DBUtils.getChapterInstance().findAllByBookId(file.bookId);
			try {
				// A non-numeric chapterId throws here and lands in the outer catch, which only
				// logs at debug level, so no request is made.
				long currentChapterId = Long.parseLong(file.chapterId);
				if (ListUtils.isEmpty(chapterList)) {
					// 章节为空 请求章节列表
					RequestApiLib.getInstance().getChapterList(file.bookId, 0,
							currentChapterId, new ChapterListObserver(this));
				} else {
					try {
						viewModel.downloadChapterBatch(file.bookId, currentChapterId);
					} catch (Exception e) {
						LogUtils.e(e.getMessage());
					}
				}
			} catch (Exception e) {
				LogUtils.d(e.getMessage());
			}
		}
	}
