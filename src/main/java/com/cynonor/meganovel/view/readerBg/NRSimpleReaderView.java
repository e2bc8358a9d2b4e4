/*
 * Draws a static preview of a reader page into an offscreen bitmap and installs a scaled copy as
 * the view's background, so the view itself never draws in onDraw. The constructor reads paints
 * and theme from ReaderConfig. onSizeChanged builds the FixedStyle, the content rectangle and an
 * empty bitmap, then posts renderToBackground. setChapterInfo stores the texts and renders again.
 * renderToBackground draws background, header and body in that order and sets backgroundDrawn, so
 * each bitmap is rendered at most once until a new bitmap resets the flag.
 */
package com.cynonor.meganovel.view.readerBg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import reader.xo.layout.TextStyle;
import reader.xo.layout.ThemeColors;
import reader.xo.model.ReaderConfig;
import reader.xo.util.ConvertUtils;
import reader.xo.util.TxtUtils;

public class NRSimpleReaderView extends View {

    /**
     * Full-size RGB_565 render target. It is replaced on a size change or on new chapter info once
     * a page was drawn, and scaleBitmap recycles it after each render.
     */
    public Bitmap canvasBitmap;
    public boolean backgroundDrawn;
    public TextStyle layoutStyle;
    public ThemeColors colorStyle;
    public FixedStyle fixedStyle;
    public ReaderConfig config;
    public Paint textPaint;
    public Paint hintPaint;
    /**
     * Text area in pixels: the view bounds minus the FixedStyle paddings. It stays empty until the
     * first onSizeChanged.
     */
    public RectF contentRect;

    public String bookName;
    public String chapterName;
    public String chapterTitle;
    public String contentText;
    public int viewHeight;
    public int viewWidth;

    public NRSimpleReaderView(Context context) {
        this(context, null);
    }

    public NRSimpleReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaints(context);
    }

    /**
     * Only hintPaint gets a text size here, because textPaint is styled per block in drawTextLine.
     * Night mode forces colour id 3 whatever colour style is configured.
     */
    public final void initPaints(Context context) {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        hintPaint = new Paint();
        hintPaint.setAntiAlias(true);

        contentRect = new RectF();
        config = ReaderConfig.getInstance();
        int layoutId = config.getFontSize();
        String typeface = config.getDefaultFont();
        layoutStyle = TextStyle.create(context, layoutId, config.getLayoutStyle(), config.getMarginTop(), config.getMarginBottom());

        int colorId = config.getColorStyle();
        if (config.isNightMode()) {
            colorId = 3;
        }
        colorStyle = ThemeColors.create(context, colorId);

        int captionSize = ConvertUtils.dp2px(context, 12);
        hintPaint.setTextSize(captionSize);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
    }

    @Override
    public void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only a real size change rebuilds the layout, so repeated calls with the same size keep
        // the current bitmap and background.
        if (viewWidth != w || viewHeight != h) {
            viewWidth = w;
            viewHeight = h;

            // A zero dimension falls back to 1080×1920 so that Bitmap.createBitmap receives
            // positive sizes. FixedStyle is still built from the w and h passed in.
            if (viewWidth == 0 || viewHeight == 0) {
                viewWidth = 1080;
                viewHeight = 1920;
            }

            fixedStyle = new FixedStyle(getContext(), w, h);
            contentRect.left = fixedStyle.paddingLeft;
            contentRect.top = fixedStyle.paddingTop;
            contentRect.right = viewWidth - fixedStyle.paddingRight;
            contentRect.bottom = viewHeight - fixedStyle.paddingBottom;

            // reset and recreate bitmap when change padding and content offset
            canvasBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);
            backgroundDrawn = false;

            // Rendering is posted to the view's message queue instead of running inside
            // onSizeChanged, so it happens after the size callback has returned.
            post(new Runnable() {
                @Override
                public void run() {
                    renderToBackground();
                }
            });
        }
    }

    public final void renderToBackground() {
        // Renders at most once per bitmap. After that, it does not redraw until onSizeChanged or
        // setChapterInfo makes a new bitmap.
        if (backgroundDrawn) {
            return;
        }

        if (canvasBitmap != null) {
            // draw background, header, content
            Canvas canvas = new Canvas(canvasBitmap);
            drawBackground(canvas);
            drawHeader(canvas);
            drawContent(canvas);

            // shrink the rendered page before using it as the view background
            Bitmap bitmap = scaleBitmap(canvasBitmap, 0.6f);
            if (bitmap != null) {
                // scaleBitmap recycles canvasBitmap, so only the 0.6-scaled copy survives. For
                // example, a 1080×1920 page becomes a 648×1152 background.
                setBackground(new BitmapDrawable(getResources(), bitmap));
            }

            backgroundDrawn = true;
        }
    }

    /**
     * Newlines in the content become spaces, so the body wraps only by width. If called before the
     * first size change, canvasBitmap is null and nothing is drawn here; the texts are picked up
     * later by the render posted from onSizeChanged.
     */
    public void setChapterInfo(String bookName, String chapterName, String chapterTitle, String content) {
        this.bookName = bookName;
        this.chapterName = chapterName;
        this.chapterTitle = chapterTitle;
        this.contentText = content;
        if (!TextUtils.isEmpty(content)) {
            this.contentText = content.replace("\n", " ");
        }
        if (backgroundDrawn) {
            canvasBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);
            backgroundDrawn = false;
        }
        renderToBackground();
    }

    public final void drawBackground(Canvas canvas) {
        if (colorStyle == null) {
            return;
        }
        canvas.drawColor(colorStyle.backgroundColor);
    }

    /**
     * Draws chapterTitle as one dimmed line at contentTop, cut by ellipsize to 90% of the content
     * width; an empty title draws a single space. Alpha 100 of 255 dims the theme text colour. In
     * the portrait-notch case the ascent is added, so the top of the glyphs sits at contentTop
     * rather than the baseline.
     */
    public final void drawHeader(Canvas canvas) {
        if (colorStyle == null) {
            return;
        }
        hintPaint.setColor(colorStyle.textColor);
        hintPaint.setAlpha(100);
        String text = TextUtils.isEmpty(chapterTitle) ? " " : chapterTitle;
        text = ellipsize(text, contentRect.width() * 0.9f);

        float y = fixedStyle.contentTop;
        if (fixedStyle.hasNotch) {
            Paint.FontMetrics fontMetrics = hintPaint.getFontMetrics();
            y = y - fontMetrics.ascent;
        }
        hintPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(text, contentRect.left, y, hintPaint);
    }

    /**
     * position is shared by the four calls, and each drawTextLine advances position[1]. As a
     * result, book name, chapter name, title and body stack vertically in that order, each with
     * its own style type. Nothing at all is drawn when the body text is empty, even if the names
     * are set.
     */
    public final void drawContent(Canvas canvas) {
        if (TextUtils.isEmpty(contentText)) {
            return;
        }
        float[] position = new float[]{contentRect.left, contentRect.top};
        drawTextLine(canvas, position, bookName, (byte) 11);
        drawTextLine(canvas, position, chapterName, (byte) 12);
        drawTextLine(canvas, position, chapterTitle, (byte) 13);
        drawTextLine(canvas, position, contentText, (byte) 0);
    }

    /**
     * Draws text one character at a time and wraps at contentRect.right, possibly mid-word.
     * paddings[0] is added to y before the block and paddings[1] after every line.
     */
    public final void drawTextLine(Canvas canvas, float[] position, String text, byte styleType) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int[] paddings = layoutStyle.getPaddings(styleType);
        position[0] = contentRect.left;
        position[1] = position[1] + paddings[0];
        layoutStyle.applyTextStyle(textPaint, styleType, null);
        colorStyle.applyToPaint(textPaint, styleType);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so this is the full line height. For example, ascent -30 and descent
        // 8 give 38 px per line.
        float offsetY = metrics.descent - metrics.ascent;
        int space = layoutStyle.letterSpacingPx;
        char[] cs = new char[1];
        boolean isLineBegin = true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // skip eatable characters before the first drawn one
            if (isLineBegin && TxtUtils.isEatChar(c)) {
                continue;
            }
            isLineBegin = false;
            cs[0] = c;
            float width = textPaint.measureText(cs, 0, 1);
            // The wrap check runs before drawing, so the character that overflows starts the next
            // line at contentRect.left.
            if (position[0] + width > contentRect.right) {
                position[0] = contentRect.left;
                position[1] = position[1] + offsetY + paddings[1];
            }
            // position[1] holds the top of the line, and subtracting the ascent turns it into the
            // baseline for drawText.
            canvas.drawText(cs, 0, 1, position[0], position[1] - metrics.ascent, textPaint);
            // Letter spacing is added after every character, including the last one on a line.
            position[0] = position[0] + width + space;
        }
        // After the block, position[1] points below its last line, so the next block starts there
        // after its own top padding.
        position[1] = position[1] + offsetY + paddings[1];
    }

    /**
     * Trims one character at a time from the end until the remainder plus "..." fits
     * possibleWidth, then appends the dots; text that already fits is returned unchanged.
     * Measurements use hintPaint, so its current text size decides the result. Null input returns
     * null. If even the dots alone are too wide, substring throws once the title is empty, and the
     * catch returns the trimmed text without dots.
     */
    public final String ellipsize(String title, float possibleWidth) {
        if (title == null) {
            return null;
        }

        try {
            float textWidth = hintPaint.measureText(title);
            if (textWidth > possibleWidth) {
                float ellipsisWidth = hintPaint.measureText("...");
                do {
                    title = title.substring(0, title.length() - 1);
                } while ((ellipsisWidth + hintPaint.measureText(title)) > possibleWidth);
                title += "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return title;
    }

    /**
     * 缩放图片
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        // A null bitmap or a non-positive scale returns null. Otherwise the source is recycled
        // after the filtered copy is made, so callers must not use the bitmap they passed in.
        if (bitmap == null || scale <= 0) {
            return null;
        }
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, originWidth, originHeight, matrix, true);
        bitmap.recycle();
        return newBitmap;
    }
}
