/*
 * Draws a whole page column and maps gestures on it to panel listener calls. setData stores the
 * page and its ColumnLayout and schedules a redraw. Once both are set, onDraw draws the header,
 * page number and paragraphs through the shared PageRenderer. Gestures are located with
 * findItemAt, and only items that are not single-column are treated as TextLine, so block items
 * never yield a bubble or a line callback. A bubble hit reports the label and line text, other
 * taps go to onTap, and a long press on a text line vibrates and reports its paragraph.
 */
package reader.xo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import reader.xo.layout.ColumnLayout;
import reader.xo.layout.CommentBubble;
import reader.xo.layout.Page;
import reader.xo.layout.PageLayout;
import reader.xo.layout.TextLine;
import reader.xo.layout.TextRun;
import reader.xo.render.PageRenderer;
import reader.xo.widget.guesture.TouchHelper;
import reader.xo.widget.panel.ReaderPanel;
import reader.xo.widget.slide.TouchListener;

public class XoPageView extends View implements TouchListener {

    public Page document;
    public ColumnLayout pageContent;


    public Vibrator vibrator;
    public ReaderPanel panel;

    public TouchHelper touchHelper;
    /**
     * Only this constructor stores the panel, and every tap and long press reaches the listener
     * through it.
     */
    public XoPageView(ReaderPanel panel) {
        this(panel.getViewContext(), null);
        this.panel = panel;
    }

    public XoPageView(Context context, @Nullable AttributeSet attrs) {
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

        final ColumnLayout column = pageContent;
        if (column != null) {
            final PageLayout item = column.findItemAt(x, y);
            final CommentBubble bubble;

            // Items that are not single-column are cast to TextLine, so that branch requires them
            // to be TextLine instances. A miss (null item) or a block item leaves bubble null.
            if (item != null && !item.isSingleColumn()) {
                bubble = ((TextLine)item).getSelectionAt(x, y);
            }else {
                bubble = null;
            }
            if (bubble != null) {
                // Reached only with a bubble, so item is a TextLine here; its line index is
                // resolved through the page to fetch that line's full text.
                final TextRun run = document.getLineAt(((TextLine)item).lineIndex);
                final String text = document.getLineText(run);

                panel.getPanelListener().onBubbleTapped(
                        document, bubble.label, text);
                return;
            }
        }

        // Misses, block items and lines without a bubble all end here, so the listener sees them
        // as a plain page tap.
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

        Page doc = document;
        // Both the page and the column must be set; otherwise the long press ends without any
        // callback.
        if (doc != null) {
            ColumnLayout column = pageContent;
            if (column != null) {
                final PageLayout item = column.findItemAt(x, y);
                // Same filter as onSingleTap: block items are skipped, and only text lines can
                // trigger onLineLongPressed.
                if (item != null && !item.isSingleColumn()) {
                    TextRun run = doc.getLineAt(((TextLine)item).lineIndex);
                    if (run != null) {
                        // A failing vibrator is ignored, so the callback below still runs.
                        try {
                            if (vibrator != null) {
                                vibrator.vibrate(100);
                            }
                        } catch (Exception ignored) {

                        }
                        panel.getPanelListener().onLineLongPressed(document, run.paragraphId, document.getLineText(run));
                    }
                }

            }

        }

    }

    @Override
    public void onMoveEnd(MotionEvent e, int x, int y) {

    }

    @Override
    public void onLongPressUp(MotionEvent e, int x, int y) {

    }

    public void setData(final Page document, final ColumnLayout column) {
        this.document = document;
        this.pageContent = column;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has supplied both values. Paragraphs are drawn last, so
        // they appear above the header and page number where they overlap.
        if (document != null && pageContent != null) {
            PageRenderer.getInstance().drawHeader(canvas, document);
            PageRenderer.getInstance().drawPageNumber(canvas, document, pageContent);
            PageRenderer.getInstance().drawParagraph(canvas, document, pageContent);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchHelper.handleTouch(event);
    }
}
