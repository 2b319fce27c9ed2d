package unnamed;

/**
 * One historical pointer position batched into a pointer change (Compose's HistoricalChange): the
 * time it was sampled and the packed position; from a MotionEvent's history (TouchTracker) also the
 * pinch scale factor (1 when none), the two-finger swipe offset (packed, 0 when none) and the
 * position as the event reported it (originalEventPosition, packed).
 */
public class Sample {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long originalEventPosition;

    public Sample(long uptimeMillis, long position) {
        this(uptimeMillis, position, 1.0F, 0L, 0L);
    }

    public Sample(long uptimeMillis, long position, float scaleFactor, long panOffset, long originalEventPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.originalEventPosition = originalEventPosition;
    }
}
