/*
 * Describes a block that a page layout treats as one item at a single index: containsIndex,
 * getStartIndex and getEndIndex all use id, so the block covers exactly that one index. Its
 * content height falls back to defaultSize while height is -1, and isEmpty is always false, so a
 * block is never skipped as empty.
 */
package reader.xo.model;

import reader.xo.layout.PageLayout;

public class BlockInfo extends PageLayout {
    public String title;
    public int id;
    public int chapterIndex;
    public int height;
    public int level;
    public int defaultSize;
    public boolean visible;
    public boolean selected;
    public int position;
    public boolean hidden = false;
    /** The block may not be split over two pages. */
    public boolean keepInPage;
    /** The smallest height the block may be shrunk to. */
    public int minHeight;

    @Override
    public boolean containsIndex(int index) {
        return this.id == index;
    }

    @Override
    public float getContentHeight() {
        // A height of -1 means "use the default": height -1 with defaultSize 48 gives 48.0, while
        // any other value, including 0, is returned unchanged.
        return this.height == -1 ? defaultSize : this.height;

    }

    /**
     * The start and the end index both return id.
     */
    @Override
    public int getEndIndex() {
        return this.id;
    }

    @Override
    public int getStartIndex() {
        return this.id;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean hasHeight() {
        // True for the -1 fallback and for positive heights; 0 or any other negative value counts
        // as having no height.
        return this.height == -1 || this.height > 0;
    }

    public void setPosition(int lineCount) {
        this.position = lineCount;
    }

    public void setId(int pageEndGlyphId) {
        this.id = pageEndGlyphId;
    }

    public BlockInfo() {

    }

    public BlockInfo(int level) {
        this.level = level;
        this.layoutMode = 1;
        this.vertical = true;
    }
}
