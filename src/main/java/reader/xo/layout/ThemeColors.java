/*
 * Holds four ARGB colors chosen by an integer theme id. create builds the object and fills the
 * colors at once. Ids 1, 2, 3 and any unknown id read background and text from color resources,
 * while ids 10 to 14 use fixed values; line and hint colors always come from literals.
 * applyToPaint copies only the text color.
 */
package reader.xo.layout;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;

import reader.xo.R;

public class ThemeColors {

    public int backgroundColor;

    public int textColor;

    public int lineColor;

    public int hintColor;

    public int themeId;

    /**
     * Stores only the id; all four colors stay 0 until applyTheme runs with a Context.
     */
    public ThemeColors(int themeId) {
        this.themeId = themeId;
    }

    public static ThemeColors create(Context context, int theme) {
        ThemeColors result = new ThemeColors(theme);
        result.applyTheme(context);
        return result;
    }

    public void applyTheme(Context context) {
        // Ids outside 1–3 and 10–14, including 0 and negative values, take the default branch with
        // the resource pair bg0/text0.
        switch (themeId) {
            case 1:
                backgroundColor = resolveColor(context, R.color.xo_color_bg1);
                textColor = resolveColor(context, R.color.xo_color_text1);
                lineColor = 0xffe3e3e3;
                hintColor = 0xff7b7b7b;
                break;
            case 2:
                backgroundColor = resolveColor(context, R.color.xo_color_bg2);
                textColor = resolveColor(context, R.color.xo_color_text2);
                lineColor = 0xffe3e3e3;
                hintColor = 0xff7b7b7b;
                break;
            case 3:
                backgroundColor = resolveColor(context, R.color.xo_color_bg3);
                textColor = resolveColor(context, R.color.xo_color_text3);
                lineColor = 0xff878787;
                hintColor = 0xffe6e6e6;
                break;
            case 10:
                backgroundColor = 0xffefefef;
                textColor = 0xff222222;
                lineColor = 0xff878787;
                hintColor = 0xffe6e6e6;
                break;
            case 11:
                backgroundColor = 0xffe5f1e1;
                textColor = 0xff222222;
                lineColor = 0xff878787;
                hintColor = 0xffe6e6e6;
                break;
            case 12:
                backgroundColor = 0xfffcf1e2;
                textColor = 0xff222222;
                lineColor = 0xff878787;
                hintColor = 0xffe6e6e6;
                break;
            case 13:
                backgroundColor = 0xfff6ded4;
                textColor = 0xff222222;
                lineColor = 0xff878787;
                hintColor = 0xffe6e6e6;
                break;
            case 14:
                backgroundColor = 0xff141414;
                textColor = 0xff666666;
                lineColor = 0xff878787;
                hintColor = 0xffe6e6e6;
                break;
            default:
                backgroundColor = resolveColor(context, R.color.xo_color_bg0);
                textColor = resolveColor(context, R.color.xo_color_text0);
                lineColor = 0xffe3e3e3;
                hintColor = 0xff7b7b7b;
                break;
        }
    }

    /**
     * The style byte is not read; every style gets the same text color.
     */
    public void applyToPaint(Paint paint, byte style) {
        paint.setColor(textColor);
    }

    public static final int resolveColor(Context context, int resId) {
        // Context.getColor exists from API 23 (M) on; older releases fall back to
        // Resources.getColor, which is deprecated from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(resId);
        } else {
            return context.getResources().getColor(resId);
        }
    }
}
