package unnamed;

/**
 * One point where the audio output's frame position and the monotonic clock (System.nanoTime)
 * are known together; frames after it play at framePosition + (t - nanoTime) * rate / 1e9.
 */
public final class TimeAnchor {
    public final long framePosition;
    public final long nanoTime;

    public TimeAnchor(long framePosition, long nanoTime) {
        this.framePosition = framePosition;
        this.nanoTime = nanoTime;
    }
}
