package unnamed;

/**
 * An animation of fixed length (Compose animation-core's VectorizedDurationBasedAnimationSpec):
 * it starts after getDelay() milliseconds and then runs for getDuration() milliseconds.
 */
public interface TimedSource extends SeekableSink {
    /** delayMillis. */
    int getDelay();

    /** durationMillis. */
    int getDuration();
}
