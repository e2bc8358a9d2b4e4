/*
 * Runs on a worker thread to load the stored book and send the recommend request with its
 * chapterContentVersion and a first-time flag; RecommendObserver handles the reply. A book that is
 * not stored sends nothing.
 */
package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.SpData;

public class RecommendRequestTask implements Runnable {
		public final ReaderViewModel viewModel;
		public final String bookId;
		public final String chapterId;

		public RecommendRequestTask(ReaderViewModel viewModel, String bookId, String chapterId) {
			this.viewModel = viewModel;
			this.bookId = bookId;
			this.chapterId = chapterId;
		}

		@Override
		public void run() {
			Book book = DBUtils.getBookInstance().findBookInfo(bookId);
			if (book == null) return;

			// True while SpData reports the link as not yet shown.
			boolean isFirst = !SpData.isShowedLink();
			RequestApiLib.getInstance().getReaderRecommend(bookId, chapterId, book.chapterContentVersion, isFirst, new RecommendObserver(this, book));
		}
	}
