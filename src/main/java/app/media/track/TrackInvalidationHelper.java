package app.media.track;

import io.bidmachine.media3.exoplayer.Renderer;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;

/**
 * No-op default hook for {@link TrackSelector.InvalidationListener}.
 */
public final class TrackInvalidationHelper {

    /** Does nothing for the given renderer. */
    public static void registerInvalidation(TrackSelector.InvalidationListener listener,
                                            Renderer renderer) {
    }
}
