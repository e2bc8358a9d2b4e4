/*
 * A vertical comic reader: a RecyclerView of chapter images inside a pull-to-refresh layout, where
 * pulling past the top or bottom switches to the previous or next chapter. Chapter content is a
 * JSON array of image entries. Each entry's imgUrl is joined to the CDN base taken from the local
 * Chapter record. The document field holds the current XoFile. Loading any chapter refills the
 * adapter, scrolls to a start image and saves the position. It also notifies the
 * ComicReaderListener and writes the chapter to the Book record. The refresh callbacks only close
 * the animations, and the chapter switch happens once the header or footer animation finishes.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ComicReaderViewBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.ChapterManager;
import com.cynonor.meganovel.model.comic.ComicChapterModel;
import com.cynonor.meganovel.ui.reader.comic.adapter.ComicContentAdapter;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.ui.reader.comic.utils.ComicReaderUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.glideprogress.ProgressInterceptor;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshFooter;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshHeader;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshLayout;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.AnimationListener;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.OnRefreshLoadMoreListener;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import reader.xo.model.XoFile;

public class ComicReaderView extends RelativeLayout implements OnRefreshLoadMoreListener {
    public ComicReaderViewBinding binding;
    public ComicContentAdapter adapter;
    public ComicReaderListener listener;
    public XoFile document;

    /**
     * Chapter ids are updated on every switch and handed to the adapter as old and new pairs.
     */
    public String currentChapterId = "";
    public String previousChapterId = "";
    public String nextChapterId = "";
    /**
     * Index of the image on screen in the adapter, from 0 to totalCount - 1.
     */
    public int currentPosition = 0;
    public int totalCount = 0;
    public int savedPosition = 0;
    /**
     * Only the first forward load restores the saved position, and later forward loads start at
     * image 0.
     */
    public boolean firstLoad = true;
    /**
     * The first onScrolled loads visible items, because no idle state has been reached yet at that
     * point.
     */
    public boolean firstScroll = true;

    public int pictureWidth = 720;

    public ComicReaderView(Context context) {
        this(context, null);
    }

    public ComicReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public XoFile getDocument() {
        return document;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both refresh callbacks only close the animations, and the AnimationListener in
        // initListeners does the chapter loading.
        finishRefreshLoad();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        finishRefreshLoad();
    }

    // 刷新完成后需要关闭
    private void finishRefreshLoad() {
        // Both are closed on either gesture, so whichever of the header or footer is open gets
        // closed.
        binding.refreshLayout.finishRefresh(250);
        binding.refreshLayout.finishLoadMore(100);
    }

    public void clearComicGuide() {
        // Clears the download progress data held by ProgressInterceptor and stops the guide
        // animation.
        ProgressInterceptor.removeAllData();
        binding.mComicGuide.stopAnimation();
    }

    public void setComicReaderListener(ComicReaderListener listener) {
        this.listener = listener;
    }

    private void getShowOtherInfo() {
        if (listener != null) {
            // Both block requests pass null as the second argument.
            listener.getTopBlockInfo(document, null);
            listener.getEndBlockInfo(document, null);
        }
    }

    /**
     * Asks the listener for the file after the current one. On success this.document is replaced
     * and its content is cached in lineText before loading. On null, onBookEnd gets the unchanged
     * document.
     */
    private void getNextChapterInfo() {
        if (listener != null && document != null) {
            // The old chapter id is captured before the swap, so the adapter receives the old and
            // new ids.
            currentChapterId = document.chapterId;
            XoFile doc = listener.getNextDoc(document.bookId, currentChapterId);
            if (doc != null) {
                // The swap must happen before loadChapterContent, which looks up the Chapter
                // record from this.document.
                this.document = doc;
                nextChapterId = doc.chapterId;
                adapter.setChapterIds(currentChapterId, nextChapterId);

                String text = readChapterContent(this.document);
                this.document.lineText = text;
                loadChapterContent(text, false);

                getShowOtherInfo();

                LogUtils.d("ReaderListener-getNextChapterInfo: cid=" + this.document.chapterId);

                if (listener != null) {
                    listener.onBookOpen(this.document, 0);
                    setReadChapterAndPosition(this.document);
                }
            } else {
                // Reached when the listener returns no next file.
                listener.onBookEnd(this.document);
            }
        }

    }

    /**
     * previousChapterId is read from the loaded file, so it holds the new document's
     * chapterId. On null, onBookStart gets the unchanged document.
     */
    private void getPreChapterInfo() {
        if (listener != null && document != null) {
            currentChapterId = document.chapterId;
            XoFile doc = listener.getPreDoc(document.bookId, currentChapterId);
            if (doc != null) {
                previousChapterId = doc.chapterId;
                // The argument order matches the next-chapter path: current id first, then the
                // newly loaded one.
                adapter.setChapterIds(currentChapterId, previousChapterId);
                // As in the next-chapter path, the document is replaced before loading, because
                // loadChapterContent reads it.
                this.document = doc;
                String content = readChapterContent(doc);
                this.document.lineText = content;
                // isPre true starts the view at the chapter's last image, so upward reading
                // continues smoothly.
                loadChapterContent(content, true);

                getShowOtherInfo();

                LogUtils.d("ReaderListener-getPreChapterInfo: cid=" + this.document.chapterId);
                listener.onBookOpen(this.document, 0);
                setReadChapterAndPosition(this.document);
            } else {
                listener.onBookStart(this.document);
            }
        }

    }

    /**
     * Expects doc.chapterId to parse as a long and a book record to exist for doc.bookId.
     * Otherwise this throws.
     */
    private void setReadChapterAndPosition(XoFile doc) {
        Book book = DBUtils.getBookInstance().findBookInfo(doc.bookId);
        // Example: chapterId "1024" stores 1024L as currentCatalogId, and a non-numeric id throws
        // NumberFormatException.
        book.currentCatalogId = Long.parseLong(doc.chapterId);
        currentChapterId = doc.chapterId;
        DBUtils.getBookInstance().updateBook(book);
    }

    /**
     * Entry point for opening a file directly. Unlike the chapter switches, it also sets
     * currentChapterId when no listener is set.
     */
    public void setLoadDocument(XoFile doc) {
        this.document = doc;
        String text = readChapterContent(doc);
        // The parsed text is cached on the file as lineText before the images are built.
        this.document.lineText = text;
        loadChapterContent(text, false);

        getShowOtherInfo();

        if (listener != null) {
            listener.onBookOpen(this.document, 0);
            setReadChapterAndPosition(this.document);
        }
        currentChapterId = doc.chapterId;
    }

    public String readChapterContent(XoFile doc) {
        // The context must be a BaseActivity for this cast to succeed.
        return ComicReaderUtils.readContent((BaseActivity) getContext(), doc);
    }

    public void initAdapter() {
        adapter = new ComicContentAdapter((BaseActivity) getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleView.setLayoutManager(layoutManager);
        // Turning off focus in touch mode stops the list from taking focus when it is touched.
        binding.recycleView.setFocusableInTouchMode(false);
        binding.recycleView.setAdapter(adapter);
    }


    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comic_reader_view, this, true);
        initAdapter();
        initListeners();

        int pictureSize = SpData.getComicPictureSize();
        // A stored size of 0 keeps the default 720.
        pictureWidth = pictureSize == 0 ? pictureWidth : pictureSize;
    }


    /**
     * Returns null on any exception, such as malformed JSON or a missing h, w or i key. An empty
     * array gives an empty list.
     */
    public final List<ComicChapterModel> parseChapterList(String text, String url) {
        try {
            JSONArray jsonArray = new JSONArray(text);
            List<ComicChapterModel> chapterList = new ArrayList<>();
            if (jsonArray.length() > 0) {
                JSONObject jsonObj = null;
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObj = jsonArray.getJSONObject(i);
                    String imgUrl = jsonObj.getString("imgUrl");
                    if (!TextUtils.isEmpty(imgUrl)) {
                        // The check looks for ".png" anywhere in the name. Example: base "base"
                        // and "p1.jpg" at width 720 give "base/p1.jpg@w=720", while "p1.png" gives
                        // "base/p1.png".
                        if (imgUrl.contains(".png")) {
                            imgUrl = url + "/" + imgUrl;
                        } else {
                            imgUrl = url + "/" + imgUrl + "@w=" + pictureWidth;
                        }
                    }
                    int h = jsonObj.getInt("h");
                    int w = jsonObj.getInt("w");
                    int index = jsonObj.getInt("i");
                    ComicChapterModel model = new ComicChapterModel();
                    // An empty imgUrl is kept without the base, and the trim runs on the joined
                    // string.
                    model.setUrl(imgUrl.trim());
                    model.setW(w);
                    model.setH(h);
                    model.setI(index);
                    chapterList.add(model);
                }
            }
            return chapterList;
        } catch (Exception e) {
            return null;
        }
    }

    public final void loadChapterContent(String text, boolean isPre) {
        ChapterManager chapterManager = DBUtils.getChapterInstance();
        Chapter chapterInfo = chapterManager.findChapterInfo(document.bookId, document.chapterId);
        // Without a Chapter record, nothing is shown and no toast appears.
        if (chapterInfo == null)
            return;

        String url = chapterInfo.cdn;

        // The stored index is 0-based, so index 4 shows as chapter 5.
        int number = chapterInfo.index + 1;
        ToastAlone.showComicToastLong(getResources().getString(R.string.str_chapter) + number);
        List<ComicChapterModel> chapterList = parseChapterList(text, url);

        // A parse failure or an empty list leaves the current images in place.
        if (chapterList != null && chapterList.size() > 0) {
            showChapterContent(chapterList, isPre);
        }
    }

    public void showChapterContent(List<ComicChapterModel> chapterList, boolean isPre) {
        if (!SpData.getShowComicGuide()) {
            // The guide is turned on before the empty check, whenever the stored guide flag is
            // false.
            binding.mComicGuide.setViewShow(true);
        }
        if (chapterList == null || chapterList.size() == 0)
            return;

        totalCount = chapterList.size();
        if (isPre) {
            adapter.setData(chapterList);
            currentPosition = chapterList.size() - 1;
        } else {
            adapter.setData(chapterList);
            if (firstLoad) {
                int position = SpData.getReadChapterIdsPosition();
                // The saved position is used only if it is inside this chapter. Example: saved 30
                // with 25 images leaves currentPosition unchanged.
                currentPosition = position <= totalCount - 1 ? position : currentPosition;
                firstLoad = false;
            } else {
                currentPosition = 0;
            }
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recycleView.getLayoutManager();
        // An offset of 0 aligns the top of the image with the top of the list.
        layoutManager.scrollToPositionWithOffset(currentPosition, 0);
        saveReadPosition();

    }

    /**
     * pageIndex is stored 1-based, so position 0 is saved as 1, and pageCount gets the image
     * count. The SpData position is one global value, not per chapter.
     */
    public final void saveReadPosition() {
        if (document != null) {
            document.pageIndex = currentPosition + 1;
            document.pageCount = totalCount;

            if (listener != null) {
                // The listener sees pageIndex and pageCount after they have been updated.
                listener.onPositionChanged(document);
            }

            SpData.setReadChapterIdsPosition(currentPosition);
        }

    }

    public void scrollToProgress(float progress) {
        // progress is a percentage. 0 goes to the first image, and 100 or a value equal to
        // totalCount (when totalCount > 0) goes to the last.
        if (progress == 0) {
            binding.recycleView.scrollToPosition(0);
            currentPosition = 0;
        } else if ((progress == totalCount && totalCount > 0) || progress == 100) {
            binding.recycleView.scrollToPosition(totalCount - 1);
            currentPosition = totalCount - 1;
        } else {
            // Example: 40 images at 50 gives index 20, and at 99.9 gives 39. A result outside
            // 0..totalCount-1 leaves currentPosition unchanged.
            int newPosition = (int) (progress * totalCount / 100);
            if (newPosition < totalCount && newPosition >= 0) {
                binding.recycleView.scrollToPosition(newPosition);
                currentPosition = newPosition;
            }
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recycleView.getLayoutManager();
        // The second scroll aligns whichever position was chosen to the top, and then the position
        // is saved.
        layoutManager.scrollToPositionWithOffset(currentPosition, 0);
        saveReadPosition();
    }

    public final void initListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more off, the next chapter loads only after an explicit pull past the
        // bottom.
        binding.refreshLayout.setEnableAutoLoadMore(false); // 禁用自动加载更多

        binding.refreshLayout.setAnimationListener(new AnimationListener() {

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean forwardDirection) {
                getPreChapterInfo();
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean forwardDirection) {
                getNextChapterInfo();
            }
        });

        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Visible images are loaded each time scrolling settles.
                    adapter.loadVisibleItems(binding.recycleView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (firstScroll) {
                    adapter.loadVisibleItems(binding.recycleView);
                    firstScroll = false;
                }
            }
        });

        adapter.setComicItemClickListener(new ComicContentAdapter.ComicItemClickListener() {
            @Override
            public void onItemClick() {
                if (listener != null) {
                    // A tap on an image is reported to the listener as onReaderReady.
                    listener.onReaderReady();
                }
            }

            @Override
            public void onItemShow(String url, int position) {
                // Each image shown becomes the current position and is saved at once.
                currentPosition = position;
                saveReadPosition();
            }
        });
    }


    public void loadChapterFromJson(String json, String resourceUrl) {
        // The caller supplies the base URL directly, so this skips the Chapter lookup and the
        // chapter toast. As a forward load it still follows the firstLoad restore rule.
        List<ComicChapterModel> chapterList = parseChapterList(json, resourceUrl);
        if (chapterList != null && chapterList.size() > 0) {
            showChapterContent(chapterList, false);
        }
    }
}
