/*
 * Lays out and draws a comment bubble beside a text line: layout measures the value with the text
 * paint, builds a rounded box centred on the line and a larger touch area around it, and draw runs
 * layout again before painting. The bubble therefore follows the line's current position and font,
 * and contains tests touches against that touch area.
 */
package reader.xo.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import reader.xo.model.ReaderConfig;

public class CommentBubble {
    public RectF box; // Rounded rect
    public RectF hitBox;
    public String label;
    public String value;
    public float x;
    public float textWidth; // width of `value`
    public float textHeight; // height of `value`
    public float paddedHeight; // textHeight + 4
    public float totalWidth; // paddedHeight + textWidth
    public float baseline;

    public CommentBubble(String label, String value) {
        this.label = label;
        this.value = value;
        box = new RectF();
        hitBox = new RectF();
    }

    /**
     * Example: a 20-pixel-high font and 50-pixel text give paddedHeight 24 and totalWidth 74, so
     * the box runs from x+10 to x+84 and is 24 tall.
     */
    public final void layout(Paint paint, TextLine line, boolean isParagraph) {
        final Paint.FontMetrics fm = paint.getFontMetrics();
        textHeight = fm.descent - fm.ascent;
        paddedHeight = textHeight + 4;
        textWidth = paint.measureText(value);
        totalWidth = paddedHeight + textWidth; // circle (paddedHeight) + text (textWidth)
        box.left = x+10;
        box.right = box.left + totalWidth;
        box.top = line.getTop() + (line.getContentHeight() - paddedHeight) / 2; // vertically centered
        if (isParagraph) {
            box.top += line.getTopPadding();
        }
        box.bottom = box.top + paddedHeight;
        // ascent is negative, so subtracting it moves the baseline down until the text sits
        // centred in the padded box.
        baseline = box.top + ((paddedHeight - textHeight) / 2) - fm.ascent;
        // The touch area grows by half the box size on every side, which doubles it: 74x24 becomes
        // 148x48 around the same centre.
        hitBox.top = box.top - box.height() / 2;
        hitBox.bottom = box.bottom + box.height() / 2;
        hitBox.left = box.left - box.width() / 2;
        hitBox.right = box.right + box.width() / 2;
    }

    public void draw(Canvas c, TextLine line, ThemeColors theme, Paint textPaint, Paint bubblePaint, boolean isParagraph) {
        layout(textPaint, line, isParagraph);

        textPaint.setColor(theme.hintColor);
        bubblePaint.setColor(theme.lineColor);

        // Style 0 uses half the height as the corner radius, which gives a full pill. Any other
        // style uses a quarter radius and then fills the lower-left quarter, leaving that corner
        // square.
        if(ReaderConfig.bubbleStyle == 0) {
            c.drawRoundRect(box, paddedHeight / 2, paddedHeight / 2, bubblePaint);
        } else {
            c.drawRoundRect(box, paddedHeight / 4, paddedHeight / 4, bubblePaint);
            c.drawRect(box.left, box.centerY(), box.centerX(), box.bottom, bubblePaint);
        }
        c.drawText(this.value, box.left + paddedHeight / 2, baseline, textPaint); // add left padding for circle
    }

    public boolean contains(int x, int y) {
        return hitBox.contains(x, y);
    }
}
