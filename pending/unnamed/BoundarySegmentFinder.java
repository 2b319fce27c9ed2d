package unnamed;

import android.text.SegmentFinder;

/**
 * Adapts a BoundaryIterator to the platform SegmentFinder. Each query is passed straight through
 * with the same offset.
 */
public final class BoundarySegmentFinder extends SegmentFinder {
    public final BoundaryIterator breaker;

    public BoundarySegmentFinder(BoundaryIterator breaker) {
        this.breaker = breaker;
        super();
    }

    public int nextEndBoundary(int offset) {
        return this.breaker.nextEnd(offset);
    }

    public int nextStartBoundary(int offset) {
        return this.breaker.nextStart(offset);
    }

    public int previousEndBoundary(int offset) {
        return this.breaker.previousEnd(offset);
    }

    public int previousStartBoundary(int offset) {
        return this.breaker.previousStart(offset);
    }
}
