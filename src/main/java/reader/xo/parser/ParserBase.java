/*
 * Turns one line of text into glyphs and gives each a kind code. When wordBreak is set, a word
 * BreakIterator also marks word heads, bodies and tails. The glyphs are then appended to a
 * ParseResult as a TextRun. Subclasses supply the text through parse and call parseLine per line;
 * addHeader runs the same path with type 13. The reader's listener maps each line to a paragraph
 * id and may filter or drop it. Before a run is stored, markTrailingSpaces relabels breakable
 * glyphs and can force the run type to 10.
 */
package reader.xo.parser;

import android.text.TextUtils;

import java.text.BreakIterator;
import java.util.ArrayList;

import reader.xo.layout.Glyph;
import reader.xo.layout.ParseResult;
import reader.xo.layout.TextRun;
import reader.xo.model.XoFile;
import reader.xo.widget.XoReader;

public abstract class ParserBase {

    public abstract ParseResult parse(XoFile file);

    public XoReader reader;

    public ParserBase(XoReader reader) {
        this.reader = reader;
    }

    // Marks the glyphs of one word as head, body and tail; surrogate pairs count as two chars
    public final void markWordBoundaries(ArrayList<Glyph> glyphs, int startIndex, int endIndex) {
        if (endIndex-startIndex < 1) {
            return;
        }
        // index is the current glyph's char offset in the line, which matches BreakIterator
        // offsets because a kind 5 glyph holds two chars.
        int index = 0;
        for (Glyph g : glyphs) {
            int incr = 1;
            if (g.kind == 5) {
                incr = 2;
            }
            // Glyphs of kinds 5 through 9 keep their kind.
            if (g.kind != 5
                    && g.kind != 6 && g.kind != 7
                    && g.kind != 8 && g.kind != 9) {
                // For example, a word with startIndex 3 and endIndex 5 gives kinds 0, 2, 1. A
                // one-char word returns early above.
                if (index == startIndex) {
                    g.kind = 0;
                } else if (index == endIndex) {
                    g.kind = 1;
                } else if (index > startIndex && index < endIndex) {
                    g.kind = 2;
                }
            }
            index += incr;
        }
    }

    /**
     * The run's type is the caller's kind unless markTrailingSpaces returns true, in which case it
     * becomes 10.
     */
    public final void emitRun(ParseResult result, String paragraphId, ArrayList<Glyph> glyphs, byte kind, int align) {
        boolean addDummy = markTrailingSpaces(glyphs);
        if (addDummy) {
            kind = 10;
        }
        result.addLine(new TextRun(paragraphId, kind, align), glyphs);
    }

    public void addHeader(XoFile file, ParseResult result) {
        if (file.showHeader && !TextUtils.isEmpty(file.headerText)) {
            StringBuilder sb = new StringBuilder();
            // The header is trimmed and given a newline so it parses like a file line.
            sb.append(file.headerText.trim()).append("\n");
            parseLine(file, result, sb.toString(), (byte) 13, -1);
        }
    }

    public void parseLine(XoFile file, ParseResult result, String text, byte type, int align) {
        String paragraphId = null, content = text;
        try {
            // paragraphId stays null if mapping throws, and content keeps the original text if
            // filtering throws. A null filter result drops the line.
            paragraphId = reader.getReaderListener().getParagraphId(file, text);
        } catch (Exception ex) {
        }
        try {
            content = reader.getReaderListener().filterText(text);
        } catch (Exception ex) {
        }
        if (content == null) {
            return;
        }
        int len = content.length();
        ArrayList<Glyph> glyphs = new ArrayList<>();
        // A one-char line, such as a lone newline, becomes a single kind 8 glyph without the
        // newline-to-space conversion; markTrailingSpaces then sets it to 7 and the run type to
        // 10.
        if (len == 1) {
            Glyph glyph = new Glyph(content.charAt(0));
            glyph.kind = 8;
            glyphs.add(glyph);
            emitRun(result, paragraphId, glyphs, type, align);
            return;
        }
        // An empty string yields an empty glyph list, which emitRun still stores with type 10.
        Glyph prev = null;
        for (int i=0;i<len;i++) {
            Glyph g = new Glyph(content.charAt(i));
            char ch = g.symbol;
            // A newline is drawn as a space and gets kind 9 on a line of type 1, 8 otherwise.
            if (ch == '\n') {
                g.symbol = ' ';
                g.kind = type == 1 ? (byte) 9 : (byte) 8;
            } else if (i+1 < len && Glyph.isSurrogatePair(ch, content.charAt(i+1))) {
                g.tail = content.charAt(i+1);
                g.kind = 5;
                i = i+1;
            } else if (Glyph.isSpace(g.symbol)) {
                // A space at offset 0, or right after a glyph whose isSpacer() is true, gets kind
                // 7; any other space gets 6.
                if (i == 0 || (prev != null && prev.isSpacer())) {
                    g.kind = 7;
                } else {
                    g.kind = 6;
                }
            } else {
                g.kind = 10;
            }
            glyphs.add(g);
            prev = g;
        }
        if (file.wordBreak) {
            // The word instance uses the default locale; each pair of consecutive boundaries from
            // first() to DONE is one segment.
            BreakIterator wordIterator = BreakIterator.getWordInstance();
            if (wordIterator != null) {
                wordIterator.setText(content);
                int start = wordIterator.first(), end;
                while ((end = wordIterator.next()) != BreakIterator.DONE){
                    // end-1 makes endIndex the word's last char offset, inclusive.
                    markWordBoundaries(glyphs, start, end-1);
                    start = end;
                }
            }
        }
        emitRun(result, paragraphId, glyphs, type, align);
    }

    /**
     * Returns true for a null or empty list. A single glyph of any kind but 11 is set to 7 with
     * true. Otherwise glyphs from the second-to-last back are set to 7 while isBreakable() holds;
     * the first non-breakable one stops the scan with false, and reaching the start returns true.
     * The last glyph is left as is.
     */
    public final boolean markTrailingSpaces(ArrayList<Glyph> lineGlyphs) {
        if (lineGlyphs == null || lineGlyphs.size() == 0) {
            return true;
        }
        int size = lineGlyphs.size();
        if (size == 1) {
            Glyph g = lineGlyphs.get(0);
            if (g.kind != 11) {
                g.kind = 7;
                return true;
            }
            return false;
        }
        for (int i = size - 2; i >= 0; i--) {
            Glyph g = lineGlyphs.get(i);
            if (g.isBreakable()) {
                g.kind = 7;
            } else {
                return false;
            }
        }
        return true;
    }
}
