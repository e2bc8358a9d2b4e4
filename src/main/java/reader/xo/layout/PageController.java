package reader.xo.layout;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import reader.xo.XoLog;
import reader.xo.model.BlockInfo;
import reader.xo.model.CommentsInfo;
import reader.xo.model.XoFile;
import reader.xo.render.PageRenderer;
import reader.xo.widget.XoReader;

/**
 * Manages the cached chapters around the current chapter.
 */
public class PageController {

    /**
     * After each prepend or append, the chapter list is trimmed back to this size from the
     * opposite end.
     */
    public final int maxCacheSize = 5;

    public DisposableManager disposables = new DisposableManager();
    public LinkedList<Page> chapters = new LinkedList<>();
    public Page currentChapter;
    public ContentLoader prevLoader, nextLoader;
    public final Context context;
    public final XoReader reader;
    public XoFile currentFile;
    public boolean isReady;

    public PageController(Context context, XoReader reader) {
        this.context = context;
        this.reader = reader;
    }

    public void setProgress(float percentage) {
        if (currentChapter == null) {
            return;
        }

        int glyphCount = currentChapter.getGlyphCount();
        // Percentage runs 0–100: 2000 glyphs at 25 gives offset 500, truncated toward zero. The
        // same value is used as both block index and offset.
        int offset = (int) (glyphCount * percentage / 100);

        scrollTo(offset, offset);
        updatePanel(false, true);
    }

    public void scrollTo(int startOffset, int endOffset) {
        if (currentChapter != null) {
            currentChapter.reset(startOffset, endOffset);
        }
    }

    public void updateLine(int startOffset, int anchor, int endOffset, boolean searching, String keyword, int keywordLength) {
        if (currentChapter == null) {
            return;
        }

        currentChapter.setSearch(startOffset, anchor, endOffset, searching, keyword, keywordLength);
    }

    /**
     * Handle line change event, and fire page changing logic.
     */
    public void onLineScrolled(int headIdx, int tailIdx, PageLayout headLine, PageLayout tailLine) {
        // Error level passes the default threshold of 6; a verbose call here would be dropped.
        XoLog.logError("onLineScrolled:" + headIdx + "," + tailIdx);
        // When we get the current line index, we should be able to know which page we have.
        Page chapter = findChapterByBlock(headIdx);

        // The chapter switches only when the chapter ids differ. While currentChapter is still null,
        // it is left for loadDocAsync to set.
        if (currentChapter != null && chapter != null
                && !TextUtils.equals(currentChapter.getChapterId(), chapter.getChapterId())) {
            currentChapter = chapter;

            // also trigger reader notification to let its reference update.
            reader.getReaderListener().onBookOpen(getCurrentFile(), currentChapter.getGlyphCount());
        }

        if (headLine != null && tailLine != null) {
            // get chapter and column that just visible
            ColumnLayout headColumn = currentChapter.getColumnFor(headLine);
            Page tailChapter = findChapterByBlock(tailIdx);

            // check if we have a chapter and a column here.
            if (headColumn != null && tailChapter != null) {
                int headOffset = headLine.getStartIndex();
                int tailOffset = tailLine.getEndIndex();

                int endOffset;
                // When the tail line lies in another chapter, the offset is clamped to the end
                // index of the current chapter's last column.
                if (!TextUtils.equals(currentChapter.getChapterId(), tailChapter.getChapterId())) {
                    // set last page glyph cont here
                    endOffset = currentChapter.getLastColumn().getEndIndex();
                } else {
                    endOffset = tailOffset;
                }
                scrollTo(headOffset, endOffset);

                reader.getReaderListener().onPositionChanged(getCurrentFile());
            }
        }
    }

    /**
     * Update the scroll information.
     */
    public void onPageChanged(int selectedPos, ColumnLayout column) {
        // selectedPos is matched against cumulative column counts of the cached chapters.
        Page chapter = findChapterAt(selectedPos);

        if (chapter == null) {
            return;
        }

        if (currentChapter != null
            && !TextUtils.equals(currentChapter.getChapterId(), chapter.getChapterId())) {
            currentChapter = chapter;

            // also trigger reader notification to let its reference update.
            reader.getReaderListener().onBookOpen(getCurrentFile(), currentChapter.getGlyphCount());
        }

        if (column == null) {
            return;
        }

        boolean searching = false;
        String keyword = "";

        // We will set search if meets the following conditions:
        //   1. The column holds fewer than 5 items and is not at position 0.
        //   2. The very first block is a single-column block.
        //
        // Otherwise the search flag is cleared.
        if (column.items != null
                && column.items.size() > 0 && column.items.size() < 5 && selectedPos > 0
                && column.items.get(0) != null
            && column.items.get(0).isSingleColumn()) {
            BlockInfo block = (BlockInfo) column.items.get(0);
            if (block != null) {
              keyword = block.title;
            }
            searching = true;
        }

        int anchor = column.getCachedStartIndex();
        int startOffset = column.getMiddleIndex();
        int endOffset = Math.max(startOffset, column.getEndIndex());

        updateLine(startOffset, anchor, endOffset, searching, keyword, selectedPos);
        reader.getReaderListener().onPositionChanged(getCurrentFile());
    }

    public void setFontName(String fontName, boolean needRender) {
        PageRenderer.getInstance().setFontName(fontName);
        if (needRender) {
            // fileChanged is false, so re-layout fires neither onBookLoading nor onBookOpen.
            // Nothing loads before enable().
            loadFile(getCurrentFile(), false);
        }
    }

    public void applyTheme(ThemeColors colors) {
        PageLayouter.getInstance().setTheme(colors);
        reader.getPanel().refreshAll();
        reader.setBackgroundColor(colors.backgroundColor);
    }

    public void applySettings(TextStyle settings) {
        PageLayouter.getInstance().setTextStyle(settings);

        loadFile(getCurrentFile(), false);
    }

    public void refreshComments(CommentsInfo comments) {
        if (comments == null) {
            return;
        }

        for (Page chapter : chapters) {
            // Comments match a chapter when its chapter id equals comments.getChapterId() as a
            // string; only the first match is updated.
            if (TextUtils.equals(chapter.getChapterId(), String.valueOf(comments.getChapterId()))) {
                chapter.applyComments(comments);
                reader.getPanel().refreshAll();
                break;
            }
        }
    }

    public void loadFile(XoFile xoFile, boolean fileChanged) {
        if (xoFile == null) {
            return;
        }

        // remember to set current file
        currentFile = xoFile;

        // currentFile is stored even before enable(), so the later enable() call loads it.
        loadIfReady(fileChanged);
    }

    public final synchronized void loadIfReady(boolean fileChanged) {
        if (!isReady || currentFile == null) {
            return;
        }

        loadDocAsync(currentFile, fileChanged);
    }

    public boolean updatePanel(boolean forceFire, boolean initialState) {
        if (currentChapter == null) {
            return false;
        }

        // init current chapter if necessary
        if (initialState) {
            // The initial state drops every cached neighbor and keeps only the current chapter, so
            // comments are reapplied against the new list.
            chapters.clear();
            chapters.add(currentChapter);

            reader.getPanel().replaceChapters(currentChapter);

            //需要先设置currentChapter，再执行addComment
            refreshComments(reader.getCommentsInfo());
        }

        // get current page
        int blockIndex = currentChapter.getCurrentBlockIndex();

        // update panel
        ColumnLayout column = currentChapter.getCurrentColumn();
        int columnOffset = (column != null) ? column.columnIndex : 0;

        // when we slides to top, then we need to use last keyword length here.
        if (columnOffset == 0 && currentChapter.searching && !TextUtils.isEmpty(currentChapter.keyword)) {
            // At the first column of a search result, the keyword length replaces 0 as the scroll
            // offset.
            columnOffset = currentChapter.keywordLength > 0 ? currentChapter.keywordLength : columnOffset;
        }

        reader.getPanel().scrollToPage(blockIndex, columnOffset);

        if (forceFire) {
            // fire notification
            reader.getReaderListener().onBookOpen(getCurrentFile(), currentChapter.getGlyphCount());
        }

        reader.getReaderListener().onPositionChanged(getCurrentFile());

        return true;
    }

    /**
     * Returns the chapter whose cumulative column count first exceeds the position. With 3 and 4
     * columns, 0–2 give the first, 3–6 the second, and 7 or more null.
     */
    public Page findChapterAt(int position) {
        int counter = 0;

        for (Page chapter : chapters) {
            counter += chapter.getColumns().size();

            if (counter > position) {
                return chapter;
            }
        }

        return null;
    }

    public XoFile getCurrentFile() {
        if (currentChapter != null) {
            // Rebuilt from the current chapter on every call, overwriting whatever loadFile
            // stored.
            currentFile = currentChapter.buildFile();
        }

        return currentFile;
    }

    public final void loadDocAsync(final XoFile xoFile, boolean fileChanged) {
        Single.create(new SingleOnSubscribe<Page>() {
            @Override
            public void subscribe(SingleEmitter<Page> emitter) {
                emitter.onSuccess(getOrCreateChapter(xoFile));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Page>() {
                    @Override
                    public void onSuccess(Page chapter) {
                        // Only onSuccess replaces currentChapter; on error the previous chapter
                        // stays and the error is only printed.
                        currentChapter = chapter;

                        updatePanel(fileChanged, true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering under one key disposes any earlier document load, so a
                        // superseded load cannot later overwrite currentChapter.
                        disposables.addDisposable("loadDoc", d);

                        // we load here, and cancel prev loader
                        if (prevLoader != null) {
                            // Neighbor loaders are anchored on chapters that the initial-state
                            // reset will drop, so they are cancelled before the new document
                            // arrives.
                            prevLoader.cancel();
                            prevLoader = null;
                        }

                        if (nextLoader != null) {
                            nextLoader.cancel();
                            nextLoader = null;
                        }

                        if (fileChanged) {
                            reader.getReaderListener().onBookLoading(xoFile);
                        }
                    }
                });
    }

    /**
     * Load the previous chapter.
     */
    public void loadPrevious() {
        // check if head chapter exists
        if (chapters.isEmpty()) {
            return;
        }

        Page header = chapters.getFirst();

        if (prevLoader != null) {
            // same header, and nothing changed, just discard
            if (prevLoader.isSamePage(header) && !prevLoader.isFinished()) {
                return;
            }

            prevLoader.cancel(); // cancel prev loader anyway.
            prevLoader = null;
        }

        XoLog.logError("开始加载上一章");

        prevLoader = new ContentLoader(reader, header, true);
        prevLoader.load(new Consumer<Page>() {
            @Override
            public void accept(Page chapter) {
                // Prepending a sixth chapter drops the last one from both the list and the panel.
                chapters.addFirst(chapter);

                reader.getPanel().prependChapter(chapter);

                // we should detach too many chapters, and detach it from panel
                if (chapters.size() > maxCacheSize) {
                    XoLog.logError("缓存超过上限，移除最后一条缓存");
                    Page detach = chapters.pollLast();
                    reader.getPanel().removeTailChapter(detach);
                }
            }
        });
    }

    /**
     * Notify the listener about the first cached chapter.
     */
    public void notifyPrevious() {
        // check if head chapter exists
        if (chapters.isEmpty()) {
            return;
        }

        // Exceptions from buildFile or the listener are swallowed, so the notification may simply
        // not happen.
        try {
            Page chapter = chapters.getFirst();
            reader.getReaderListener().onBookStart(chapter.buildFile());
        } catch (Exception e) {

        }
    }

    /**
     * Notify the listener about the last cached chapter.
     */
    public void notifyNext() {
        if (chapters.isEmpty()) {
            return;
        }

        try {
            Page chapter = chapters.getLast();
            reader.getReaderListener().onBookEnd(chapter.buildFile());
        } catch (Exception e) {

        }
    }

    public void loadNext() {
        // check if tail chapter exists
        if (chapters.isEmpty()) {
            return;
        }

        Page tail = chapters.getLast();

        if (nextLoader != null) {
            // same tail, and nothing changed, just discard
            if (nextLoader.isSamePage(tail) && !nextLoader.isFinished()) {
                return;
            }

            nextLoader.cancel(); // cancel next loader anyway.
            nextLoader = null;
        }

        XoLog.logError("开始加载下一章");

        nextLoader = new ContentLoader(reader, tail, false);
        nextLoader.load(new Consumer<Page>() {
            @Override
            public void accept(Page chapter) {
                // Appending a sixth chapter drops the first one from both the list and the panel.
                chapters.addLast(chapter);

                reader.getPanel().appendChapter(chapter);

                // we should detach too many chapters, and detach it from panel
                if (chapters.size() > maxCacheSize) {
                    XoLog.logError("缓存超过上限，移除第一条缓存");
                    Page detach = chapters.pollFirst();
                    reader.getPanel().removeHeadChapter(detach);
                }

            }
        });
    }

    public final Page getOrCreateChapter(XoFile xoFile) {
        // Cache hits skip parsing and layout; on a miss the page is parsed before it is laid out.
        Page result = PageLayouter.getInstance().findCachedPage(xoFile);

        // if cache missed, then we create a new page
        if (result == null) {
            result = new Page(xoFile);
            PageLayouter.getInstance().parsePage(result, reader);
            PageLayouter.getInstance().layoutPage(result, reader.getReaderListener());
        }

        return result;
    }

    public void enable() {
        // enable loader and load doc.
        isReady = true;
        // isReady must be set first or loadIfReady returns early. Passing true fires onBookLoading
        // and onBookOpen for the first load.
        loadIfReady(true);
    }

    public Page findChapterByBlock(int blockIdx) {
        int counter = 0;

        for (Page chapter : chapters) {
            // Same cumulative scheme as findChapterAt, over block counts. With 5 and 8 blocks, 0–4
            // map to the first chapter and 5–12 to the second.
            counter += chapter.getBlocks().size();

            if (counter > blockIdx) {
                return chapter;
            }
        }

        return null;
    }

}
