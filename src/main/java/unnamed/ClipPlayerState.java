package unnamed;

import android.media.MediaPlayer;

/**
 * The recordings list's player: the MediaPlayer playing a recording now, or null. Only one clip
 * plays at a time; stop ends and frees it.
 */
public final class ClipPlayerState implements SoundPlayer {
    public MediaPlayer player;

    /** Stops the clip playing now, if any, and frees its player. */
    @Override
    public final void stop() {
        MediaPlayer current = this.player;
        this.player = null;
        if (current == null) {
            return;
        }
        try {
            current.stop();
        } catch (IllegalStateException e) {
            // already finished (and freed by ClipCompletionListener) or never started
        }
        current.release();
    }
}
