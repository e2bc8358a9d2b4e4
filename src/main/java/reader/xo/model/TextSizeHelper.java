package reader.xo.model;

import android.content.Context;

public class TextSizeHelper {

    /**
     * Get the font size used in reader, scaled by the rounded screen density.
     */
    public static int getFontSizeForReader(Context context, int size) {
        // Density is rounded to a whole number first. For example, 2.625 becomes 3, so size 16
        // gives 48.
        float realSize = 0.5f + size * getDpDensity(context);
        return (int) realSize;
    }

    private static int getDpDensity(Context context) {
        return (int) (0.5f + context.getResources().getDisplayMetrics().density);
    }

    /**
     * Get the font size used in user interface.
     */
    public static int getFontSizeForUI(Context context, int size) {
        return size * 3;
    }

}
