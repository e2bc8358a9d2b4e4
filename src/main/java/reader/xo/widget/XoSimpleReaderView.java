/*
 * Paints a themed background, a dimmed title and up to four wrapped info texts into a bitmap, then
 * uses that bitmap as the view's background drawable, optionally downscaled and blurred. Styles
 * are read from ReaderConfig once, at construction. onSizeChanged computes padding through
 * LayoutMetrics, allocates the bitmap and posts the first render. renderBackground paints only
 * while backgroundReady is false, and setBlurEnable clears that flag and renders again. An
 * optional translucent dark layer is drawn over everything in onDrawForeground.
 */
package reader.xo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import reader.xo.layout.LayoutMetrics;
import reader.xo.layout.TextStyle;
import reader.xo.layout.ThemeColors;
import reader.xo.model.ReaderConfig;
import reader.xo.util.ConvertUtils;
import reader.xo.util.ImageUtils;
import reader.xo.util.TxtUtils;

public class XoSimpleReaderView extends View {

    public TextStyle textStyle;
    public ThemeColors pageStyle;
    public LayoutMetrics pageGeometry;

    public Paint textPaint, headerPaint;
    public RectF contentRect;

    public RenderScript renderScript;
    public String titleText;
    public String infoTextTop, infoTextMiddle, infoTextBottom;
    public int viewWidth, viewHeight;
    /**
     * When set, the rendered bitmap is scaled down and blurred before it becomes the background.
     */
    public boolean blurEnabled;
    public boolean translucentLayer;

    public Bitmap backgroundBitmap;
    /**
     * False until the current bitmap has been painted and set as the background; renderBackground
     * does nothing while it is true.
     */
    public boolean backgroundReady;
    public ReaderConfig config;

    public XoSimpleReaderView(Context context) {
        this(context, null);
    }

    public XoSimpleReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Before the first size change the bitmap is null, so this call only records the flag, and the
     * render posted from onSizeChanged picks it up.
     */
    public void setBlurEnable(boolean enable) {
        blurEnabled = enable;
        backgroundReady = false;
        renderBackground();
    }

    private void setTranslucentLayerEnable(boolean enable) {
        translucentLayer = enable;
        postInvalidate();
    }

    /**
     * Blurs src in place with RenderScript's intrinsic blur, then frees the allocations and the
     * script; it returns true without checking anything.
     */
    public boolean blurBitmap(Bitmap src, float radius) {

        final Allocation input = Allocation.createFromBitmap(renderScript, src);
        final Allocation output = Allocation.createTyped(renderScript, input.getType());

        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        // The intrinsic accepts radii above 0 and up to 25, so the 15 passed by renderBackground
        // fits.
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.setInput(input);
        scriptIntrinsicBlur.forEach(output);
        // copyTo writes the blurred pixels back into src, so the caller's bitmap holds the result.
        output.copyTo(src);
        input.destroy();
        output.destroy();
        scriptIntrinsicBlur.destroy();
        return true;
    }

    public final void drawBackground(Canvas canvas) {
        if (pageStyle == null) {


            return;
        }

        canvas.drawColor(pageStyle.backgroundColor);
    }

    public final void drawInfoLines(Canvas canvas) {
        // Only infoTextBottom gates this block: when it is empty nothing is drawn, even if the
        // other texts are set.
        if (TextUtils.isEmpty(infoTextBottom)) {
            return;
        }
        // All four calls share pos. Each one advances pos[1], so the texts stack downward from the
        // content's top-left corner.
        final float[] pos = {contentRect.left, contentRect.top};

        drawWrappedText(canvas, pos, infoTextTop, (byte) 11);
        drawWrappedText(canvas, pos, infoTextMiddle, (byte) 12);
        drawWrappedText(canvas, pos, titleText, (byte) 13);
        drawWrappedText(canvas, pos, infoTextBottom, (byte) 0);
    }

    public final void drawTitle(Canvas canvas) {
        if (pageStyle == null) {
            return;
        }

        headerPaint.setColor(pageStyle.textColor);
        // setAlpha after setColor overrides the colour's alpha with 100 of 255, which dims the
        // title.
        headerPaint.setAlpha(100);
        // A null or empty title becomes a single space, and a title wider than 90% of the content
        // width is cut and ends with "...".
        final String titleText = ellipsizeText(TextUtils.isEmpty(this.titleText) ? " " : this.titleText, contentRect.width() *0.9f);
        float yOffset = pageGeometry.topMargin;

        // Ascent is negative, so subtracting it moves the baseline down. For example, topMargin 40
        // and ascent -11 put the baseline at 51, so the glyph tops start near topMargin.
        if (pageGeometry.hasStatusBarOffset) {
            Paint.FontMetrics fm = headerPaint.getFontMetrics();
            yOffset -= fm.ascent;
        }
        headerPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(titleText, contentRect.left, yOffset, headerPaint);
    }

    public final void drawWrappedText(Canvas canvas, float[] off, String text, byte type) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Index 0 is added before the text; index 1 is added after each wrapped row and after the
        // last one.
        final int[] padding = textStyle.getPaddings(type);
        // Each text starts at the left edge, continuing down from where the previous text ended.
        off[0] = contentRect.left;
        off[1] += padding[0];
        boolean copying = false;

        // 初始化准备绘制
        textStyle.applyTextStyle(textPaint, type, null);
        pageStyle.applyToPaint(textPaint, type);

        final Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Row height is descent minus the negative ascent, e.g. ascent -30 and descent 8 give 38
        // pixels per row.
        final float maxChar = fm.descent - fm.ascent;

        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            // 去除开头的标点
            if (copying || !TxtUtils.isEatChar(c)) {
                // Once the first character that is not eaten has been drawn, copying stays true,
                // so eaten characters later in the text are kept.
                copying = true;
                final char[] chars = {c};
                // 计算宽度
                final float len = textPaint.measureText(chars, 0, 1);
                // Wrapping is per character, not per word. letterSpacingPx is added after every
                // character, widening the text horizontally.
                if (off[0] + len > contentRect.right) {
                    off[0] = contentRect.left;
                    off[1] += maxChar + padding[1];
                }
                // off[1] holds the row's top; subtracting the ascent turns it into the baseline
                // that drawText expects.
                canvas.drawText(chars, 0, 1, off[0], off[1] - fm.ascent, textPaint);
                off[0] += len + textStyle.letterSpacingPx;
            }
        }
        // The offset moves below the last row even when every character was eaten, so the next
        // text always starts on a fresh row.
        off[1] += maxChar + padding[1];
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        if (translucentLayer) {
            // 0x33000000 is black at alpha 0x33 (51 of 255), laid over the drawn content.
            canvas.drawColor(0x33000000);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 内容尺寸
        if (viewWidth != w || viewHeight != h) {
            // The content rectangle and the bitmap are rebuilt only when the size really changes.
            viewWidth = w;
            viewHeight = h;

            pageGeometry = new LayoutMetrics(getContext(), w, h);
            contentRect.left = pageGeometry.paddingLeft;
            contentRect.top = pageGeometry.paddingTop;
            contentRect.right = viewWidth - pageGeometry.paddingRight;
            contentRect.bottom = viewHeight - pageGeometry.paddingBottom;

            // 延后渲染背景
            backgroundBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // Clearing the flag first makes the posted render paint into the new bitmap even if an
            // earlier render had completed.
            backgroundReady = false;
            post(new Runnable() {
                @Override
                public void run() {
                    renderBackground();
                }
            });
        }
    }

    public final void renderBackground() {
        // 如果没渲染过或异步渲染未完成，渲染背景
        if (!backgroundReady) {
            // The bitmap exists only after onSizeChanged has run; until then nothing is rendered
            // and the flag stays false.
            if (backgroundBitmap != null) {
                Canvas canvas = new Canvas(backgroundBitmap);
                drawBackground(canvas);
                drawTitle(canvas);
                drawInfoLines(canvas);

                Bitmap bitmap = backgroundBitmap;
                if (blurEnabled) {
                    // The blur runs on a version scaled to a quarter of the view height, e.g. 1920
                    // becomes 480 pixels high. The background drawable stretches it back to the
                    // view's bounds.
                    bitmap = ImageUtils.getScaleBitmapByHeight(bitmap, (float) viewHeight / 4);
                    blurBitmap(bitmap, 15);
                }
                setBackground(new BitmapDrawable(getResources(), bitmap));
                backgroundReady = true;
            }
        }
    }

    public final String ellipsizeText(String text, float width) {

        // A null text gives null back.
        if (text == null) {
            return null;
        }

        try {
            // Characters are dropped from the end until the rest plus "..." fits. For example, if
            // "..." measures 12 and the width is 100, the loop stops at the first prefix measuring
            // 88 or less.
            if (headerPaint.measureText(text) > width) {
                float measureWidth = headerPaint.measureText("...");
                do {
                    text = text.substring(0, text.length() - 1);
                }
                while (headerPaint.measureText(text) + measureWidth > width);
                text = text + "...";
            }
        } catch (Exception e) {
            // Any exception is printed, and the text as cut so far is returned without the
            // ellipsis.
            e.printStackTrace();
        }

        return text;
    }

    public final void initView(Context context) {

        // The RenderScript context is built on the application context, and blurBitmap uses it for
        // every blur.
        renderScript = RenderScript.create(context.getApplicationContext());
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        headerPaint = new Paint();
        headerPaint.setAntiAlias(true);
        contentRect = new RectF();

        config = ReaderConfig.getInstance();
        int fontSize = config.getFontSize();
        int lineSpace = config.getLineSpace();
        int top = config.getMarginTop();
        int bottom = config.getMarginBottom();

        // Uses the same style inputs as XoReaderLayout.applyStyle, but reads them only here.
        textStyle = TextStyle.create(context, fontSize, lineSpace, top, bottom);
        // 页面样式
        int themeId = config.getThemeId();
        // Night mode swaps in theme id 3, as XoReaderLayout.applyPageStyle does.
        if(config.isNightMode()) {
            themeId = 3;
        }
        pageStyle = ThemeColors.create(context, themeId);
        // The header size is 12 dp converted to pixels, so it scales with screen density.
        final int headerFontSize = ConvertUtils.dp2px(context, 12);
        headerPaint.setTextSize(headerFontSize);
    }

}
