package scroll;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Scroll-state reaction of the store pages: image loading pauses while a list flings and resumes
 * once it is dragged or comes to rest.
 */
public final class ScrollStateHandler {

    private ScrollStateHandler() {
    }

    public static void onScrollStateChanged(Activity activity, int scrollState) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(activity).pauseRequests();
        } else {
            Glide.with(activity).resumeRequests();
        }
    }
}
