/*
 * Static hooks that take an ExoTrackSelection and have no effect: the three void methods have
 * empty bodies, and the chunk query returns a fixed false.
 */
package app.media.track;

import io.bidmachine.media3.exoplayer.source.chunk.Chunk;
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

/**
 * No-op default hooks for {@link ExoTrackSelection}.
 */
public final class TrackSelectionHelper {

    /**
     * The selection is never read, so a null argument passes through without effect.
     */
    public static void onSelectionChanged(ExoTrackSelection selection) {
    }

    public static void setSelectionActive(ExoTrackSelection selection, boolean active) {
    }

    public static void onSelectionReset(ExoTrackSelection selection) {
    }

    /** Never cancels the loading chunk. */
    public static boolean shouldCancelChunk(
            ExoTrackSelection selection, long loadPositionUs, Chunk loadingChunk,
            List queue) {
        return false;
    }
}
