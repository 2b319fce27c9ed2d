package unnamed;

/**
 * A player a screen stops when it leaves the composition (TaskRunner's DisposableEffect hands it to
 * ClickHandler kind 14, whose dispose stops it): the recordings list's ClipPlayerState.
 */
public interface SoundPlayer {
    /** Stops whatever plays now, if anything, and frees it. */
    void stop();
}
