/*
 * Describes one parsed run: its paragraph id, a type code tested by isText, isBreak and
 * isPlaceholder, an alignment, and the half-open character range from start to start+length.
 */
package reader.xo.layout;

public class TextRun {
    public String paragraphId;
    public int index;
    public int start, length;
    public byte type;
    public int align;

    public TextRun(String paragraphId, byte type, int align) {
        this.paragraphId = paragraphId;
        this.type = type;
        this.align = align;
    }

    public boolean isText() {
        return type == 10;
    }

    /**
     * Half-open: start 5 and length 3 cover 5, 6 and 7.
     */
    public boolean containsIndex(int index) {
        if (index >= start && index < start+length) {
            return true;
        }
        return false;
    }

    public boolean isBreak() {
        return type == 8;
    }

    public boolean isPlaceholder() {
        return type == 0;
    }
}
