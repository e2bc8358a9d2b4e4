/*
 * Backs the reader screen by turning an opening Intent into an XoFile to display, keeping the
 * local chapter table in step with server chapter lists, and moving between chapters. Chapters
 * that are not available are opened through BookLoader's order and login flow. Results reach the
 * UI through the public LiveData fields, while database and network work runs on
 * GnSchedulers.child or RxJava io threads, with postValue or GnSchedulers.main used to return to
 * the UI. Shared fields such as currentChapterId, waitModel, chapterLoadCount, webSchemeBook and
 * the gem fields are written in one method and read in another. readerActivity is only set by
 * handleIntent, which must run before anything that launches pages through it.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lib.http.HttpGlobal;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.bookload.BookLoader;
import com.cynonor.meganovel.cache.BookObserver;
import com.cynonor.meganovel.config.Constants;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.BookMark;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.db.manager.ChapterManager;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.AuthorModel;
import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.ChapterRefreshInfo;
import com.cynonor.meganovel.model.ChapterWaitModel;
import com.cynonor.meganovel.model.EndBookInfo;
import com.cynonor.meganovel.model.FontDownloadModel;
import com.cynonor.meganovel.model.GemInfo;
import com.cynonor.meganovel.model.ParagraphInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.ReaderGlobalConfig;
import com.cynonor.meganovel.model.ReaderRecommendModel;
import com.cynonor.meganovel.model.ShareUrlModel;
import com.cynonor.meganovel.model.ShelfAdded;
import com.cynonor.meganovel.model.WebSchemeBook;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.net.RequestService;
import com.cynonor.meganovel.ui.reader.book.ReaderActivity;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.NumUtils;
import com.cynonor.meganovel.utils.ReaderUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import reader.xo.exception.FileErrorException;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ReaderViewModel extends BaseViewModel {
	/**
	 * Receives the file built by handleIntent, posted from an io thread once resolveChapterFile
	 * succeeds.
	 */
	public MutableLiveData<XoFile> xoFileLiveData = new MutableLiveData<>();
	public MutableLiveData<Integer> markStatusLiveData = new MutableLiveData<>();
	public MutableLiveData<BulkOrderInfo> bulkOrderLiveData = new MutableLiveData<>();
	public MutableLiveData<CommentsInfo> commentsLiveData = new MutableLiveData<>();
	public MutableLiveData<ReaderRecommendModel> recommendLiveData = new MutableLiveData<>();
	/**
	 * Drives the loading indicator: set true by downloadChapters, openNextOrLoad and BookLoader's
	 * onStart, and cleared through hideLoading or directly on failures.
	 */
	public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
	public MutableLiveData<Boolean> chapterLoadingLiveData = new MutableLiveData<>();
	/**
	 * Given to BookLoader.saveChapters when loadChapterList was started for the next chapter, and
	 * set true directly when that request returns no chapters.
	 */
	public MutableLiveData<Boolean> chapterLoadingNextLiveData = new MutableLiveData<>();
	public MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();
	public MutableLiveData<String> shareUrlLiveData = new MutableLiveData<>();
	public MutableLiveData<ChapterWaitModel> chapterWaitLiveData = new MutableLiveData<>();

	public MutableLiveData<Integer> waitModelLiveData = new MutableLiveData<>();
	public MutableLiveData<Integer> gemCountLiveData = new MutableLiveData<>();
	public MutableLiveData<Long> lastAbleWaitChapterLiveData = new MutableLiveData<>();
	public MutableLiveData<Boolean> isLastChapterLiveData = new MutableLiveData<>();

	public MutableLiveData<GemInfo> gemInfoLiveData = new MutableLiveData<>();

	public MutableLiveData<AuthorModel> authorLiveData = new MutableLiveData<>();

	public MutableLiveData<ReaderGlobalConfig> readerConfigLiveData = new MutableLiveData<>();

	public MutableLiveData<FontDownloadModel> fontLiveData = new MutableLiveData<>();

	/**
	 * Set by RecommendObserver from the recommend response and read by openNextChapter when the
	 * book has no next chapter.
	 */
	public WebSchemeBook webSchemeBook;
	/**
	 * Book id and accumulated count read by sendGemRequest; the count is reset to zero each time a
	 * request is built.
	 */
	public String gemBookId;
	public int pendingGemCount;

	/**
	 * Id of the last chapter reported by logChapterRead; a report for the same id is skipped, and
	 * 0 means none yet.
	 */
	public long currentChapterId;
	/**
	 * Number of loadChapterList requests that have subscribed; once it reaches 6, further requests
	 * are refused until resetCounters runs.
	 */
	public int chapterLoadCount = 0;
	/**
	 * Counts logChapterRead calls that had both a file and a book, incremented on the calling
	 * thread.
	 */
	public int chapterOpenCount = 0;
	public ReaderActivity readerActivity;
	/**
	 * Created by handleIntent through initGemSubject; values pushed into it are debounced into gem
	 * requests.
	 */
	public PublishSubject<Integer> gemSubject;
	/**
	 * Wait mode from the latest chapter list or chapter order response; logChapterRead reports it
	 * for consumeType 6 chapters and then resets it to 0.
	 */
	public int waitModel = 0;

	public ReaderViewModel(@NonNull Application application) {
		super(application);
	}

	public void clearState() {
	}

	public void resetCounters() {
		chapterLoadCount = 0;
		chapterOpenCount = 0;
	}

	/**
	 * Posts to the main thread so it can be called from worker threads, where LiveData.setValue
	 * would throw.
	 */
	private void hideLoading() {
		GnSchedulers.main(new Runnable() {
			@Override
			public void run() {
				loadingLiveData.setValue(false);
			}
		});
	}

	/**
	 * Entry point for each chapter open, and is also re-entered by openChapterInReader with only a
	 * "doc" extra. In that case bookId is null, so the first-chapter load, chapter-wait and
	 * reader-config requests return early and only the Single resolves the file.
	 */
	public void handleIntent(Intent intent, ReaderActivity activity) {
		if (intent == null) return;
		readerActivity = activity;

		final String bookId = intent.getStringExtra("bid");
		// A missing cid gives -1, which is passed on as "-1" to loadReaderConfig and used as the
		// fallback start in loadInitialChapters.
		final long chapterId = intent.getLongExtra("cid", -1L);
		final int direction = intent.getIntExtra("progress", -1);
		final XoFile initialDoc = intent.getParcelableExtra("doc");
		loadFirstChapterAsync(bookId, chapterId);

		loadChapterWait(bookId);
		loadReaderConfig(bookId, chapterId + "");
		// Resolution runs on an io thread because resolveChapterFile reads the database; an error
		// finishes the activity instead of leaving the reader empty.
		Single
				.<XoFile>create(emitter -> resolveChapterFile(initialDoc, bookId, chapterId, direction, emitter))
				.subscribeOn(Schedulers.io())
				.subscribe(new SingleObserver<XoFile>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onSuccess(XoFile file) {
						xoFileLiveData.postValue(file);
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						if (activity != null) activity.finish();
					}
				});

		// The subject is built only once per view model, so repeated chapter opens share the same
		// debounce stream.
		if (gemSubject == null) {
			initGemSubject();
		}
	}

	private void loadFirstChapterAsync(String bookId, long chapterId) {
		if (TextUtils.isEmpty(bookId)) return;
		// Scheduled on a worker thread because loadInitialChapters queries the chapter table
		// before it sends its request.
		GnSchedulers.child(() -> loadInitialChapters(bookId, chapterId));
	}

	/**
	 * Refetches the whole chapter list only when the stored chapterListVersion is lower than the
	 * given one; for example, stored 3 with server 4 calls fetchChapterList(bookId, 4), while 4
	 * with 4 does nothing. A book that is not stored is skipped.
	 */
	final void checkChapterListVersion(final String bookId, final int version) {
		GnSchedulers.child(new Runnable() {
			@Override
			public void run() {
				Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
				if (bookInfo != null && bookInfo.chapterListVersion < version) {
					fetchChapterList(bookId, version);
				}
			}
		});
	}

	/**
	 * Saves the promotion on the stored book in the background; an empty id or a missing book
	 * leaves nothing changed.
	 */
	final void savePromotion(String bookId, PromotionInfo promotionInfo) {
		GnSchedulers.child(() -> {
			if (TextUtils.isEmpty(bookId)) return;
			Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
			if (bookInfo != null) {
				bookInfo.promotionInfo = promotionInfo;
				BookManager.getInstance().updateBook(bookInfo);
			}
		});
	}

	/**
	 * An empty display string is ignored, so the previously stored value remains.
	 */
	final void updateBookGemDisplay(final String bookId, final String display) {
		GnSchedulers.child(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(bookId)) return;
				Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
				if (bookInfo != null && !TextUtils.isEmpty(display)) {
					bookInfo.bookGemCountDisplay = display;
					BookManager.getInstance().updateBook(bookInfo);
				}
			}
		});
	}

	/**
	 * The empty-list check runs on the caller's thread, before any database work is scheduled.
	 */
	final void refreshChapterContent(final String bookId, final ChapterRefreshInfo info) {
		if (ListUtils.isEmpty(info.getChapterList())) return;

		GnSchedulers.child(new Runnable() {
			@Override
			public void run() {
				Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
				if (bookInfo != null) {
					// Downloaded content for the listed chapters is deleted only when the server
					// version is newer. The new version is stored afterwards so the same refresh
					// is not repeated.
					if (bookInfo.chapterContentVersion < info.getChapterContentVersion()) {
						BookLoader.getInstance().deleteDownloadedChapters(info.getChapterList(), null, bookId);
						DBUtils.getBookInstance().updateChapterContentVersion(bookId, info.getChapterContentVersion());
					}
				}
			}
		});
	}

	/**
	 * Uses the parceled file when one was passed; otherwise it builds the file from the stored
	 * book and chapter, and a missing chapter ends the Single with FileErrorException after the
	 * failure is logged.
	 */
	private void resolveChapterFile(XoFile initialDoc, String bookId, long chapterId, int direction, SingleEmitter<XoFile> emitter) throws Exception {
		XoFile file = initialDoc;
		if (file == null) {
			final Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
			Chapter chapter = DBUtils.getChapterInstance()
					.findChapterInfo(bookId, chapterId);
			if (chapter == null) {
				openChapterFail("processIntent", "chapterInfo is null", initialDoc);
				emitter.tryOnError(new FileErrorException());
				return;
			}

			file = ReaderUtils.generateGnFile(bookInfo, chapter, direction);
			// The author request is made only when the file is built here, not when a file was
			// passed in.
			if (bookInfo != null) {
				loadAuthor(bookId, bookInfo.authorId);
			}
		}

		if (!new File(file.filePath).exists()) {
			openChapterFail("processIntent", "file is not exists", file);
			emitter.tryOnError(new FileErrorException());
		}
		emitter.onSuccess(file);
	}

	/**
	 * Reports a chapter view to the analytics loggers and keeps currentChapterId up to date.
	 * recordChapterRead calls it before setting the book's hasRead to 1, which is why firstRead is
	 * captured here on the calling thread rather than inside the new runnable.
	 */
	private void logChapterRead(final Context context, final XoFile xoFile, final Book book) {
		if (xoFile == null) return;
		if (book == null) return;
		chapterOpenCount++;
		final boolean firstRead = book.hasRead != 1;

		GnSchedulers.child(new Runnable() {
			@Override
			public void run() {
				ReaderConfig readConfig = ReaderConfig.getInstance();
				int bgStyle = readConfig.getColorStyleIndex();
				int textSize = readConfig.getTextSizeIndex();
				int lineSpace = readConfig.getLayoutStyle();

				// Page mode 0 is reported as "Scroll" and every other value as "Slide".
				String readerdepth = readConfig.getPageMode() == 0 ? "Scroll" : "Slide";
				int typefaceSelect = readConfig.getFontIndex();
				// 0 default、1 Merriweather、2 Roboto Slab
				String typefaceSelectStr = "Default Font";
				// Font indexes 1 and 2 map to named fonts; any other index is reported as the
				// default font.
				switch (typefaceSelect) {
					case 1:
						typefaceSelectStr = "Merriweather";
						break;
					case 2:
						typefaceSelectStr = "Roboto Slab";
						break;
					default:
						break;
				}
				String bookId = xoFile.bookId;
				String bookName = xoFile.bookName;
				long cid = 0L;
				try {
					cid = Long.parseLong(xoFile.chapterId);
					if (!TextUtils.isEmpty(bookId) && (cid != 0L)) {
						// Reopening the chapter already held in currentChapterId reports nothing,
						// so a chapter is reported once until a different one is opened.
						if (cid != currentChapterId) {
							Chapter chapter = DBUtils
									.getChapterInstance()
									.findChapterInfo(bookId, cid);
							if (chapter == null)
								return;
							// Posts true only when the previously reported chapter id equals this
							// chapter's nextChapterId; the same comparison later decides whether
							// readChapterBegin is sent.
							if (currentChapterId != chapter.nextChapterId) {
								isLastChapterLiveData.postValue(false);
							} else {
								isLastChapterLiveData.postValue(true);
							}
							String writeStatus = "ongoing";
							if (TextUtils.equals("Completed", book.writeStatus)) {
								writeStatus = "completed";
							}
							boolean isFirstVp = false;
							if (firstRead) {
								isFirstVp = true;
							}

							boolean isReadChapter = false;
							if (!TextUtils.equals("0", chapter.isRead)) {
								isReadChapter = true;
							}

							// Chapter numbers are one-based, so index 0 is reported as cidNum 1.
							int cidNum = chapter.index + 1;
							HashMap<String, Object> paramsMap = new HashMap<>();
							paramsMap.put("bid", bookId);
							paramsMap.put("cid", cid);
							paramsMap.put("isPay", chapter.charged);
							paramsMap.put("cidNum", cidNum);
							paramsMap.put("readNum", SpData.getReadChapterNum() + "");
							paramsMap.put("colorStyleIndex", bgStyle);
							paramsMap.put("textSizeIndex", textSize);
							paramsMap.put("layoutStyle", lineSpace);
							paramsMap.put("pageStyle", readerdepth);
							paramsMap.put("font", typefaceSelectStr);
							paramsMap.put("waitModel", chapter.consumeType == 6 ? waitModel : 0);
							paramsMap.put("consumeType", chapter.consumeType);
							paramsMap.put("chapterType", chapter.type);
							// An empty entry way is reported as "other". It is cleared after
							// readChapterBegin, so later chapters report "other" unless something
							// sets it again.
							if (TextUtils.isEmpty(AppConst.bookEnterWay)) {
								AppConst.bookEnterWay = "other";
							}
							HashMap<String, Object> readerGhParamMap = GHUtils.addReaderFrom(paramsMap, book.readerFrom);
							GnLog.getInstance().logActivityPv((BaseActivity) context, readerGhParamMap);
							if (currentChapterId != chapter.nextChapterId) {
								SensorLog.getInstance().readChapterBegin(bookId, bookName, cid, (chapter.index + 1), chapter.chapterName, chapter.wordNum, AppConst.bookEnterWay, writeStatus, isFirstVp, isReadChapter, chapter.buyWay, chapter.payWay, readerdepth, textSize, chapter.type);
								AppConst.bookEnterWay = "";
							}

							// Updated only after the chapter was found, so a chapter missing from
							// the database leaves the previous id in place.
							currentChapterId = cid;
							waitModel = 0;
							// These events fire only for books with initStatus 4, for chapters
							// priced 0 or less, and only when the stored day string equals
							// today's. addToShelf sets initStatus to 2, which stops them.
							if (book.initStatus == 4 && chapter.price <= 0 && TextUtils.equals(SpData.getSpAppDataIday(), TimeUtils.getFormatTimeByDay())) {
								// Only the first 30 chapters get an event named from cidNum; for
								// example, index 4 gives cidNum 5 and the name "reader_" plus
								// numToEnglish(5).
								if (cidNum <= 30) {
									String eventName = "reader_" + NumUtils.numToEnglish(cidNum);
									if (!TextUtils.isEmpty(eventName)) {
										Bundle bundle = new Bundle();
										bundle.putString("bid", bookId);
										bundle.putString("cid", String.valueOf(cid));
										FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(eventName, bundle);
										LogUtils.d("firebaseLog_" + eventName);
									}
									Chapter firstTollChapter = DBUtils.getChapterInstance().findFirstTollChapter(bookId);
									// Fires when this chapter's id is the prevChapterId of the
									// first toll chapter.
									if (firstTollChapter != null && cid == firstTollChapter.prevChapterId) {
										FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("reader_last_free", null);
									}
								}
							}
							AdjustLog.logReadChapterEvent(bookId, cid + "");
						}
					}
				} catch (Exception e) {
					LogUtils.e(e.getMessage());
				}
			}
		});
	}

	/**
	 * Builds a file for the chapter and reopens it through handleIntent. A forward move starts at
	 * progress 0, and a backward move starts at Integer.MAX_VALUE, the largest progress value.
	 */
	private void openChapterInReader(final Chapter chapter, final boolean isNextChapter) {
		if (chapter == null) return;
		if (TextUtils.isEmpty(chapter.bookId)) return;
		final Book bookInfo = DBUtils.getBookInstance()
				.findBookInfo(chapter.bookId);
		XoFile file = ReaderUtils.generateGnFile(bookInfo, chapter, -1);
		if (isNextChapter) {
			file.progress = 0;
		} else {
			file.progress = Integer.MAX_VALUE;
		}
		Intent intent = new Intent();
		intent.putExtra("doc", file);
		handleIntent(intent, readerActivity);
	}

	/**
	 * Fields default to empty strings and chapter id "0" when no file is available.
	 */
	private static void openChapterFail(String from, String reason, XoFile xoFile) {
		String bookId = "", bookName = "", cid = "0", cname = "";
		if (xoFile != null) {
			bookId = xoFile.bookId;
			bookName = xoFile.bookName;
			cid = xoFile.chapterId;
			cname = xoFile.chapterName;
		}
		NRTrackLog.openChapterFail(bookId, bookName, cid, cname, from, reason);
	}

	/**
	 * Shows the loading state before ChapterLoadTask starts on a worker thread; the setValue call
	 * here requires the main thread.
	 */
	public void downloadChapters(XoFile xoFile) {
		if (xoFile == null || (xoFile.bookId == null)) {
			ToastAlone.showShort(R.string.str_no_chapter_to_download);
			return;
		}
		loadingLiveData.setValue(true);

		// 章节本地化
		GnSchedulers.child(new ChapterLoadTask(this, xoFile));
	}

	/**
	 * The model is stored on AppContext and published even when it is null; only a non-null model
	 * is cached as JSON in SpData.
	 */
	public void loadFontConfig() {
		RequestApiLib.getInstance().getFontDownloads(new BaseObserver<FontDownloadModel>() {
			@Override
			public void onSuccess(FontDownloadModel model) {
				AppContext.getInstance().setFontDownloadModel(model);
				if (model != null) {
					SpData.setFontData(GsonUtils.toJson(model));
				}
				fontLiveData.setValue(model);
			}
		});
	}

	/**
	 * An empty author id or "0" makes no request, and failures are ignored.
	 */
	public void loadAuthor(String bookId, String authorId) {
		if (TextUtils.isEmpty(authorId) || TextUtils.equals(authorId, "0")) return;
		RequestApiLib.getInstance().getAuthor(authorId, false, new BaseObserver<AuthorModel>() {
			@Override
			public void onFailure(int code, String msg) {
			}

			@Override
			public void onSuccess(AuthorModel model) {
				authorLiveData.setValue(model);
			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
				rxManager.add(d);
			}
		});
	}

	public void reportBookOpen(String bookId) {
		if (TextUtils.isEmpty(bookId)) return;
		RequestApiLib.getInstance().sendShareRecord(1, bookId, "", new BaseObserver() {
			@Override
			public void onSuccess(Object data) {
			}

			@Override
			public void onFailure(int code, String msg) {
			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
				rxManager.add(d);
			}
		});
	}

	/**
	 * Requests the list with limit 0 from start 0 and hands it to dealAllChapterUpdate together
	 * with the given version; a null or empty response leaves the table unchanged.
	 */
	public void fetchChapterList(final String bookId, final int chapterListVersion) {
		if (TextUtils.isEmpty(bookId)) return;

		RequestApiLib.getInstance().getChapterList(bookId, 0, 0L, new BaseObserver<ChapterListInfo>() {
			@Override
			public void onSuccess(ChapterListInfo info) {
				if (info == null || ListUtils.isEmpty(info.list)) return;
				DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, info.list, chapterListVersion);
			}

			@Override
			public void onFailure(int code, String msg) {
			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
				rxManager.add(d);
			}
		});
	}

	/**
	 * Returns the file for the chapter after chapterId only when that chapter is stored and
	 * isAvailable, saving its index as the book's reading position as a side effect; otherwise it
	 * returns null.
	 */
	public XoFile findNextReadableFile(String bookId, String chapterId) {
		if (TextUtils.isEmpty(bookId)) return null;
		if (TextUtils.isEmpty(chapterId)) return null;
		try {
			Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(bookId, chapterId);
			Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
			if (chapter != null && chapter.isAvailable()) {
				// 保存最新阅读的位置
				int chapterIndex = chapter.index;
				DBUtils.getBookInstance().putBookIndex(bookId, chapterIndex);

				return ReaderUtils.generateGnFile(bookInfo, chapter, -1);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null or empty list posts nothing, so commentsLiveData keeps its previous value.
	 */
	public void loadComments(final String bookId, final String chapterId) {
		RequestApiLib.getInstance().getParagraphs(bookId, chapterId,
				new BaseObserver<List<ParagraphInfo>>() {
					@Override
					public void onSuccess(List<ParagraphInfo> data) {
						if (data != null && data.size() > 0) {
							CommentsInfo commentsInfo = new CommentsInfo();
							commentsInfo.chapterId = chapterId;
							commentsInfo.commentCounts = new HashMap<>();
							for (ParagraphInfo paragraphInfo : data) {
								// Keys are paragraph ids and values are counts as strings; for
								// example, paragraph "p3" with 2 comments becomes "p3" to "2", and
								// a repeated id keeps the last count.
								commentsInfo.commentCounts.put(paragraphInfo.getParagraphId(), String.valueOf(paragraphInfo.getCommentCount()));
							}
							//加载段评数量
							commentsLiveData.postValue(commentsInfo);
						}
					}

					@Override
					public void onFailure(int code, String msg) {
						ErrorUtils.errorToast(code, msg, "");
					}

				});
	}

	/**
	 * 找到上一个可阅读的章节
	 *
	 * @param bookId  当前bookId
	 * @param chapter 当前章节
	 */
	public XoFile findPrevReadableFile(String bookId, String chapter) {
		if (TextUtils.isEmpty(bookId)) return null;
		if (TextUtils.isEmpty(chapter)) return null;
		try {
			Chapter chapterInfo = DBUtils.getChapterInstance().findPrevChapterInfo(bookId, chapter);
			Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
			// An unavailable previous chapter also gives null, so callers get no file rather than
			// a load.
			if (chapterInfo != null && chapterInfo.isAvailable()) {
				// 保存最新阅读的位置
				int chapterIndex = chapterInfo.index;
				DBUtils.getBookInstance().putBookIndex(bookId, chapterIndex);

				return ReaderUtils.generateGnFile(bookInfo, chapterInfo, -1);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * chapterId is sent as text, so the missing-cid value from handleIntent arrives as "-1".
	 */
	public void loadReaderConfig(String bookId, String chapterId) {
		if (TextUtils.isEmpty(bookId)) return;

		RequestApiLib.getInstance().getReaderConfig(bookId, chapterId, new BaseObserver<ReaderGlobalConfig>() {

			@Override
			public void onSuccess(ReaderGlobalConfig config) {
				if (config != null) {
					readerConfigLiveData.setValue(config);
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				ErrorUtils.errorToast(code, msg, "");
			}

			@Override
			public void onSubscribe(Disposable d) {
			 	super.onSubscribe(d);
				rxManager.add(d);
			}
		});

	}

	public void loadBookRecommend(final String bookId, final String chapterId) {
		// Runs RecommendRequestTask on a worker thread because it reads the book from the database
		// before sending the request.
		GnSchedulers.child(new RecommendRequestTask(this, bookId, chapterId));
	}

	public void loadShareUrl(String bookId) {
		if (TextUtils.isEmpty(bookId)) return;

		RequestApiLib.getInstance().getBookShareUrl(bookId, new BaseObserver<ShareUrlModel>() {
			@Override
			public void onSuccess(ShareUrlModel model) {
				if (model == null) return;

				// Only a non-empty URL is published.
				if(!TextUtils.isEmpty(model.getShareUrl())){
					shareUrlLiveData.setValue(model.getShareUrl());
				}

			}

			@Override
			public void onFailure(int code, String msg) {
				ErrorUtils.errorToast(code, msg, "");
			}

		});
	}

	public void loadChapterWait(String bookId) {
		if (TextUtils.isEmpty(bookId)) return;

		RequestApiLib.getInstance().getChapterWait(bookId, new BaseObserver<ChapterWaitModel>() {
			@Override
			public void onSuccess(ChapterWaitModel chapterWaitModel) {
				if (chapterWaitModel == null) return;
				// An empty wait list neither publishes anything nor changes the stored wait times.
				if (!ListUtils.isEmpty(chapterWaitModel.getList())) {
					chapterWaitLiveData.setValue(chapterWaitModel);
					BookLoader.getInstance().updateWaitTimes(bookId, chapterWaitModel.getList(), null);
				}
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	/**
	 * Does nothing once the activity is gone or finishing. Otherwise it opens the stored next
	 * chapter, or, when there is none, fetches the book and either switches to another book or
	 * shows the book end page.
	 */
	public void openNextChapter(final String bookId, final String chapterId) {
		if(readerActivity!=null && !readerActivity.isFinishing()){
			hideLoading();
			Chapter chapterInfo = DBUtils.getChapterInstance().findNextChapterInfo(bookId, chapterId);

			String schemeType = "";
			String openBookId = "";
			String isBook = "";
			if (webSchemeBook != null) {
				schemeType = webSchemeBook.getSchemeType();
				openBookId = webSchemeBook.getBookId();
				isBook = webSchemeBook.getIsSeriesBook() + "";
			}
			// The scheme values are copied before the asynchronous getBook call, so the branch
			// uses the values current at call time.
			final String type = schemeType;
			final String book = openBookId;
			final String isSeries = isBook;

			if (chapterInfo != null) {
				openChapter(chapterInfo, true, false);
			} else {
				// type 为 C 时跳到另一本书，否则打开书末页
				BookManager.getInstance().getBook(bookId, new BookObserver() {
					@Override
					public void onSuccess(Book bookInfo) {
						// Scheme type "C" opens the scheme's book and posts bus event 10057 with
						// an EndBookInfo; any other type, including none, launches the book end
						// page.
						if(TextUtils.equals(type,"C")){
							EndBookInfo endBookInfo = new EndBookInfo(webSchemeBook.getBonusCount(),bookId,bookInfo.getWriteStatus(),chapterId, book);
							GnLog.getInstance().logExposureFull("zztj","2", "zztj", "EndRecommend","0", "zztjsj", "EndRecommendBook","0",book, "", "0", "BOOK", bookId, TimeUtils.getFormatDate(),"", book,isSeries,"C","","","","");
							JumpPageUtils.openReaderAndChangeGHInfo(readerActivity, book);
							RxBus.getDefault().post(new BusEvent(10057,endBookInfo));
						}else{
							JumpPageUtils.launchBookEndPage(bookId, chapterId, type, bookInfo.getWriteStatus(), readerActivity);
						}
						// The logged type falls back to "unknown" when no scheme type was set.
						String logType = type;
						if (TextUtils.isEmpty(type)) {
							logType = "unknown";
						}
						HashMap<String, Object> paramsMap = new HashMap<>();
						paramsMap.put("sourceBid", bookId);
						paramsMap.put("openBid", book);
						paramsMap.put("type",logType);
						GnLog.getInstance().logEvent("kdzztj", paramsMap);
					}

					@Override
					public void onFailure(int code, String msg) {
						ToastAlone.showFailure(R.string.str_fail);
					}

				});
			}
		}
	}

	/**
	 * Coalesces gem votes: each value pushed restarts a 1280 ms timer, so only the last value
	 * after a quiet period passes, and values of 0 or less are dropped. switchMap drops an older
	 * request's response once a newer one starts.
	 */
	public void initGemSubject() {
		gemSubject = PublishSubject.create();
		gemSubject.debounce(1280L, TimeUnit.MILLISECONDS)
				.filter(totalNum -> {
					LogUtils.d("test-totalNum: " + totalNum);
					return totalNum > 0;
				})
				.switchMap(totalNum -> {
					return sendGemRequest(totalNum);
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<GemInfo>() {
					@Override
					public void onSuccess(GemInfo info) {
						if (info != null) {
							SpData.setUserGem(info.getUserGemCount());
							gemInfoLiveData.setValue(info);
							updateBookGemDisplay(gemBookId, info.getBookGemCountDisplay());
						}
					}

					@Override
					public void onFailure(int code, String msg) {
						// On a failed request the displayed count is reset to 0.
						ErrorUtils.errorToast(code, msg, R.string.str_fail);
						gemCountLiveData.postValue(0);
					}

					@Override
					public void onError(Throwable e) {
						// A terminated Rx chain receives no further items, so on error the count
						// is cleared and a new subject replaces the old one.
						super.onError(e);
						pendingGemCount = 0;
						gemCountLiveData.postValue(0);
						initGemSubject();
					}

					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
						rxManager.add(d);
					}
				});
	}

	/**
	 * If the first stored chapter has index above 0, the list is requested with start -1.
	 * Otherwise it starts from the last stored chapter, or from chapterId when nothing is stored;
	 * for example, an empty table with chapterId 57 requests from 57.
	 */
	public final void loadInitialChapters(String bookId, long chapterId) {
		Chapter chapter = ChapterManager.getInstance().findFirstChapter(bookId);
		if (chapter != null && chapter.index > 0) {
			loadChapterList(bookId, 100, -1L, false);
		} else {
			Chapter lastChapter = DBUtils.getChapterInstance().findLastChapter(bookId);
			loadChapterList(bookId, 100, lastChapter != null ? lastChapter.id.longValue() : chapterId, false);
		}
	}

	/**
	 * Sends pendingGemCount rather than the totalNum from the subject, and clears both the count
	 * and gemCountLiveData before the request, so votes made while it is in flight start a new
	 * count.
	 */
	public final Observable sendGemRequest(Integer totalNum) throws Exception {
		LogUtils.d("apply-totalNum: " + totalNum);
		HashMap<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("gemCount", pendingGemCount);
		paramsMap.put("bookId", gemBookId);
		paramsMap.put("source", 2);


		gemCountLiveData.postValue(0);
		pendingGemCount = 0;
		LogUtils.d("stop GemAnimation");
		return HttpGlobal.getApi()
				.build().createService(RequestService.class)
				.voteGem(paramsMap);
	}

	/**
	 * Opens the next chapter when one exists. For a local book with no next chapter only a toast
	 * is shown; otherwise the next part of the list is requested from the current chapter with
	 * isNext true.
	 */
	public final void openNextOrLoad(Chapter chapter, Book bookInfo, XoFile curFile) {
		if (chapter != null) {
			openChapter(chapter, true, false);
		} else {
			if (bookInfo.isLocalBook()) {
				ToastAlone.showShort(R.string.str_last_page);
			} else {
				try {
					// 当前目录下没有下一章了 ，需要等待加载下一目录下的章节
					long cid = Long.parseLong(curFile.chapterId);
					// Reached only after chapterId parses, so a non-numeric id shows no loading
					// state and makes no request.
					loadingLiveData.postValue(true);
					loadChapterList(curFile.bookId, 100, cid, true);
				} catch (Exception e) {
					LogUtils.e(e.getMessage());
				}
			}
		}
	}

	/**
	 * Runs on a worker thread from loadNextChapterAsync. The lookups happen here and
	 * openNextOrLoad is moved to the main thread, because openChapter can set LiveData directly.
	 */
	public final void prepareNextChapter(XoFile xoFile) {
		Book bookInfo = DBUtils.getBookInstance()
				.findBookInfo(xoFile.bookId);
		if (bookInfo == null) return;

		// 查找下一章
		Chapter nextChapter = DBUtils.getChapterInstance().findNextChapterInfo(xoFile.bookId, xoFile.chapterId);

		GnSchedulers.main(() -> openNextOrLoad(nextChapter, bookInfo, xoFile));
	}

	/**
	 * Finds the first chapter after currentChapterId whose isDownload is "1" and asks the server
	 * for bulk order info from it. For example, ids 10, 11, 12 with current 10 and flags "0", "1",
	 * "1" select 11; with no match, id 0 and an empty number are sent.
	 */
	public void downloadChapterBatch(String bookId, long currentChapterId) {
		GnSchedulers.child(new Runnable() {
			@Override
			public void run() {
				List<Chapter> allChapterList = DBUtils.getChapterInstance().findAllByBookId(bookId);
				if (ListUtils.isEmpty(allChapterList)) {
					ToastAlone.showShort(R.string.str_no_chapter_to_download);
					loadingLiveData.postValue(false);
					return;
				}
				// The flag is set after the check, so the current chapter itself is never
				// selected.
				boolean isCurrentPosition = false;
				long nextNoDownLoadId = 0L;
				String nextCidNumb = "";
				for (int i = 0; i < allChapterList.size(); i++) {
					Chapter chapter = allChapterList.get(i);
					if (isCurrentPosition && "1".equals(chapter.isDownload)) {
						nextNoDownLoadId = chapter.id;
						nextCidNumb = chapter.index + "";
						break;
					}
					if (currentChapterId == chapter.id) {
						isCurrentPosition = true;
					}

				}

				long finalNextNoDownLoadId = nextNoDownLoadId;
				String finalNextCidNumb = nextCidNumb;
				RequestApiLib.getInstance().getBulkOrderInfo(bookId, finalNextNoDownLoadId, new BaseObserver<BulkOrderInfo>() {
					@Override
					public void onSuccess(BulkOrderInfo info) {
						loadingLiveData.setValue(false);
						// bookConsumeFlag takes precedence over any list. An order is published
						// only when it has a list or bookLoadOrderInfo, and it carries the
						// selected id and index.
						if (info != null && info.bookConsumeFlag) {
							ToastAlone.showShort(R.string.str_no_need_buy);
						} else if (info != null && (!ListUtils.isEmpty(info.list) || info.bookLoadOrderInfo != null)) {
							info.nextNoDownLoadId = finalNextNoDownLoadId;
							info.nextCidNumb = finalNextCidNumb;

							bulkOrderLiveData.setValue(info);
						} else {
							ToastAlone.showShort(R.string.str_no_chapter_to_download);
						}
					}

					@Override
					public void onFailure(int code, String msg) {
						loadingLiveData.setValue(false);
						// Code 4100 gets its own message resource; other failures show the network
						// message.
						if (4100 == code) {
							ErrorUtils.errorToast(code, msg, R.string.str_limite_download_error);
						} else {
							ErrorUtils.errorToast(code, msg, R.string.hw_network_connection_no);
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
						rxManager.add(d);
					}
				});
			}
		});
	}

	/**
	 * Sends the same five fields to two loggers under "dksjsb", with isRetry sent as "type";
	 * openChapter passes 2.
	 */
	public final void logChapterEvent(String bookId, String bookName, long cid, String failReason, int isRetry) {
		final HashMap<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("bid", bookId);
		paramsMap.put("bookName", bookName);
		paramsMap.put("cid", cid);
		paramsMap.put("desc", failReason);
		paramsMap.put("type", isRetry);
		GnLog.getInstance().logEvent("dksjsb", paramsMap);
		// JSONObject.put declares the checked JSONException, so the second report is wrapped and a
		// failure is only logged.
		try {
			JSONObject paramMap = new JSONObject();
			paramMap.put("bid", bookId);
			paramMap.put("bookName", bookName);
			paramMap.put("cid", cid);
			paramMap.put("desc", failReason);
			paramMap.put("type", isRetry);
			SensorLog.getInstance().logEvent("dksjsb", paramMap);
		} catch (Exception exception) {
			LogUtils.e("JSONException");
		}
	}

	public void loadNextChapterAsync(XoFile xoFile, BaseActivity activity) {
		// A null file does nothing; otherwise the chapter lookups run on a worker thread through
		// prepareNextChapter.
		if (xoFile == null) return;
		GnSchedulers.child(() -> prepareNextChapter(xoFile));
	}


	/**
	 * The database lookups run on the calling thread; when there is no previous chapter only a
	 * first-page toast is shown.
	 */
	public void openPrevChapter(XoFile xoFile) {
		if (xoFile == null) return;
		Chapter curChapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);
		Chapter chapter = DBUtils.getChapterInstance().findPrevChapterInfo(curChapter);
		if (chapter != null) {
			openChapter(chapter, false, false);
		} else {
			ToastAlone.showShort(R.string.str_first_page);
		}
	}

	/**
	 * Records a chapter view in the background. It counts the view in SpData, reports it, marks
	 * the book read at this chapter and time, sets the chapter's isRead to "0", requests comment
	 * counts, and calls preloadChapters for books with bookfrom 1.
	 */
	public void recordChapterRead(final Context context, final XoFile xoFile, final int progress) {
		if (xoFile == null) return;
		ALog.cmtDebug("bookName:" + xoFile.bookName + ";chapterName:" + xoFile.chapterName);
		ALog.cmtDebug("bookId:" + xoFile.bookId + ";chapterId:" + xoFile.chapterId);

		GnSchedulers.child(new Runnable() {
			@Override
			public void run() {
				Book book = DBUtils.getBookInstance().findBookInfo(xoFile.bookId);
				if (book != null) {
					//本地记录的成功阅读多少章节
					SpData.addReadChapter(xoFile.bookId + xoFile.chapterId);
					//上报当前阅读记录
					logChapterRead(context, xoFile, book);

					// hasRead is set after logChapterRead has captured firstRead, so a book's
					// first view is still reported as first.
					book.hasRead = 1;
					try {
						// A non-numeric chapterId keeps the previous currentCatalogId, while the
						// other fields are still saved.
						book.currentCatalogId = Long.parseLong(xoFile.chapterId);
					} catch (Exception e) {
						LogUtils.e(e.getMessage());
					}
					// Stored as epoch milliseconds in text form.
					book.lastReadTime = System.currentTimeMillis() + "";
					DBUtils.getBookInstance().updateBook(book);

					Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);
					if (chapter == null) return;
					chapter.isRead = "0";
					DBUtils.getChapterInstance().updateChapter(chapter);

					// 获取段评数量
					loadComments(xoFile.bookId, xoFile.chapterId);
					if (book.bookfrom == 1) {
						BookLoader.getInstance().preloadChapters(book, chapter.id);
					}
				}
			}
		});
	}

	public void submitReadEvent(final String bookId, final String chapterId, final boolean lightModelStatus, String autoUnlockType) {
		RequestApiLib.getInstance().praiseComment(bookId, chapterId, lightModelStatus, autoUnlockType,
				new BaseObserver() {
					@Override
					public void onSuccess(Object data) {
					}

					@Override
					public void onFailure(int code, String msg) {
					}

					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
					}
				});
	}

	public void sendReaderReport() {
		RequestApiLib.getInstance().markSatisfaction(new BaseObserver() {
			@Override
			public void onSuccess(Object data) {
			}

			@Override
			public void onNext(Object data) {
			}
		});
	}

	public void reportReadTime(XoFile xoFile, long readTime) {
		if (xoFile == null) return;
		// 单次上报时长最多 600000 毫秒
		final long reportTime = Math.min(600000L, readTime);
		// With the cap, a 900000 ms session reports 600000 and a 120000 ms one reports 120000. No
		// request is made when the chapter is not stored, because its index is part of the
		// request.
		Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);
		if (chapter == null) return;
		RequestApiLib.getInstance().reportReadProgress(xoFile.bookId, xoFile.chapterId, chapter.index, reportTime,
				new BaseObserver() {
					@Override
					public void onSuccess(Object data) {
						LogUtils.logLongMsg("singleReadTime \u63a5\u53e3\u4e0a\u62a5 ", "" + reportTime);
					}

					@Override
					public void onFailure(int code, String msg) {
					}

					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
					}
				});
	}

	/**
	 * Ignores rapid repeat taps. It attaches the current chapter to the order and posts it with
	 * tag "chapter_unlock" before launching the unlock page with the order's style and wait mode.
	 */
	public void unlockChapter(ChapterOrderInfo orderInfo, Chapter curChapter, boolean isNextPage, final String bookId) {
		if (CheckDoubleClick.isFastDoubleClick()) {
			return;
		}
		orderInfo.indexChapter = curChapter;
		RxBus.getDefault().postWithTag(orderInfo, "chapter_unlock");
		JumpPageUtils.launchUnlockChapter(readerActivity, isNextPage, bookId, Constants.valueOne, orderInfo.style, orderInfo.waitModel);
	}

	/**
	 * Requests up to limit chapters from startChapterId and stores them through BookLoader, with
	 * isNext choosing which LiveData BookLoader reports to. An empty book id or six earlier
	 * requests stop it; because the count rises in onSubscribe, a request counts once it
	 * subscribes, even if it then fails.
	 */
	public void loadChapterList(final String bookId, int limit, final long startChapterId, boolean isNext) {
		if (TextUtils.isEmpty(bookId)) return;
		if (chapterLoadCount >= 6) return;

		RequestApiLib.getInstance().getChapterList(bookId, limit,
				startChapterId,
				new BaseObserver<ChapterListInfo>() {
					@Override
					public void onFailure(int code, String msg) {
						hideLoading();
						chapterLoadingLiveData.setValue(false);
					}

					@Override
					public void onSuccess(ChapterListInfo info) {
						if (info != null && !ListUtils.isEmpty(info.list)) {
							waitModelLiveData.setValue(info.waitModel);
							// Kept so that logChapterRead can report it for the next chapter view.
							waitModel = info.waitModel;
							lastAbleWaitChapterLiveData.setValue(info.lastAbleWaitChapterId);

							// 进行本地数据库存入章节
							if (isNext) {
								// 主动发起下一章节加载
								BookLoader.getInstance().saveChapters(info.list, chapterLoadingNextLiveData, bookId, false);
							} else {
								BookLoader.getInstance().saveChapters(info.list, chapterLoadingLiveData, bookId, false);
							}
						} else {
							// An empty list also ends loading; for a next-chapter request,
							// chapterLoadingNextLiveData is set true with nothing saved.
							hideLoading();
							chapterLoadingLiveData.setValue(false);
							// 无章节更新操作
							if (isNext) {
								chapterLoadingNextLiveData.setValue(true);
							}
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
						rxManager.add(d);
						chapterLoadCount++;
					}
				});
	}

	public void saveReaderProgress(final XoFile xoFile) {
		GnSchedulers.child(new Runnable() {
			@Override
			public void run() {
				// Runs on a worker thread, writing the file's progress for its chapter.
				DBUtils.getChapterInstance().updateReaderProgress(xoFile.bookId, xoFile.chapterId, xoFile.progress);
			}
		});
	}

	/**
	 * Sends the shelf request first, then updates the stored book in the background. It marks the
	 * book added, sets bookMark to "normal" and initStatus to 2, and records the last source info
	 * when present; toasts appear only when hasBatchAdd is true.
	 */
	public void addToShelf(final XoFile curRenderDoc, final boolean hasBatchAdd) {
		// 请求加入书架记录
		notifyShelfAdded(curRenderDoc.bookId);
		GnSchedulers.child(new Runnable() {
			@Override
			public void run() {
				Book book = DBUtils.getBookInstance().findBookInfo(curRenderDoc.bookId);
				if (book != null) {
					if (GHUtils.lastGhInfo != null) {
						book.readerFrom = GHUtils.lastGhInfo.toString();
					}
					book.isAddBook = 1;
					book.bookMark = "normal";
					book.initStatus = 2;
					DBUtils.getBookInstance().updateBook(book);

					//adjust 上报埋点
					AdjustLog.logAddShelf();
					AdjustLog.logAddToWishlistEvent(book.getBookName(),book.getBookId());
					if (hasBatchAdd) {
						ToastAlone.showSuccess(R.string.str_add_book_success);
					}
				} else {
					if (hasBatchAdd) {
						ToastAlone.showFailure(R.string.str_add_book_fail);
					}
				}
			}
		});
	}

	public void insertBookmark(final XoFile curRenderDoc) {
		GnSchedulers.child(new Runnable() {
			@Override
			public void run() {
				// The bookmark state is refreshed after the insert so that it accounts for the new
				// mark.
				DBUtils.getBookMarkInstance().insertMark(curRenderDoc);
				refreshBookmarkState(curRenderDoc);
			}
		});
	}

	public void notifyShelfAdded(final String bookId) {
		if (TextUtils.isEmpty(bookId)) return;
		// A non-empty returned book id is broadcast as bus event 10113.
		RequestApiLib.getInstance().addToShelf(bookId, new BaseObserver<ShelfAdded>() {
			@Override
			public void onSuccess(ShelfAdded added) {
				if (added == null) return;
				String newBookId = added.getBookId();
				if (!TextUtils.isEmpty(newBookId)) {
					RxBus.getDefault().post(new BusEvent(10113, newBookId));
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				ErrorUtils.errorToast(code, msg, "");
			}
		});
	}

	/**
	 * Available chapters open at once. Others go through BookLoader, whose listener drives the
	 * loading state, reopens the chapter after a successful load, starts an order through
	 * unlockChapter, or sends the user to login.
	 */
	public void openChapter(Chapter chapter, boolean isNextChapter, boolean isGoRead) {
		if (chapter == null) return;
		final Book bookInfo = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
		if (bookInfo == null) return;

		if (chapter.isAvailable()) {
			openChapterInReader(chapter, isNextChapter);
		} else {
			BookLoader
					.getInstance()
					.loadChapterWithOrder(bookInfo, chapter, true, isGoRead, "READER", false, new BookLoader.LoadSingleChapterListener() {

						@Override
						public void onStart() {
							loadingLiveData.setValue(true);
						}

						@Override
						public void onStop() {
							hideLoading();
						}

						@Override
						public void onChapterLoaded(ChapterOrderInfo info) {
							hideLoading();
							if (info != null && !ListUtils.isEmpty(info.list)) {

								// 章节加载成功
								Chapter newChapter = DBUtils.getChapterInstance().findChapterInfo(chapter.bookId, chapter.id.longValue());
								if (newChapter != null) {
									openChapterInReader(newChapter, isNextChapter);
								}
								// waitModel changes only on a non-empty result.
								waitModel = info.waitModel;
							}
						}

						@Override
						public void onError(int errCode, String error) {
							hideLoading();
							ErrorUtils.errorToast(errCode, error, R.string.str_fail);
							if (bookInfo != null && chapter != null) {
								logChapterEvent(bookInfo.bookId, bookInfo.bookName, chapter.id, error, 2);
							}
						}

						@Override
						public void onNeedOrder(ChapterOrderInfo orderInfo) {
							// 章节无法读取打开订阅界面
							hideLoading();
							unlockChapter(orderInfo, chapter, isNextChapter, bookInfo.bookId);
						}

						@Override
						public void onNeedLogin(ChapterOrderInfo orderInfo) {
							hideLoading();
							// 章节无法读取直接跳转登录界面
							JumpPageUtils.lunchLogin(readerActivity);
						}
					});
		}
	}

	/**
	 * Shows the marker when any bookmark of the chapter starts inside the range from the current
	 * start up to, but not including, pageEndPos. For example, with a range of 200 to 500, a mark
	 * at 200 shows it and one at 500 does not; with no matching marks, INVISIBLE is posted.
	 */
	public void refreshBookmarkState(final XoFile curRenderDoc) {
		GnSchedulers.child(new Runnable() {
			@Override
			public void run() {
				List<BookMark> marks = DBUtils.getBookMarkInstance().getMarksByChapter(curRenderDoc.bookId, curRenderDoc.chapterId);
				if (marks != null) {
					int currentStart = ReaderUtils.getCurrentStart(curRenderDoc);
					int currentEnd = curRenderDoc.pageEndPos;
					for (BookMark mark : marks) {
						long start = mark.startPos;
						if (start >= currentStart && start < currentEnd) {
							markStatusLiveData.postValue(View.VISIBLE);
							return;
						}
					}
				}
				markStatusLiveData.postValue(View.INVISIBLE);
			}
		});
	}
}
