/*
 * Computes one set of pixel sizes, paddings and colours for the reader page from the context and
 * the view's width and height, all at construction time. Most values are final, but the paddings,
 * contentTop and tipSpacing stay mutable because they are adjusted when HwUtils.hasNotchInScreen
 * reports true. Landscape and portrait are adjusted differently. hasNotch records only the
 * portrait case, so drawing code can tell that the top was pushed down by the status-bar height.
 */
package com.cynonor.meganovel.view.readerBg;

import android.content.Context;

import reader.xo.util.ConvertUtils;
import reader.xo.util.HwUtils;

public class FixedStyle {
    // font
    public final int captionSize;
    public final int bodyTextSize;

    public final int iconSize;
    public final int indentWidth;
    public final int cornerSize;
    public final int smallSpacing;
    public final int strokeWidth;
    public final int hairline;

    // content margin
    public int contentTop;
    public int tipSpacing;
    public int paddingTop;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;

    public int thinSpacing;
    public final int dividerWidth;
    public final int maskColor;
    public final int accentColor;
    public final int textColor;

    public boolean hasNotch;

    /**
     * w and h only choose between landscape (w > h) and portrait, so a square or zero-sized view
     * counts as portrait. The defaults are assigned before the notch check, so that branch adjusts
     * the default paddings rather than zero.
     */
    public FixedStyle(Context context, final int w, final int h) {
        captionSize = ConvertUtils.dp2px(context, 12);
        bodyTextSize = ConvertUtils.dp2px(context, 13);
        thinSpacing = ConvertUtils.dp2px(context, 1.5f);

        contentTop = ConvertUtils.dp2px(context, 20);
        tipSpacing = ConvertUtils.dp2px(context, 10);

        // default padding
        paddingTop = ConvertUtils.dp2px(context, 50);
        paddingBottom = ConvertUtils.dp2px(context, 50);
        paddingLeft = ConvertUtils.dp2px(context, 24);
        paddingRight = ConvertUtils.dp2px(context, 24);

        if (HwUtils.hasNotchInScreen(context)) {
            // landscape widens the side padding, portrait moves the content below the status bar
            int offset = HwUtils.getStatusBarHeight(context);
            if (w > h) {
                // Math.max keeps the larger of the default side padding and the status-bar height,
                // so a short status bar never reduces the padding below its default.
                paddingLeft = Math.max(paddingLeft, offset);
                paddingRight = Math.max(paddingRight, offset);
            } else {
                hasNotch = true;
                // The top is increased by the full status-bar height, not maxed. For example, a
                // 150 px default top plus a 72 px offset gives 222 px, and contentTop moves down
                // by the same 72 px.
                paddingTop = paddingTop + offset;
                paddingBottom = Math.max(paddingBottom, offset);
                contentTop = contentTop + offset;
                // tipSpacing follows the possibly enlarged bottom padding. For example, a 150 px
                // bottom gives (int) (150 / 3f) = 50 px.
                tipSpacing = (int) (paddingBottom / 3f);
            }
        }

        strokeWidth = ConvertUtils.dp2px(context, 1);
        indentWidth = ConvertUtils.dp2px(context, 20);
        iconSize = ConvertUtils.dp2px(context, 9);
        smallSpacing = ConvertUtils.dp2px(context, 5);
        hairline = ConvertUtils.dp2px(context, 0.5f);
        dividerWidth = ConvertUtils.dp2px(context, 1);
        cornerSize = ConvertUtils.dp2px(context, 9);
        maskColor = 0x500058BF;
        accentColor = 0xFF1379D6;
        textColor = 0xFF3EB0FF;
    }
}
