package reader.xo.listener;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

/**
 * Callbacks and lookups supplied by the host: the previous and next chapter's file, book open,
 * start, end and loading events, reading position changes, taps on a comment bubble or the page
 * centre, long presses on a line, block views and the blocks at a page's top and end,
 * paragraph ids, titles and path resolution.
 */
public interface ReaderListener {

    View createBlockView(final BlockInfo parent, int viewType);

    void onBubbleTapped(final XoFile file, String paragraphId, String lineText);

    void onLineLongPressed(final XoFile file, String paragraphId, String lineText);

    void onBlockClicked(View view, BlockInfo blockInfo);

    void onBookEnd(final XoFile file);


    void onPositionChanged(final XoFile file);

    void onBookOpen(XoFile file, int glyphCount);

    void onCenterTapped();

    BlockInfo getFirstBlock(XoFile file);

    BlockInfo getPageBlock(XoFile file, RectF contentRect, int pageIndex);

    void onBookStart(XoFile file);

    void onBookLoading(final XoFile file);

    String getParagraphId(XoFile file, String text);

    void onReaderStateChanged(final int mode);

    ArrayList<BlockInfo> getTopBlockInfo(XoFile file, RectF rectF);

    ArrayList<BlockInfo> getEndBlockInfo(XoFile file, RectF viewRect);

    String filterText(String src);

    XoFile getNextDoc(final String bookId, final String chapterId);

    XoFile getPreDoc(final String bookId, final String chapterId);

    String loadContent(XoFile file);
}
