/*
 * Converts fixed dp sizes to pixels for this display and shifts the page paddings clear of the
 * status bar. The shift depends on whether HwUtils reports a notch and, with a notch, on
 * orientation, judged as pageWidth > pageHeight. Everything is computed once in the constructor,
 * and the padding-related fields stay non-final.
 */
package reader.xo.layout;

import android.content.Context;

import reader.xo.util.ConvertUtils;
import reader.xo.util.HwUtils;

public class LayoutMetrics {
    public final int infoTextSize; // header title and page number text size
    public final int lineGap;

    public final int bubbleTextSize;
    public final int shadowColor;

    public final int strokeWidth; //线宽
    public final int iconSize;

    public final int borderWidth;
    public final int indicatorWidth;
    public final int indicatorHeight;

    public final int hairlineWidth;
    public final int textColor;
    public final int backgroundColor;

    public int topMargin;
    public int paddingTop;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;

    public int paragraphGap;
    public boolean hasStatusBarOffset;

    public int dividerWidth;

    public LayoutMetrics(Context context, int pageWidth, int pageHeight) {
        infoTextSize = ConvertUtils.dp2px(context, 12);
        lineGap = ConvertUtils.dp2px(context, 13);
        dividerWidth = ConvertUtils.dp2px(context, 1.5f);
        topMargin = ConvertUtils.dp2px(context, 20);
        paragraphGap = ConvertUtils.dp2px(context, 10);
        paddingTop = ConvertUtils.dp2px(context, 50);
        paddingBottom = ConvertUtils.dp2px(context, 50);
        paddingLeft = ConvertUtils.dp2px(context, 24);
        paddingRight = ConvertUtils.dp2px(context, 24);

        // In landscape with a notch, both side paddings are widened to at least the status bar
        // height and hasStatusBarOffset stays false. In portrait, the top is pushed down by that
        // height.
        if (HwUtils.hasNotchInScreen(context)) {
            int statusBarHeight = HwUtils.getStatusBarHeight(context);
            if (pageWidth > pageHeight) {
                //横屏
                paddingLeft = Math.max(paddingLeft, statusBarHeight);
                paddingRight = Math.max(paddingRight, statusBarHeight);
            } else {
                //竖屏
                hasStatusBarOffset=true;
                //整体下移不遮挡刘海
                paddingTop += statusBarHeight;
                paddingBottom = Math.max(paddingBottom, statusBarHeight);
                topMargin += statusBarHeight;
                paragraphGap = (int)(paddingBottom/3f);
            }
        } else {
            // With no notch, a 25 dp status bar is assumed and the downward shift applies in
            // either orientation.
            int statusBarHeight = ConvertUtils.dp2px(context, 25);
            hasStatusBarOffset=true;
            //无刘海时按默认状态栏高度下移
            paddingTop += statusBarHeight;
            paddingBottom = Math.max(paddingBottom, statusBarHeight);
            topMargin += statusBarHeight;
            // The paragraph gap is a third of the final bottom padding. At 2 px per dp: paddingTop
            // = 100 + 50 = 150, paddingBottom = max(100, 50) = 100, paragraphGap = (int)(100/3f) =
            // 33.
            paragraphGap = (int)(paddingBottom/3f);
        }

        strokeWidth = ConvertUtils.dp2px(context, 1);
        iconSize = ConvertUtils.dp2px(context, 20);
        indicatorWidth = ConvertUtils.dp2px(context, 9);
        indicatorHeight = ConvertUtils.dp2px(context, 5);
        hairlineWidth = ConvertUtils.dp2px(context, 0.5f);
        borderWidth = ConvertUtils.dp2px(context, 1);

        bubbleTextSize = ConvertUtils.dp2px(context, 9);
        shadowColor = 0x500058BF;
        textColor = 0xff1379D6;
        backgroundColor = 0xff3EB0FF;
    }
}
