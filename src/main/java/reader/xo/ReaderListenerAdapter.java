/*
 * Gives a do-nothing ReaderListener, so a subclass overrides only the callbacks it needs. Event
 * callbacks have empty bodies, and the document and block queries return null.
 */
package reader.xo;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;

import reader.xo.listener.ReaderListener;
import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

public class ReaderListenerAdapter implements ReaderListener {

    @Override
    public XoFile getNextDoc(String bookId, String chapterId) {
        // Returns null, so getNextDoc and getPreDoc give no file unless a subclass overrides them.
        return null;
    }

    @Override
    public void onReaderStateChanged(int mode) {

    }

    @Override
    public void onBlockClicked(View view, BlockInfo blockInfo) {

    }

    @Override
    public void onBookOpen(XoFile xoFile, int glyphCount) {

    }

    /**
     * Returns null for every block and click type; neither argument is read.
     */
    @Override
    public View createBlockView(BlockInfo blockInfo, int clickType) {
        return null;
    }

    @Override
    public XoFile getPreDoc(String bookId, String chapterId) {
        return null;
    }

    /**
     * Null rather than an empty list, so code that iterates the result needs a null check first.
     */
    @Override
    public ArrayList<BlockInfo> getTopBlockInfo(XoFile xoFile, RectF bounds) {
        return null;
    }

    @Override
    public void onBookEnd(XoFile xoFile) {

    }

    @Override
    public void onBookStart(XoFile xoFile) {

    }

    @Override
    public void onBubbleTapped(XoFile xoFile, String paragraphId, String lineText) {

    }

    @Override
    public void onLineLongPressed(XoFile xoFile, String paragraphId, String lineText) {

    }

    /**
     * Returns null for any file and text; no paragraph lookup is done here.
     */
    @Override
    public String getParagraphId(XoFile xoFile, String text) {
        return null;
    }

    /**
     * Null whatever the bounds or page index.
     */
    @Override
    public BlockInfo getPageBlock(XoFile xoFile, RectF bounds, int pageIndex) {
        return null;
    }

    /**
     * Like getTopBlockInfo, this gives null instead of an empty ArrayList.
     */
    @Override
    public ArrayList<BlockInfo> getEndBlockInfo(XoFile xoFile, RectF bounds) {
        return null;
    }

    /**
     * The one query that does not return null: the text comes back unchanged.
     */
    @Override
    public String filterText(String text) {
        return text;
    }

    /**
     * Returns null, so no chapter content comes from this class for any file.
     */
    @Override
    public String loadContent(XoFile xoFile) {
        return null;
    }

    @Override
    public BlockInfo getFirstBlock(XoFile xoFile) {
        return null;
    }

    @Override
    public void onCenterTapped() {

    }

    @Override
    public void onBookLoading(XoFile xoFile) {

    }

    @Override
    public void onPositionChanged(XoFile xoFile) {

    }
}
