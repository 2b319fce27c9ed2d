package unnamed;

/**
 * An animation over vectors (Compose animation-core's VectorizedAnimationSpec): how long it runs
 * from an initial to a target value with an initial velocity, and its value and velocity at a
 * play time in nanoseconds.
 */
public interface SeekableSink {
    boolean isInfinite();

    /** getDurationNanos(initialValue, targetValue, initialVelocity). */
    long duration(te initialValue, te targetValue, te initialVelocity);

    /** getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity). */
    te valueAt(long playTimeNanos, te initialValue, te targetValue, te initialVelocity);

    /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity). */
    te velocityAt(long playTimeNanos, te initialValue, te targetValue, te initialVelocity);
}
