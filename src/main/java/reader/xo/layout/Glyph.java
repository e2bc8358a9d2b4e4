/*
 * Holds one parsed character with its kind code, position and measured size. Layout measures a
 * glyph with a Paint, places it at an x with a trailing gap, and reads back its right edge to
 * place the next glyph. appendTo and toChars turn it back into text, and the kind code decides
 * each check.
 */
package reader.xo.layout;

import android.graphics.Bitmap;
import android.graphics.Paint;

import reader.xo.model.ReaderConfig;
import reader.xo.render.PageRenderer;

public class Glyph {
    public byte kind;
    public char symbol;
    public char tail;
    public float x;
    public float width;  // 字符宽度
    public float height; // 字符高度
    /**
     * Space after the glyph, added into getRight; kind 5 takes the reader's char spacing and every
     * other kind the renderer's letter spacing.
     */
    public float gap;    // 字符间距
    public int index;
    public boolean highlighted;

    public Glyph(char rune) {
        symbol = rune;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setBitmapSize(Bitmap bitmap) {
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } else {
            width = 0;
            height = 0;
        }
    }

    /**
     * Spacers (kind 7) and kind 8 get no width or gap but still take the font's full height, so
     * they keep a line tall. Only symbol is measured, never tail.
     */
    public void measure(Paint paint) {
        if (!isSpacer() && kind != 8) {
            char[] chars = { symbol };
            width = paint.measureText(chars, 0, chars.length);
            if(kind == 5) {
                gap = ReaderConfig.getInstance().getCharSpacing();
            } else {
                gap = PageRenderer.getInstance().getLetterSpacing();
            }
        } else {
            width = 0;
            gap = 0;
        }
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        height = fontMetrics.descent - fontMetrics.ascent;
    }

    public boolean isRenderable() {
        return kind != 11;
    }

    public boolean isPlain() {
        return kind == 0 || kind == 2
                || kind == 1;
    }

    /**
     * Kind 3 reads back with a trailing hyphen and kind 5 with its tail; other kinds give a single
     * char.
     */
    public char[] toChars() {
        if (kind == 3) {
            return new char[]{
                    symbol,
                    '-'
            };
        } else if (kind == 5) {
            return new char[]{
                    symbol,
                    tail,
            };
        }
        return new char[]{
                symbol,
        };
    }

    /**
     * Kind 11 glyphs add nothing, and kind 5 adds its tail after the symbol.
     */
    public void appendTo(StringBuilder builder) {
        if (kind == 11) {
            return;
        }
        // A line's end is drawn as a space but reads back as the newline it was parsed from, so the
        // text gives the same paragraph id as the parser's
        builder.append(isAnchor() && symbol == ' ' ? '\n' : symbol);
        if (kind == 5) {
            builder.append(tail);
        }
    }

    public boolean isBreakable() {
        return kind == 7 || kind == 6;
    }

    public boolean isWrappable() {
        return kind == 1 || kind == 2 || "".contains(String.valueOf(symbol));
    }

    public boolean isAnchor() {
        return kind == 8 || kind == 9;
    }

    public boolean isSpacer() {
        return kind == 7;
    }

    /**
     * For kind 5 the letterSpacing argument is ignored in favour of the configured char spacing,
     * matching measure.
     */
    public void place(float x, float letterSpacing) {
        this.x = x;
        if(kind == 5) {
            gap = ReaderConfig.getInstance().getCharSpacing();
        } else {
            gap = letterSpacing;
        }
    }

    public void setOffset(float delta) {
    }

    // 字符右边坐标
    public float getRight() {
        return x + width + gap;
    }

    public float getRightWithoutGap() {
        return x + width;
    }

    public static boolean isSpace(char rune) {
        return Character.isWhitespace(rune);
    }

    public static boolean isSurrogatePair(char high, char low) {
        return Character.isHighSurrogate(high) && Character.isLowSurrogate(low);
    }
}
