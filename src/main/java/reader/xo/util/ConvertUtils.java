/*
 * Turns dp and sp into whole pixels with the display's density and scaled density, rounding to
 * nearest: 10 dp at density 2.75 gives 28 px.
 */
package reader.xo.util;

import android.content.Context;

public class ConvertUtils {

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
}
