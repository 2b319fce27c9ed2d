package unnamed;

import android.media.MediaPlayer;

/**
 * When a recording has played to its end: frees its player and runs onComplete (the list then
 * shows that nothing plays).
 */
public final class ClipCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;
    public final ChannelSource onComplete;

    public ClipCompletionListener(MediaPlayer player, ChannelSource onComplete) {
        this.player = player;
        this.onComplete = onComplete;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.player.release();
        this.onComplete.invoke();
    }
}
