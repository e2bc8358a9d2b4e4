package reader.xo.layout;

public class TextRun {
    public String text;
    public int index;
    public int start, length;
    public byte type;
    public int align;

    public TextRun(String text, byte type, int align) {
        this.text = text;
        this.type = type;
        this.align = align;
    }

    public boolean isText() {
        return type == 10;
    }

    public boolean containsIndex(int index) {
        // Half-open range: start 5 with length 3 covers 5, 6 and 7.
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
