/*
 * Stacks page items for one column from top to bottom. currentY starts at the content top and
 * moves down as each item fits above the content bottom. A block can be held in pendingBlock;
 * flushPendingBlock later sizes it with layoutBlock, stacks it with addItem and hands it to the
 * Page. The column's glyph range comes from its first and last text lines. It is cached in
 * cachedStartIndex and cachedEndIndex on first use, so containsIndex and getMiddleIndex reuse it.
 */
package reader.xo.layout;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.render.PageRenderer;

public class ColumnLayout {
    public ArrayList<PageLayout> items;
    /**
     * Block waiting for flushPendingBlock; setPendingBlock replaces it outright.
     */
    public BlockInfo pendingBlock;
    public int columnIndex;
    /**
     * Y where the next item's top goes; it moves to each added item's bottom.
     */
    public float currentY;
    public boolean added;
    /**
     * -1 means not yet computed; once set, later items do not change these values unless the
     * fields are reset to -1.
     */
    public int cachedStartIndex=-1, cachedEndIndex=-1;

    /**
     * Returns the first item in stacking order whose isYInside accepts the point, or null when
     * none does.
     */
    public PageLayout findItemAt(int x, int y) {
        for (PageLayout item : items) {
            if (item.isYInside(x,y)) {
                return item;
            }
        }
        return null;
    }
    
    /**
     * Does nothing until the block reports a height and currentY has reached its chapterIndex.
     * Past those checks the block is cleared whether or not addItem stacked it, and it goes to the
     * page only when addItem returns true.
     */
    public void flushPendingBlock(Page page, int index) {
        if (pendingBlock != null) {
            if (!pendingBlock.hasHeight()) {
                return;
            }
            if (currentY < pendingBlock.chapterIndex) {
                return;
            }
            layoutBlock(pendingBlock, index);
            if (addItem(pendingBlock)) {
                page.addBlock(pendingBlock);
            }
            pendingBlock = null;
        }
    }
    
    public void setPendingBlock(BlockInfo block) {
        pendingBlock = block;
    }
    /**
     * Takes the renderer's default paddings, zeroes the first entry for a visible block and the
     * second for a selected one, then stores them and the id on the block.
     */
    public void layoutBlock(BlockInfo info, int id) {
        if (info == null) {
            return;
        }
        int[] paddings = PageRenderer.getInstance().getPaddings((byte) 0);
        if (info.visible) {
            paddings[0] = 0;
        }
        if (info.selected) {
            paddings[1] = 0;
        }
        // A block without a fixed height fills the rest of the column
        if (info.height == -1) {
            // With content bottom 1000, currentY 600 and first padding 20, defaultSize is 380 and
            // the second padding becomes 0.
            info.defaultSize = (int)(PageLayouter.getInstance().getContentRect().bottom-currentY-paddings[0]);
            paddings[1] = 0;
        }
        info.setPadding(paddings[0], paddings[1]);
        info.setId(id);
    }
    
    /**
     * Starts with no items and currentY at the content top, so the first item is placed there.
     */
    public ColumnLayout(int index) {
        columnIndex = index;
        currentY = PageLayouter.getInstance().getContentRect().top;
        items = new ArrayList<>();
    }

    public boolean isEmpty() {
        if (items.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Inclusive check against the cached start and end glyph indices; with no text line both are
     * 0, so only index 0 matches.
     */
    public boolean containsIndex(int index) {
        int start = getCachedStartIndex();
        int end = getEndIndex();
        if (index >= start && index <= end) {
            return true;
        }
        return false;
    }

    public boolean addItem(PageLayout line) {
        // The item fits when currentY plus top padding plus content height stays within the
        // content bottom. On overflow nothing is added, but the result is true for non-vertical
        // items.
        if (currentY + line.getTopPadding() + line.getContentHeight() > PageLayouter.getInstance().getContentRect().bottom) {
            return !line.vertical;
        }
        items.add(line);
        // The item takes the old currentY as its top and currentY becomes the item's bottom, so
        // the next item starts there.
        line.setTop(currentY);
        currentY = line.getBottom();
        return true;
    }

    /**
     * Reads the first glyph's index only while the cache is -1; an empty column returns 0 without
     * caching, so a later call can still pick up glyphs.
     */
    public int getCachedStartIndex() {
        if (cachedStartIndex != -1) {
            return cachedStartIndex;
        }
        Glyph start = getFirstGlyph();
        if (start != null) {
            cachedStartIndex = start.index;
            return cachedStartIndex;
        }
        return 0;
    }

    public boolean containsItem(PageLayout item) {
        return items.contains(item);
    }

    /**
     * Midpoint of the column's glyph range, or 0 when either end is 0 or below or the range is
     * empty; start 100 and end 151 give 100 + 51/2 = 125.
     */
    public int getMiddleIndex() {
        int start = getCachedStartIndex();
        int end = getEndIndex();
        if (start <= 0 || end <= 0) {
            return 0;
        }
        if (end  <= start) {
            return 0;
        }
        return start+(end-start)/2;
    }

    public int getEndIndex() {
        if (cachedEndIndex != -1) {
            return cachedEndIndex;
        }
        Glyph end = getLastGlyph();
        if (end != null) {
            cachedEndIndex = end.index;
            return cachedEndIndex;
        }
        return 0;
    }

    public Glyph getFirstGlyph() {
        TextLine line = getFirstTextLine();
        if (line != null) {
            return line.getFirstGlyph();
        }
        return null;
    }

    public Glyph getLastGlyph() {
        TextLine line = getLastTextLine();
        if (line != null) {
            return line.getLastGlyph();
        }
        return null;
    }
    
    /**
     * Takes the first item whose isSingleColumn() is false and casts it, so every such item must
     * be a TextLine.
     */
    public final TextLine getFirstTextLine() {
        for (PageLayout item : items) {
            if (!item.isSingleColumn()) {
                return (TextLine)item;
            }
        }
        return null;
    }

    /**
     * Same rule as getFirstTextLine, scanning from the last item back.
     */
    public final TextLine getLastTextLine() {
        for (int i = items.size()-1; i >= 0; i--) {
            PageLayout item = items.get(i);
            if (!item.isSingleColumn()) {
                return (TextLine)item;
            }
        }
        return null;
    }
}
