/*
 * Holds one row of glyphs and uses the tallest glyph as its content height. An optional comment
 * bubble is kept at the row's right end. finishLine, or startLine for a row begun without a glyph,
 * records the line index, space width and padding. justify then repacks glyph x positions once.
 * extractTail hands back the row's trailing glyphs for wrapping, and buildText reads characters
 * through a cursor the caller holds.
 */
package reader.xo.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextLine extends PageLayout {
    public CommentBubble selection;
    public ArrayList<Glyph> glyphs;
    /**
     * Largest glyph height added through addGlyph; returned as the content height.
     */
    public float maxHeight;
    /**
     * Set by justify so a second call leaves positions unchanged.
     */
    public boolean laidOut;
    public int lineIndex;

    /**
     * Marks the row vertical, so ColumnLayout.addItem returns false when it would overflow the
     * column.
     */
    public TextLine() {
        glyphs = new ArrayList<>();
        layoutMode = 0;
        vertical = true;
    }

    /**
     * Largest residue justify will spread, e.g. 10 for a spaceWidth of 5.
     */
    public float getSnapThreshold() {
        return spaceWidth * 2;
    }

    /**
     * Runs once per line, guarded by laidOut. It repositions every glyph from the first glyph's x.
     * When the gap between the last glyph's right edge (before its gap) and the content right is
     * under twice spaceWidth, the gap is split over size-1. For example, a residue of 6 over 4
     * glyphs adds 2 to each gap.
     */
    public void justify() {
        if (laidOut) return;
        int size = glyphs.size();
        if (size <= 1) return;
        Glyph lastGlyph = getLastGlyph();
        if (lastGlyph == null) return;
        float contentRight = PageLayouter.getInstance().getContentRect().right;
        float residue = contentRight - lastGlyph.getRightWithoutGap();
        float threshold = getSnapThreshold();
        float delta = 0;
        // Only a small leftover width is spread over the gaps between glyphs
        if (Math.abs(residue) < threshold) {
            // The absolute value lets an overhang shrink gaps too: a residue of -6 over 4 glyphs
            // removes 2 from each gap.
            delta = residue / (size - 1);
        }
        // Even when delta is 0, each glyph is moved to start at the previous glyph's right edge,
        // beginning at the first glyph's x.
        float right = getFirstGlyph().x;
        for (int i = 0; i < size; i++) {
            Glyph g = glyphs.get(i);
            g.x = right;
            g.gap += delta;
            right = g.getRight();
        }
        // The bubble follows the last glyph's new right edge, matching where setSelection places
        // it.
        if (selection != null) {
            selection.x = lastGlyph.getRight();
        }
        laidOut = true;
    }

    @Override
    public boolean containsIndex(int index) {
        // Inclusive range of the first and last glyph indices; an empty row reports 0 to 0.
        int min = getStartIndex();
        int max = getEndIndex();
        if (index >= min && index <= max) {
            return true;
        }
        return false;
    }

    @Override
    public float getContentHeight() {
        return maxHeight;
    }

    @Override
    public int getEndIndex() {
        Glyph lastGlyph = getLastGlyph();
        if (lastGlyph != null) {
            return lastGlyph.index;
        }
        return 0;
    }

    @Override
    public int getStartIndex() {
        Glyph firstGlyph = getFirstGlyph();
        if (firstGlyph != null) {
            return firstGlyph.index;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        // The row counts as empty only when its last glyph is an anchor, however many glyphs it
        // holds.
        Glyph g = getLastGlyph();
        if (g != null && g.isAnchor()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTop(float top) {
        super.setTop(top);
    }

    /**
     * indexs[1] is an in-out cursor into glyphs. Characters are appended until the end, or through
     * the first kind 1 glyph, where the cursor stops on that glyph rather than past it. From
     * cursor 0 over kinds 0, 2, 1 all three are returned and indexs[1] ends at 2; indexs[0] is not
     * read here.
     */
    public String buildText(int[] indexs) {
        StringBuilder sb = new StringBuilder();
        while (indexs[1] < glyphs.size()) {
            Glyph g = glyphs.get(indexs[1]);
            sb.append(g.toChars());
            if (g.kind == 1) {
                break;
            }
            indexs[1]++;
        }
        return sb.toString();
    }

    public Glyph getFirstGlyph() {
        if (glyphs.size() > 0) {
            return glyphs.get(0);
        }
        return null;
    }

    public CommentBubble getSelectionAt(int x, int y) {
        if (selection != null && selection.contains(x, y)) {
            return selection;
        }
        return null;
    }

    /**
     * Same as finishLine without adding a glyph.
     */
    public void startLine(int lineIndex, int[] paddings, float spaceWidth) {
        finishLine(null, lineIndex, paddings, spaceWidth);
    }

    public void addGlyph(Glyph glyph) {
        glyphs.add(glyph);
        maxHeight = Math.max(glyph.height, maxHeight);
    }

    /**
     * Applies paddings and then clears paddings[0] in the caller's array, so when the array is
     * shared across rows only the first row gets that padding.
     */
    public void finishLine(Glyph glyph, int lineIndex, int[] paddings, float spaceWidth) {
        if (glyph != null) {
            addGlyph(glyph);
        }
        this.lineIndex = lineIndex;
        this.spaceWidth = spaceWidth;
        setPadding(paddings[0], paddings[1]);
        if (paddings[0] != 0) {
            paddings[0] = 0;
        }
    }

    /**
     * Stores the bubble and, if the row has glyphs, sets its x to the last glyph's right edge; a
     * null bubble clears the selection.
     */
    public void setSelection(CommentBubble bubble) {
        this.selection = bubble;
        if (bubble == null) {
            return;
        }
        Glyph lastGlyph = getLastGlyph();
        if (lastGlyph == null) {
            return;
        }
        bubble.x = lastGlyph.getRight();
    }

    public Glyph getLastGlyph() {
        int size = glyphs.size();
        if (size > 0) {
            return glyphs.get(size - 1);
        }
        return null;
    }

    /**
     * Walks back over trailing wrappable glyphs to the last non-wrappable one, then removes that
     * glyph and all after it, returning them in their original order. With five glyphs where only
     * the last two are wrappable, wrapIndex is 2 and glyphs 2 to 4 move out. When wrapIndex ends
     * at 0 or -1, nothing is removed and the list is empty.
     */
    public List<Glyph> extractTail() {
        List<Glyph> tails = new ArrayList<>();
        if (hasNoGlyphs()) {
            return tails;
        }
        int wrapIndex = glyphs.size() - 1;
        while (wrapIndex >= 0) {
            Glyph g = glyphs.get(wrapIndex);
            if (g.isWrappable()) {
                wrapIndex--;
            } else {
                break;
            }
        }
        if (wrapIndex > 0) {
            for (int i = glyphs.size() - 1; i >= wrapIndex; i--) {
                tails.add(glyphs.get(i));
                glyphs.remove(i);
            }
        }
        Collections.reverse(tails);
        return tails;
    }

    public boolean hasNoGlyphs() {
        return glyphs.isEmpty();
    }
}
