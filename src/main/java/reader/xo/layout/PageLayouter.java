/*
 * Turns a parsed Page into laid-out lines and columns for the current screen size. updateSize must
 * run first: it sets contentRect, the page area inside the paddings, which every later step
 * measures against. parsePage detects the file's encoding, picks a parser and stores the result on
 * the page. layoutPage then builds text lines from the parsed runs with buildBlocks, surrounds
 * them with listener blocks and packs everything into columns, while one shared instance caches
 * FileInfo by file path.
 */
package reader.xo.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import reader.xo.exception.FileErrorException;
import reader.xo.exception.NoPluginException;
import reader.xo.listener.ReaderListener;
import reader.xo.model.BlockInfo;
import reader.xo.model.FileInfo;
import reader.xo.model.XoFile;
import reader.xo.parser.ParserBase;
import reader.xo.parser.ParserFactory;
import reader.xo.render.PageRenderer;
import reader.xo.util.ImageUtils;
import reader.xo.widget.XoReader;

public class PageLayouter {
    public static volatile PageLayouter instance = null;
    public int width;
    public int height;
    public HashMap<String, FileInfo> fileInfos;
    public RectF contentRect;
    public PageRenderer renderer;

    /**
     * Double-checked locking over the volatile field, so only one instance is created even when
     * threads race here.
     */
    public static PageLayouter getInstance() {
        if (instance == null) {
            synchronized (PageLayouter.class) {
                if (instance == null) {
                    instance = new PageLayouter();
                }
            }
        }
        return instance;
    }

    public PageLayouter() {
        fileInfos = new HashMap<>();
        contentRect = new RectF();
        renderer = PageRenderer.getInstance();
    }

    public void updateSize(Context context, int width, int height) {
        // Metrics are rebuilt only when the size changes; repeated calls with the same size keep
        // the current rect and renderer config.
        if(this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            LayoutMetrics metrics = new LayoutMetrics(context, width, height);
            this.renderer.setPageConfig(metrics);
            contentRect.left = metrics.paddingLeft;
            contentRect.top = metrics.paddingTop;
            contentRect.right = width - metrics.paddingRight;
            contentRect.bottom = height - metrics.paddingBottom;
        }
    }

    public void setTheme(ThemeColors theme) {
        this.renderer.setTheme(theme);
    }

    public void setTextStyle(TextStyle textStyle) {
        this.renderer.setFontHelper(textStyle);
    }

    public Page findCachedPage(XoFile file) {
        return null;
    }

    /**
     * Each column receives the listener's block for its own index as a pending block, which is
     * flushed before the next item is added.
     */
    public final ColumnLayout createColumn(int index, Page page, ReaderListener listener) {
        ColumnLayout column = new ColumnLayout(index);
        if (listener != null) {
            column.setPendingBlock(listener.getPageBlock(page.getFile(), contentRect, index));
        }
        return column;
    }

    // 只做layout
    public void layoutPage(final Page page, ReaderListener listener) {
        ArrayList<PageLayout> items = null;
        // For an empty page, the listener's first block is the only item; if the listener has
        // none, state 10000 is reported and nothing is laid out.
        if (page.isEmpty()) {
            BlockInfo block = listener.getFirstBlock(page.getFile());
            if (block != null) {
                items = new ArrayList<>();
                items.add(block);
            } else {
                listener.onReaderStateChanged(10000);
            }
        } else {
            items = buildBlocks(page);

            // Top blocks go in front of the text lines and end blocks after them, in the order the
            // listener returns them.
            ArrayList<BlockInfo> list = listener.getTopBlockInfo(page.getFile(), contentRect);
            if (list != null && list.size() > 0) {
                items.addAll(0, list);
            }

            list = listener.getEndBlockInfo(page.getFile(), contentRect);
            if (list != null && list.size() > 0) {
                items.addAll(list);
            }
        }

        if (items == null) {
            return;
        }

        int start = 0;
        int columnCount = 0;
        int endIndex = 0;
        ColumnLayout column = createColumn(columnCount, page, listener);

        // Items are packed in order, and a rejected item is not skipped because start only
        // advances on success. Example: with items A, B and C, if C does not fit column 0, column
        // 0 is closed, column 1 is opened and C is tried again there.
        while (start < items.size()) {
            column.flushPendingBlock(page, endIndex);
            PageLayout item = items.get(start);
            // The column positions single-column items using the end index of the last text item
            // before them; text items only move that index forward.
            if (item.isSingleColumn()) {
                column.layoutBlock((BlockInfo) item, endIndex);
            } else {
                endIndex = item.getEndIndex();
            }
            if (column.addItem(item)) {
                page.addBlock(item);
                start++;
            } else {
                // columnCount rises only when a non-empty column is stored, so a column that took
                // nothing is replaced by a new one with the same index.
                if (!column.isEmpty()) {
                    page.addColumn(column);
                    columnCount++;
                }
                column = createColumn(columnCount, page, listener);
            }
        }
        if (!column.isEmpty()) {
            page.addColumn(column);
        }
    }

    public void parsePage(Page page, XoReader reader) {
        // Fails fast with FileErrorException when the path is missing and with NoPluginException
        // when no parser fits the file.
        if (page.getFile() == null || TextUtils.isEmpty(page.getFile().filePath)) {
            throw new FileErrorException();
        }
        XoFile file = page.getFile();
        file.fileInfo = getFileInfo(file);
        ParserBase pageParser = ParserFactory.create(file, reader);
        if (pageParser == null) {
            throw new NoPluginException();
        }
        page.setParseResult(pageParser.parse(file));
    }

    public RectF getContentRect() {
        return contentRect;
    }

    /**
     * A missing file throws FileErrorException before the cache is checked. Detected UTF-8 gets
     * type 3, UTF-16 in either byte order gets type 2, and other results get type 0; the result is
     * cached by path, so later calls skip detection.
     */
    public FileInfo getFileInfo(XoFile file) {
        File f = new File(file.filePath);
        if (!f.exists()) {
            throw new FileErrorException();
        }
        FileInfo info = fileInfos.get(file.filePath);
        if (info == null) {
            String encoding = EncodingDetector.detect(f);
            int type;
            if (TextUtils.equals(encoding, "UTF-8")) {
                encoding = "UTF-8";
                type = 3;
            } else if (TextUtils.equals(encoding, "UTF-16BE")) {
                encoding = "UTF-16BE";
                type = 2;
            } else if (TextUtils.equals(encoding, "UTF-16LE")) {
                encoding = "UTF-16LE";
                type = 2;
            } else if (TextUtils.equals(encoding, "")) {
                encoding = "UTF-8";
                type = 0;
            } else {
                type = 0;
            }
            info = new FileInfo(encoding, type, f.length());
            fileInfos.put(file.filePath, info);
        }
        return info;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Walks runs in order, skipping text runs, and fills TextLine items. A line is not closed at
     * the end of a run, only by a break, a kind 8 or 9 glyph, or overflow, so consecutive runs can
     * share a line. Each run restyles the shared paint before its glyphs are measured, so widths
     * follow the run's type and alignment.
     */
    public final ArrayList<PageLayout> buildBlocks(Page page) {
        ArrayList<PageLayout> items = new ArrayList<>();
        TextLine line = new TextLine();
        for (TextRun run : page.getLines()) {
            if (run.isText()) {
                continue;
            }
            int[] insets = renderer.getPaddings(run.type);
            renderer.applyStyle(page.getPaint(), run.type, run.align);
            float space = page.getSpaceWidth();
            float left = renderer.measureLeft(page.getPaint(), contentRect, run);
            if (run.isBreak()) {
                Glyph glyph = page.getGlyphAt(run.start);
                // The glyph's symbol char serves as the index into the page's image keys.
                String bitmapKey = page.getImageKey(glyph.symbol);
                Bitmap bitmap = null;
                if (!TextUtils.isEmpty(bitmapKey)) {
                    bitmap = page.getBitmap(bitmapKey);
                    if(bitmap == null) {
                        // Each image is loaded once per key, scaled to the content width and to
                        // the content height less twice insets[0], then cached on the page.
                        bitmap = ImageUtils.getFixSizeBitmap(bitmapKey, (int) contentRect.width(), (int) contentRect.height() - insets[0] * 2);
                        page.putBitmap(bitmapKey, bitmap);
                    }
                }
                glyph.setBitmapSize(bitmap);
                // A missing bitmap gives a zero-size glyph, which is still centred horizontally on
                // a line of its own.
                glyph.place((int)(contentRect.left + (contentRect.width() - glyph.width) / 2), 0);
                line.finishLine(glyph, run.index, insets, space);
                items.add(line);
                line = new TextLine();
                continue;
            }
            float x = left;
            for (int i = run.start; i < run.start + run.length; i++) {
                Glyph glyph = page.getGlyphAt(i);
                // Kind 9 ends the current line and then gets a line of its own spanning the
                // content width, with the renderer's divider width as its height.
                if (glyph.kind == 9) {
                    line.startLine(run.index, insets, space);
                    items.add(line);
                    line = new TextLine();
                    glyph.setSize(contentRect.width(), renderer.getDividerWidth());
                    glyph.place(contentRect.left, 0);
                    line.finishLine(glyph, run.index, insets, space);
                    items.add(line);
                    line = new TextLine();
                    continue;
                }
                if (glyph.kind == 8) { // anchor占一行
                    glyph.measure(page.getPaint());
                    glyph.place(x, 0);
                    line.finishLine(glyph, run.index, insets, space);
                    items.add(line);
                    line = new TextLine();
                    continue;
                }
                glyph.measure(page.getPaint());
                // Example: with a right edge of 300, x 290 and width 16 give 306, so the glyph
                // does not fit and the line wraps unless it is still empty.
                if (glyph.width + x <= contentRect.right) {
                    glyph.place(x, renderer.getLetterSpacing());
                    line.addGlyph(glyph);
                    x = glyph.getRight();
                } else if (line.hasNoGlyphs()) { // 过宽字符
                    glyph.setOffset(contentRect.right - x);
                    glyph.place(x, renderer.getLetterSpacing());
                    line.addGlyph(glyph);
                    x = glyph.getRight();
                } else { // 换行
                    // For wrappable glyphs, the tail taken off the full line moves onto the new
                    // line ahead of this glyph and is placed again from the left edge.
                    if (glyph.isWrappable()) {
                        List<Glyph> glyphs = line.extractTail();
                        line.startLine(run.index, insets, space);
                        items.add(line);
                        line = new TextLine();
                        x = left = contentRect.left;
                        for (Glyph g : glyphs) {
                            g.place(x, renderer.getLetterSpacing());
                            line.addGlyph(g);
                            x = g.getRight();
                        }
                    } else {
                        line.startLine(run.index, insets, space);
                        items.add(line);
                        line = new TextLine();
                        x = left = contentRect.left;
                    }
                    glyph.place(x, renderer.getLetterSpacing());
                    line.addGlyph(glyph);
                    x = glyph.getRight();
                }
            }
        }
        // A last line that is still open is closed with the final run's paddings, with the first
        // padding set to 0.
        if (!line.hasNoGlyphs() && !items.contains(line)) {
            List<TextRun> list = page.getLines();
            TextRun run = list.get(list.size() - 1);
            int[] paddings = renderer.getPaddings(run.type);
            paddings[0] = 0;
            line.startLine(run.index, paddings, page.getSpaceWidth());
            items.add(line);
        }
        return items;
    }
}
