/*
 * Collects a parse into one flat glyph list plus runs that point into it by start and length, so a
 * glyph's index is its position in the whole parsed file.
 */
package reader.xo.layout;

import java.util.ArrayList;

public class ParseResult {
    public ArrayList<Glyph> glyphs;
    public ArrayList<TextRun> lines;
    public boolean complete;

    public ParseResult() {
        glyphs = new ArrayList<>();
        lines = new ArrayList<>();
    }

    public ArrayList<TextRun> getLines() {
        return lines;
    }

    public int getGlyphCount() {
        return glyphs.size();
    }

    public TextRun getLine(int index) {
        if (index >= 0 && index < lines.size()) {
            return lines.get(index);
        }
        return null;
    }

    /**
     * Unlike getLine, an index outside the list throws instead of returning null.
     */
    public Glyph getGlyph(int index) {
        return glyphs.get(index);
    }

    /**
     * Example: with 2 runs and 10 glyphs already stored, adding a 4-glyph run gives it index 2 and
     * start 10, and numbers its glyphs 10 to 13.
     */
    public void addLine(TextRun run, ArrayList<Glyph> items) {
        run.index = lines.size();
        run.start = glyphs.size();
        run.length = items.size();
        lines.add(run);
        for (int i = 0; i < run.length; i++) {
            Glyph glyph = items.get(i);
            glyph.index = run.start + i;
            glyphs.add(glyph);
        }
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
