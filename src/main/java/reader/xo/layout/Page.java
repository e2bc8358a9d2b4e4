/*
 * Holds one file's parse result and its layout. blocks is the ordered list of laid-out items,
 * columns groups those items into screens, and startOffset and endOffset are glyph indices marking
 * the visible range. Block and column lookups find the item that contains startOffset, after
 * clamping it to the laid-out range. buildFile turns the position and any search or anchor state
 * back into an XoFile for the caller to store, and images used during layout are cached per key in
 * bitmapCache.
 */
package reader.xo.layout;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import reader.xo.exception.NoParseInfoException;
import reader.xo.model.CommentsInfo;
import reader.xo.model.XoFile;

public class Page {
    public ParseResult parseResult;
    public XoFile file;
    public ArrayList<String> imageKeys = new ArrayList<>();
    public ArrayList<PageLayout> blocks = new ArrayList<>();
    public ArrayList<ColumnLayout> columns = new ArrayList<>();
    public HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    public Paint paint;
    public int startOffset;
    public int endOffset;
    public boolean searching;
    public String keyword = "";
    public int keywordLength = 0;
    /**
     * Glyph index of an anchor; -1 means none, and reset sets it back to -1.
     */
    public int anchor = -1;

    public Page(XoFile file) {
        this.file = file;
        this.startOffset = file.currentPos;
        // endOffset never starts below startOffset, even when the file's page end lags behind its
        // current position.
        this.endOffset = Math.max(file.pageEndPos, file.currentPos);
        this.paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setParseResult(ParseResult result) {
        this.parseResult = result;
    }

    public String getBookId() {
        return file.bookId;
    }

    public String getChapterId() {
        return String.valueOf(file.chapterId);
    }

    public String getTitle() {
        if (TextUtils.isEmpty(this.file.chapterName)) {
            return "";
        }
        return file.chapterName;
    }

    public float getSpaceWidth() {
        // Measured with the paint as currently styled, so the result changes with whatever style
        // was applied last.
        return paint.measureText(new char[] {' '}, 0, 1);
    }

    public Paint getPaint() {
        return paint;
    }

    /**
     * Taken from the last laid-out block; a page with no blocks reports 0.
     */
    public int getEndIndex() {
        PageLayout block = getLastBlock();
        if (block != null) {
            return block.getEndIndex();
        }
        return 0;
    }

    public boolean isEmpty() {
        // True with no parse result, with zero glyphs, or once the parse result is marked
        // complete. In that case layoutPage asks the listener for a first block instead of
        // building text lines.
        return parseResult == null || parseResult.isComplete() || parseResult.getGlyphCount() == 0;
    }

    public boolean isScrollable() {
        return file.scrollable;
    }

    public String getCacheKey() {
        return file.getCacheKey();
    }

    public Glyph getGlyphAt(int index) {
        if (parseResult == null) {
            throw new NoParseInfoException();
        }
        return parseResult.getGlyph(index);
    }

    /**
     * An index outside the key list is swallowed and returns null.
     */
    public String getImageKey(int index) {
        String key = null;
        try {
            key = imageKeys.get(index);
        } catch (Exception ignored) {
        }
        return key;
    }

    public Bitmap getBitmap(String key) {
        return bitmapCache.get(key);
    }

    public ArrayList<TextRun> getLines() {
        if (parseResult == null) {
            throw new NoParseInfoException();
        }
        return parseResult.getLines();
    }

    public TextRun getLineAt(int index) {
        if (parseResult == null) {
            throw new NoParseInfoException();
        }
        return parseResult.getLine(index);
    }

    /**
     * Null runs, text runs, break runs and any failure all read as a single space. Other runs join
     * their renderable glyphs from start to start+length.
     */
    public String getLineText(TextRun line) {
        try {
            if (line == null || line.isText() || line.isBreak()) {
                return " ";
            }
            StringBuilder builder = new StringBuilder();
            for (int i = line.start; i < line.start + line.length; i++) {
                Glyph glyph = getGlyphAt(i);
                if (glyph.isRenderable()) {
                    glyph.appendTo(builder);
                }
            }
            return builder.toString();
        } catch (Exception ex) {
            return " ";
        }
    }

    public ArrayList<PageLayout> getBlocks() {
        return blocks;
    }

    public PageLayout getBlockAt(int index) {
        if (index >= 0 && index < blocks.size()) {
            return blocks.get(index);
        }
        return null;
    }

    public PageLayout getLastBlock() {
        return getBlockAt(blocks.size() - 1);
    }

    public ArrayList<ColumnLayout> getColumns() {
        return columns;
    }

    public ColumnLayout getColumnByIndex(int index) {
        if (index >= 0 && index < columns.size()) {
            return columns.get(index);
        }
        return null;
    }

    public ColumnLayout getLastColumn() {
        return getColumnByIndex(columns.size() - 1);
    }

    public ColumnLayout getColumnAt(int charIndex) {
        if (parseResult == null || columns.size() == 0) {
            return null;
        }
        for (ColumnLayout column : columns) {
            if (column.containsIndex(charIndex)) {
                return column;
            }
        }
        return null;
    }

    /**
     * Falls back to the first column when no column holds startOffset.
     */
    public ColumnLayout getCurrentColumn() {
        if (parseResult == null || columns.size() == 0) {
            return null;
        }
        clampOffset();
        for (ColumnLayout column : columns) {
            if (column.containsIndex(startOffset)) {
                return column;
            }
        }
        return columns.get(0);
    }

    /**
     * The column's added flag stops the same column from being stored twice.
     */
    public void addColumn(ColumnLayout column) {
        if (column.added) {
            return;
        }
        columns.add(column);
        column.added = true;
    }

    public int getColumnCount() {
        return columns.size();
    }

    public void addBlock(PageLayout block) {
        blocks.add(block);
    }

    /**
     * Without a matching column, the first column is returned, or null when there are none.
     */
    public ColumnLayout getColumnFor(PageLayout block) {
        ColumnLayout result = columns.size() > 0 ? columns.get(0) : null;
        for (ColumnLayout column : columns) {
            if (column.containsItem(block)) {
                result = column;
                break;
            }
        }
        return result;
    }

    public XoFile getFile() {
        return file;
    }

    /**
     * In search mode the position jumps to the middle index of the column holding the page's last
     * glyph, or to that last glyph when the column has no positive middle. Otherwise the page's
     * own start and end offsets are saved. An anchor, when set, is copied and also chooses the
     * saved line text.
     */
    public XoFile buildFile() {
        XoFile result = new XoFile(file);
        if (searching && !TextUtils.isEmpty(keyword) && keywordLength > 2 && !keyword.contains("")) {
            ColumnLayout column = getColumnAt(getEndIndex());
            if (column != null && column.getMiddleIndex() > 0) {
                result.currentPos = column.getMiddleIndex();
                result.lineText = getTextAt(column.getCachedStartIndex());
            } else {
                result.currentPos = getEndIndex();
                result.lineText = getTextAt(result.currentPos);
            }
            result.pageEndPos = getEndIndex();
            result.totalLength = getGlyphCount();
        } else {
            result.currentPos = startOffset;
            result.pageStartPos = startOffset;
            result.pageEndPos = endOffset;
            result.totalLength = getGlyphCount();
            if (anchor > -1) {
                result.lineText = getTextAt(anchor);
            } else {
                result.lineText = getTextAt(result.currentPos);
            }
        }
        if (anchor > -1) {
            result.anchor = anchor;
        }
        return result;
    }

    public int getGlyphCount() {
        if (parseResult == null) {
            throw new NoParseInfoException();
        }
        return parseResult.getGlyphCount();
    }

    /**
     * Keeps startOffset within 0..getEndIndex(). With blocks ending at 500, an offset of 800
     * becomes 500; with no blocks it becomes 0.
     */
    public final void clampOffset() {
        if (startOffset < 0) {
            startOffset = 0;
        } else if (startOffset > getEndIndex()) {
            startOffset = getEndIndex();
        }
    }

    /**
     * Clamps startOffset as a side effect before searching. Returns the text of the first run
     * holding offset, or null when no run does.
     */
    public String getTextAt(int offset) {
        clampOffset();
        ArrayList<TextRun> lines = parseResult.getLines();
        for (int i = 0; i < lines.size(); i++) {
            TextRun line = lines.get(i);
            if (line.containsIndex(offset)) {
                return getLineText(line);
            }
        }
        return null;
    }

    // 获取当前页面段落
    public int getCurrentBlockIndex() {
        // Returns 0 both for the first block and when nothing matches.
        if (parseResult == null || blocks.size() == 0) {
            return 0;
        }
        clampOffset();
        for (int i = 0; i < blocks.size(); i++) {
            PageLayout block = blocks.get(i);
            if(block.containsIndex(startOffset)) {
                return i;
            }
        }
        return 0;
    }

    public boolean isHighlighted(Glyph glyph) {
        return false;
    }

    /**
     * Comments for a different chapter are ignored, and single-column items are skipped. Each
     * remaining block that reports isEmpty is read as a TextLine, and its run's paragraph id picks
     * the comment, which either gives it a bubble or clears an old one.
     */
    public void applyComments(CommentsInfo commentsInfo) {
        if (commentsInfo == null) {
            return;
        }
        if (!TextUtils.equals(file.chapterId, commentsInfo.getChapterId())) {
            return;
        }
        for (PageLayout block : blocks) {
            if (block.isSingleColumn()) {
                continue;
            }
            if (block.isEmpty()) {
                TextLine textBlock = (TextLine) block;
                TextRun line = getLineAt(textBlock.lineIndex);
                String text = line != null ? commentsInfo.getComment(line.paragraphId) : null;
                if (!TextUtils.isEmpty(text)) {
                    CommentBubble bubble = new CommentBubble(line.paragraphId, text);
                    textBlock.setSelection(bubble);
                } else {
                    textBlock.setSelection(null);
                }
            }
        }
    }

    /**
     * Example: reset(-5, -10) gives startOffset 0 and endOffset 0. The anchor and search state are
     * cleared, so buildFile saves a plain position.
     */
    public void reset(int startOffset, int endOffset) {
        if (startOffset < 0) {
            startOffset = 0;
        } else if (startOffset > getEndIndex()) {
            startOffset = getEndIndex();
        }
        this.startOffset = startOffset;
        this.anchor = -1;
        this.endOffset = Math.max(endOffset, this.startOffset);
        this.searching = false;
        this.keyword = "";
        this.keywordLength = 0;
    }

    /**
     * Uses the same clamping as reset, but stores the anchor and search settings as given.
     */
    public void setSearch(int startOffset, int anchor, int endOffset, boolean searching, String keyword, int length) {
        if (startOffset < 0) {
            startOffset = 0;
        } else if (startOffset > getEndIndex()) {
            startOffset = getEndIndex();
        }
        this.searching = searching;
        this.keyword = keyword;
        this.keywordLength = length;
        this.startOffset = startOffset;
        this.anchor = anchor;
        this.endOffset = Math.max(endOffset, this.startOffset);
    }

    /**
     * Null bitmaps are not stored, so a failed image load is tried again the next time the key is
     * looked up.
     */
    public void putBitmap(String key, Bitmap bitmap) {
        if (bitmap != null ) {
            bitmapCache.put(key, bitmap);
        }
    }
}
