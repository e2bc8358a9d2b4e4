package clickdefaults;

import android.view.View;

import com.cynonor.meganovel.listener.GNClickListener;

/**
 * Default handlers of GNClickListener's callbacks for screens that do not react to them: a click
 * the screen does not handle is left alone.
 */
public final class ClickListenerDefaults {

    private ClickListenerDefaults() {
    }

    public static void onSourceClick(GNClickListener listener, View v, int sourceType, int sourcePos) {
    }

    public static void onViewClick(GNClickListener listener, View v) {
    }

    public static void onBookClick(GNClickListener listener, View v, Object book) {
    }

    public static void onChapterClick(GNClickListener listener, View v, String chapterId) {
    }

    public static void onSourceTypeClick(GNClickListener listener, View v, int sourceType) {
    }
}
