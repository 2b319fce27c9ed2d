package unnamed;

/**
 * A {@link Sample} as compose ui's MotionEvent adapter (TouchTracker) builds it from a MotionEvent's
 * history: time, position, pinch scale factor, swipe offset, original event position.
 */
public final class HistoricalSample extends Sample {
    public HistoricalSample(long uptimeMillis, long position, float scaleFactor, long panOffset, long originalEventPosition) {
        super(uptimeMillis, position, scaleFactor, panOffset, originalEventPosition);
    }
}
