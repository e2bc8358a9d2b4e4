/*
 * Draws one text line of a page and turns taps and long presses on it into panel listener calls.
 * setData stores the page and the line and schedules a redraw. onDraw hands both to the shared
 * PageRenderer, and onMeasure sizes the view to the line's padded height. A tap on a comment
 * bubble reports the bubble's label with the line's text, and any other tap falls through to the
 * generic onTap. A long press vibrates and reports the line's paragraph.
 */
package reader.xo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import reader.xo.layout.CommentBubble;
import reader.xo.layout.Page;
import reader.xo.layout.PageLayout;
import reader.xo.layout.TextLine;
import reader.xo.layout.TextRun;
import reader.xo.render.PageRenderer;
import reader.xo.widget.guesture.TouchHelper;
import reader.xo.widget.panel.ReaderPanel;
import reader.xo.widget.slide.TouchListener;

public class XoLineView extends View implements TouchListener {

    public TextLine textLine;
    public Page document;
    public Vibrator vibrator;
    public ReaderPanel panel;

    public TouchHelper touchHelper;
    /**
     * Only this constructor stores the panel, and both the tap and the long-press handlers read
     * its listener.
     */
    public XoLineView(ReaderPanel panel) {
        this(panel.getViewContext(), null);
        this.panel = panel;
    }

    public XoLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        touchHelper = new TouchHelper(this, this);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onLongPressMove(MotionEvent e, int x, int y) {

    }

    @Override
    public void onSingleTap(MotionEvent e, int x, int y) {

        final TextLine line = textLine;
        // The bubble check needs both a line and a page; without them the tap goes straight to
        // onTap.
        if (line != null && document != null) {
            // A non-null bubble ends handling after onBubbleTapped, so onTap is skipped for that
            // tap; a null result falls through to onTap.
            final CommentBubble bubble = line.getSelectionAt(x, y);
            if (bubble != null) {
                // The line index is resolved back to its TextRun in the page so the full line text
                // can be sent along with the bubble label.
                final TextRun run = document.getLineAt(line.lineIndex);
                final String text = document.getLineText(run);

                panel.getPanelListener().onBubbleTapped(
                        document, bubble.label, text);
                return;
            }
        }

        panel.getPanelListener().onTap(getMeasuredWidth(), getMeasuredHeight(), x, y);

    }

    @Override
    public void onMove(MotionEvent e, int x, int y) {

    }

    @Override
    public void onMoveStart(MotionEvent e, int x, int y) {

    }

    @Override
    public void onLongPress(MotionEvent e, int x, int y) {

        TextLine line = textLine;
        if (line != null && document != null) {
            TextRun run = document.getLineAt(line.lineIndex);

            if (run != null) {
                // Any exception from the vibrator is swallowed, so onLineLongPressed is still
                // called.
                try {
                    if(vibrator != null) {
                        vibrator.vibrate(100);
                    }
                }catch ( Exception ignored){

                }

                panel.getPanelListener().onLineLongPressed(document, run.paragraphId, document.getLineText(run));
            }
        }

    }

    @Override
    public void onMoveEnd(MotionEvent e, int x, int y) {

    }

    @Override
    public void onLongPressUp(MotionEvent e, int x, int y) {

    }

    public void setData(final Page document, final PageLayout line) {
        this.document = document;
        // The cast requires the layout item to be a TextLine; any other PageLayout type throws
        // ClassCastException here. postInvalidate schedules onDraw and may be called from any
        // thread.
        textLine = (TextLine) line;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        PageRenderer.getInstance().drawLine(canvas, document, textLine);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height;

        // When the parent does not fix the height, it becomes the line's padded height, or 40 if
        // no line is set yet. An EXACTLY height is kept.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // The cast truncates, so a padded height of 52.8 gives 52.
            height = textLine != null ? (int) textLine.getPaddedHeight() : 40;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchHelper.handleTouch(event);
    }

}
