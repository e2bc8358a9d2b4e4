/*
 * Draws reader pages onto a Canvas from one shared renderer, got through getInstance.
 * setPageConfig, setFontHelper and setTheme must be called before drawing, because the draw
 * methods read pageConfig, fontHelper and theme without null checks. drawHeader and drawPageNumber
 * put a title and a page counter at the edges of the content rect taken from the PageLayouter
 * singleton. drawLine and drawParagraph style each TextLine from the BlockStyle picked by its
 * run's align index, then pass the glyphs to drawRuns. loadFonts and loadFont fill the typeface
 * cache that getTypeface reads by fontName.
 */
package reader.xo.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import reader.xo.layout.ColumnLayout;
import reader.xo.layout.Glyph;
import reader.xo.layout.LayoutMetrics;
import reader.xo.layout.Page;
import reader.xo.layout.PageLayout;
import reader.xo.layout.PageLayouter;
import reader.xo.layout.TextLine;
import reader.xo.layout.TextRun;
import reader.xo.layout.TextStyle;
import reader.xo.layout.ThemeColors;
import reader.xo.model.ReaderConfig;

public class PageRenderer {

    public Paint textPaint;
    public Paint numberPaint;
    public Paint fillPaint;
    public Paint borderPaint;
    public Paint highlightPaint;
    public Paint titlePaint;
    public Paint backgroundPaint;
    public LayoutMetrics pageConfig;
    public ThemeColors theme;
    public TextStyle fontHelper;
    public String fontName;
    public HashMap<String, Object> cache = new HashMap<>();
    /**
     * volatile so that a thread passing the unlocked null check in getInstance never sees a partly
     * built renderer.
     */
    public static volatile PageRenderer instance = null;
    /**
     * Indexed by a text run's align value; getBlockStyle returns null for any index outside the
     * list.
     */
    public ArrayList<BlockStyle> blockStyles = new ArrayList<>();
    /**
     * "Default" is stored as null; failed loads are stored as null too, so getTypeface returns
     * null for both.
     */
    public HashMap<String, Typeface> typefaces = new HashMap<>();
    public Context context;

    public PageRenderer() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        numberPaint = new Paint();
        numberPaint.setAntiAlias(true);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint = new Paint();
        borderPaint.setColor(0x33ff0000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.FILL);
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }


    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each creating a renderer.
     */
    public static PageRenderer getInstance() {
        if (instance == null) {
            synchronized (PageRenderer.class) {
                if (instance == null) {
                    instance = new PageRenderer();
                }
            }

        }
        return instance;
    }

    /**
     * If the text is too wide, drops one trailing char at a time until the rest plus "..." fits,
     * then appends "...". For example, with width 50 and "..." measuring 10, the kept prefix must
     * measure at most 40. If even "..." alone is wider than width, the text shrinks to "", the
     * next substring throws, and the catch returns "".
     */
    public final String truncateText(String text, float width) {
        String t = text;
        if (t == null) {
            return null;
        }
        try {
            //oversize ?
            if (textPaint.measureText(text) > width) {
                final String ellipsis = "...";
                float ellipsisWidth = textPaint.measureText(ellipsis);
                do {
                    int len = t.length() - 1;
                    t = t.substring(0, len);
                } while (textPaint.measureText(t) + ellipsisWidth > width);
                t += ellipsis;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public BlockStyle getBlockStyle(int index) {
        // Both bounds are checked, so a negative align or one past the end yields null and callers
        // keep their default colours.
        if (index < blockStyles.size() && index >= 0) {
            return blockStyles.get(index);
        }
        return null;
    }

    /**
     * Registers the three built-in names first. Any other current fontName is then loaded through
     * loadFont, so setFontName must run before this for that font to be cached.
     */
    public void loadFonts(final Context context) {
        this.context = context;
        //default
        typefaces.put("Default", null);
        //merriweather, from assets
        Typeface merriw = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");
        typefaces.put("Merriw", merriw);
        //roboto, from assets
        Typeface roboto = Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf");
        typefaces.put("Roboto", roboto);
        //other fonts
        if (!TextUtils.isEmpty(fontName) && !TextUtils.equals(fontName, "Default")
                && !TextUtils.equals(fontName, "Merriw")
                && !TextUtils.equals(fontName, "Roboto")) {
            loadFont(context, fontName);
        }
    }

    /**
     * An empty name or a null context returns without touching the cache. SourceHan is read as
     * .otf and every other custom name as .ttf under the files dir's gnfont folder; a file that
     * fails to load is logged and cached as null.
     */
    public void loadFont(Context context, String name) {
        Typeface font = null;
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (context == null) {
            return;
        }
        boolean isDefault = TextUtils.equals(name, "Default");
        if (!isDefault) {
            if (TextUtils.equals(name, "Merriw")) {
                font = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");
            } else if (TextUtils.equals(name, "Roboto")) {
                font = Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf");
            } else {
                String fontFile = "";
                if (TextUtils.equals(name, "SourceHan")) {
                    fontFile = context.getFilesDir().getAbsolutePath() + "/gnfont/" + name + ".otf";
                } else {
                    fontFile = context.getFilesDir().getAbsolutePath() + "/gnfont/" + name + ".ttf";
                }
                try {
                    font = Typeface.createFromFile(fontFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // The name is stored even when font is null, so containsKey is true but getTypeface still
        // returns null for it.
        typefaces.put(name, font);
    }


    public void drawHeader(Canvas canvas, Page page) {
        if (page == null) {
            return;
        }
        // The title is cut to 90% of the content width, with "..." marking the cut.
        float maxWidth = PageLayouter.getInstance().getContentRect().width() * 0.9f;
        String title = page.getTitle();
        title = truncateText(title, maxWidth);
        float offsetY = pageConfig.topMargin;
        if (pageConfig.hasStatusBarOffset) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // With the status bar offset, the baseline moves down by the ascent (which is
            // negative) so the text top sits at topMargin; for example, topMargin 40 and ascent
            // -12 give a baseline of 52. Without it, topMargin itself is the baseline.
            offsetY = pageConfig.topMargin - fontMetrics.ascent;
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(title, PageLayouter.getInstance().getContentRect().left, offsetY, textPaint);
    }


    /**
     * draw a single line with its block style and selection
     *
     * @param canvas     canvas
     * @param page       page
     * @param item       the line to draw
     */
    public void drawLine(final Canvas canvas, final Page page, PageLayout item) {
        // Single-column items are skipped; every other item is cast to TextLine below.
        if (item == null || page == null || item.isSingleColumn()) {
            return;
        }
        TextLine line = (TextLine) item;
        // Justified first so the glyph x positions read in drawRuns are final.
        line.justify();
        float left = PageLayouter.getInstance().getContentRect().left;
        float right = PageLayouter.getInstance().getContentRect().right;

        TextRun textRun = page.getLineAt(line.lineIndex);
        if (textRun == null) {
            return;
        }
        //apply style to the text paint
        BlockStyle blockStyle = getBlockStyle(textRun.align);
        // Run types 8, 9 and 10 keep the paint's current text style; only their colour is set
        // below.
        if (textRun.type != 8 && textRun.type != 9 && textRun.type != 10) {
            fontHelper.applyTextStyle(page.getPaint(), textRun.type, blockStyle);
        }
        // The theme colour is the base; a block textColor other than -1 overrides it.
        page.getPaint().setColor(theme.textColor);
        int textColor = -1;
        int bgColor = -1;
        if (blockStyle != null) {
            textColor = blockStyle.textColor;
            bgColor = blockStyle.bgColor;
        }
        if (textColor != -1) {
            page.getPaint().setColor(textColor);
        }
        if (bgColor != -1) {
            fillPaint.setColor(bgColor);
            // The background band spans the full content width and the line's height, measured
            // from its top padding, and is drawn before the text so the text stays visible.
            canvas.drawRect(left, line.getTopPadding(), right, line.getTopPadding() + line.getContentHeight(), fillPaint);
        }

        drawRuns(canvas, page, line, false);
        // Selection is drawn after the runs so it lies on top; false selects line mode rather than
        // paragraph mode.
        if (line.selection != null && ReaderConfig.getInstance().isShowSelection()) {
            line.selection.draw(canvas, line, theme, titlePaint, backgroundPaint, false);
        }

    }

    /**
     * In line mode each run's top is getTopPadding(). In paragraph mode the run is bottom-aligned
     * to the footer top, so a run 20 high with a footer top of 300 starts at 280. The baseline is
     * the top minus the ascent.
     */
    public final void drawRuns(Canvas canvas, Page page, TextLine line, boolean isParagraph) {

        for (int i = 0; i < line.glyphs.size(); ++i) {
            Glyph run = line.glyphs.get(i);
            // The highlight flag is recomputed on every draw, so it follows the page's current
            // highlights.
            run.highlighted = page.isHighlighted(run);
            float offsetY = line.getTopPadding();
            if (isParagraph) {
                offsetY = line.getFooterTop() - run.height;
            }
            // Kind 9 glyphs are filled rectangles in the text paint; kind 11 glyphs are bitmaps
            // found by their symbol key, and a missing key or bitmap draws nothing.
            if (run.kind == 9) {
                //solid rectangle in the page paint
                canvas.drawRect(run.x, offsetY,
                        run.getRight(),
                        offsetY + run.height, page.getPaint());
                continue;
            } else if (run.kind == 11) {//asset
                String key = page.getImageKey(run.symbol);
                Bitmap bmp = !TextUtils.isEmpty(key) ? page.getBitmap(key) : null;
                if (bmp != null) {
                    canvas.drawBitmap(bmp, run.x, offsetY, null);
                }
                continue;
            }


            // On scrollable pages, consecutive plain glyphs are drawn as one string. buildText
            // starts at counter[0] and writes the last glyph it used into counter[1]; setting i to
            // that value lets the loop's ++i resume at the next unused glyph.
            if (page.isScrollable() && run.isPlain()) {
                //counter[1] receives the index of the last glyph used
                int[] counter = new int[]{i, i};
                String text = line.buildText(counter);

                i = counter[1];
                // Subtracting the negative ascent turns the run's top into a baseline below it.
                canvas.drawText(text, run.x, offsetY - page.getPaint().getFontMetrics().ascent, page.getPaint());
                if (run.highlighted) {
                    canvas.drawRect(run.x, offsetY + run.height,
                            run.getRight(),
                            offsetY + run.height + pageConfig.borderWidth, highlightPaint);
                }
                continue;
            }
            // Every other glyph is drawn on its own from its own chars.
            char[] data = run.toChars();
            canvas.drawText(data, 0, data.length, run.x, offsetY - page.getPaint().getFontMetrics().ascent, page.getPaint());
            if (run.highlighted) {
                canvas.drawRect(run.x, offsetY + run.height,
                        run.getRight(),
                        offsetY + run.height + pageConfig.borderWidth, highlightPaint);
            }
        }

    }

    /**
     * page number
     *
     * @param canvas canvas
     * @param page   page
     * @param column column
     */
    public void drawPageNumber(Canvas canvas, Page page, final ColumnLayout column) {
        if (page == null || column == null) {
            return;
        }
        // The int addition runs before the string concatenation, so columnIndex 2 of 5 columns
        // prints "3/5".
        String pageNumber = column.columnIndex + 1 + "/" + page.getColumnCount();
        numberPaint.setTextAlign(Paint.Align.RIGHT);
        // Right-aligned at the content's right edge, with the baseline paragraphGap above the view
        // bottom.
        canvas.drawText(pageNumber, PageLayouter.getInstance().getContentRect().right, PageLayouter.getInstance().getHeight() - pageConfig.paragraphGap, numberPaint);
    }


    /**
     * Uses the same align-indexed style lookup as the draw methods, so measured text matches drawn
     * text.
     */
    public void applyStyle(Paint paint, byte type, int align) {
        BlockStyle blockStyle = getBlockStyle(align);
        fontHelper.applyTextStyle(paint, type, blockStyle);
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setTheme(ThemeColors theme) {
        this.theme = theme;
        // Night mode overrides the theme index; outside night mode only theme index 2 gets its own
        // page-number colour.
        if (ReaderConfig.getInstance().isNightMode()) {
            textPaint.setColor(0xffededed);
            numberPaint.setColor(0x4dffffff);
        } else {
            if (ReaderConfig.getInstance().getThemeIndex() != 2) {
                textPaint.setColor(0xff999999);
                numberPaint.setColor(0x80202020);
            } else {
                textPaint.setColor(0xff999999);
                numberPaint.setColor(0x80102802);
            }
        }

    }

    public void setPageConfig(LayoutMetrics pageConfig) {
        this.pageConfig = pageConfig;
        // The header and page number share infoTextSize; titlePaint takes bubbleTextSize and is
        // passed to selection drawing.
        textPaint.setTextSize(pageConfig.infoTextSize);
        numberPaint.setTextSize(this.pageConfig.infoTextSize);
        titlePaint.setTextSize(this.pageConfig.bubbleTextSize);
    }

    public void setFontHelper(TextStyle fontHelper) {
        this.fontHelper = fontHelper;
    }

    public int[] getPaddings(byte type) {
        return this.fontHelper.getPaddings(type);
    }

    public Typeface getTypeface() {
        // Returns null for an empty name, "Default", an unregistered name or one whose load
        // failed.
        if (TextUtils.isEmpty(fontName)) {
            return null;
        }
        if (fontName.equals("Default")) {
            return null;
        }
        if (typefaces.containsKey(fontName)) {
            Typeface typeface = typefaces.get(fontName);
            if (typeface != null) {
                return typeface;
            }
        }
        return null;
    }

    /**
     * Paragraph mode differs from drawLine as follows. The highlight bar is painted in the
     * background colour. Foreground colour comes from theme.applyToPaint for each run type. The
     * background band runs from content top to footer top. Runs are bottom-aligned to the footer.
     */
    public void drawParagraph(Canvas canvas, Page page, final ColumnLayout column) {
        if (page == null || column == null || column.isEmpty()) {
            return;
        }
        highlightPaint.setColor(pageConfig.backgroundColor);
        float left = PageLayouter.getInstance().getContentRect().left;
        float right = PageLayouter.getInstance().getContentRect().right;
        float top = PageLayouter.getInstance().getContentRect().top;
        float bottom = PageLayouter.getInstance().getContentRect().bottom;

        for (PageLayout item : column.items) {
            if (item.isSingleColumn()) {
                continue;
            }
            // Lines whose text run cannot be found are skipped.
            TextLine line = (TextLine) item;
            TextRun textRun = page.getLineAt(line.lineIndex);
            if (textRun == null) {
                continue;
            }

            BlockStyle blockStyle = getBlockStyle(textRun.align);
            if (textRun.type != 8 && textRun.type != 9 && textRun.type != 10) {
                fontHelper.applyTextStyle(page.getPaint(), textRun.type, blockStyle);
            }
            //set foregroundColor
            theme.applyToPaint(page.getPaint(), textRun.type);
            int textColor = -1;
            int bgColor = -1;
            if (blockStyle != null) {
                textColor = blockStyle.textColor;
                bgColor = blockStyle.bgColor;
            }
            if (textColor != -1) {
                page.getPaint().setColor(textColor);
            }
            if (bgColor != -1) {
                fillPaint.setColor(bgColor);
                canvas.drawRect(left, line.getContentTop(), right, line.getFooterTop(), fillPaint);
            }

            drawRuns(canvas, page, line, true);
            if (line.selection != null && ReaderConfig.getInstance().isShowSelection()) {
                line.selection.draw(canvas, line, theme, titlePaint, backgroundPaint, true);
            }
        }

    }

    public int getLetterSpacing() {
        return fontHelper.letterSpacingPx;
    }

    public int getDividerWidth() {
        return pageConfig.dividerWidth;
    }

    public float measureLeft(Paint paint, RectF columnRect, TextRun run) {
        // Placeholder runs start where fontHelper.computeStartX places them inside the column; all
        // other runs start at the column's left edge.
        if (run.isPlaceholder()) {
            return fontHelper.computeStartX(paint, columnRect);
        }
        return columnRect.left;
    }
}
