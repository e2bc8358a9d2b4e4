/*
 * Holds the reader's text size and spacing settings and applies them to a Paint. create calls the
 * constructor and then applySize. The constructor alone leaves textSizePx and the spacing fields
 * at zero, so applySize must run before applyTextStyle or computeStartX give useful values. A
 * block's font size comes from its style's percentage when set, otherwise from a per-type scale
 * factor.
 */
package reader.xo.layout;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import reader.xo.render.BlockStyle;
import reader.xo.render.PageRenderer;
import reader.xo.util.ConvertUtils;

public class TextStyle {
    //字体大小, 行间距, 段间距
    public int textSizeSp;
    public int textSizePx;
    public float lineSpacingMul;
    public float lineSpacingAdd;
    public int letterSpacingPx;
    // 单位：字
    public float paragraphSpacing;
    public int layoutStyle;

    public int paddingTop;
    public int paddingBottom;

    public final Context context;

    public static TextStyle create(Context context, int textSizeSp, int layoutStyle, int paddingTop, int paddingBottom) {
        TextStyle ts = new TextStyle(context, layoutStyle, paddingTop, paddingBottom);
        ts.applySize(context, textSizeSp);
        return ts;
    }

    public TextStyle(Context context, int layoutStyle, int paddingTop, int paddingBottom) {
        this.context = context;
        this.layoutStyle = layoutStyle;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    /**
     * 按样式缩放字号
     */
    public static float scaleByStyle(float fontSize, byte type) {
        // Types not listed keep the base size. For example, 16 px becomes 32 with type 2 and 12
        // with type 7.
        switch (type) {
            case 1:
                return fontSize * 1.2f;
            case 2:
                return fontSize * 2f;
            case 3:
                return fontSize * 1.5f;
            case 4:
                return fontSize * 1.17f;
            case 5:
                return fontSize * 1.12f;
            case 6:
                return fontSize * 0.83f;
            case 7:
                return fontSize * 0.75f;
            case 11:
                return fontSize * 1.5f;
            case 12:
                return fontSize * 0.8f;
            case 13:
                return fontSize * 1.1f;
        }
        return fontSize;
    }

    public float measureSpaceWidth(Paint textPaint) {
        return textPaint.measureText(new char[]{' '}, 0, 1);
    }

    //段首缩进位置
    public float computeStartX(Paint paint, RectF columnRect) {
        // The indent is paragraphSpacing space widths of the given paint. With layoutStyle 3
        // (paragraphSpacing 2) and a 10 px space, text starts 20 px right of columnRect.left; the
        // other layout styles give no indent.
        return columnRect.left + measureSpaceWidth(paint) * paragraphSpacing;
    }

    /**
     * letterSpacingPx is reset to 0 on every call. layoutStyle 1, 2 and 3 pick their own spacing,
     * and any other value takes the default branch.
     */
    public void applySize(Context context, int textSizeSp) {
        this.textSizeSp = textSizeSp;
        textSizePx = ConvertUtils.sp2px(context, textSizeSp);
        this.letterSpacingPx = 0;
        switch (layoutStyle) {
            case 1:
                lineSpacingMul = 0.5f;
                lineSpacingAdd = 1f; //行间距
                paragraphSpacing = 0f; //段间距
                break;
            case 2:
                lineSpacingMul = 0.7f;
                lineSpacingAdd = 1.2f;
                paragraphSpacing = 0f; //段间距
                break;
            case 3:
                lineSpacingMul = 0.5f;
                lineSpacingAdd = 1f;
                paragraphSpacing = 2f;
                break;
            default:
                lineSpacingMul = 0.3f;
                lineSpacingAdd = 0.8f;
                paragraphSpacing = 0f;
                break;
        }
    }

    /**
     * Text Apply
     */
    public void applyTextStyle(Paint textPaint, byte styleId, BlockStyle baseStyle) {
        float fontSize;
        // 使用设置调节字号，否则按样式比例处理
        if (baseStyle != null && baseStyle.textSizePercent!=-1) {
            fontSize = textSizePx * baseStyle.textSizePercent/100f;
        } else {
            fontSize = scaleByStyle(textSizePx, styleId);
        }
        textPaint.setTextSize(fontSize);
        //是否加粗
        if (styleId == 0 || styleId==12) {
            textPaint.setFakeBoldText(false);
        } else {
            textPaint.setFakeBoldText(true);
        }
        Typeface typeface = PageRenderer.getInstance().getTypeface();
        // When PageRenderer has no typeface, the paint keeps whatever typeface it already had.
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
    }

    /**
     * 文本通用边距
     */
    public int[] getPaddings(byte kind) {
        // The first entry is dp2px of paddingBottom minus paddingTop, the second dp2px of
        // paddingTop, so both fields are treated as dp here.
        return new int[]{
                ConvertUtils.dp2px(context, paddingBottom - paddingTop),
                ConvertUtils.dp2px(context, paddingTop)
        };
    }
}
