package unnamed;

import android.text.SegmentFinder;

/**
 * Adapts Compose's SegmentFinder to the platform SegmentFinder. Each query is passed straight through
 * with the same offset.
 */
public final class BoundarySegmentFinder extends SegmentFinder {
    public final androidx.compose.ui.text.android.selection.SegmentFinder breaker;

    public BoundarySegmentFinder(androidx.compose.ui.text.android.selection.SegmentFinder breaker) {
        super();
        this.breaker = breaker;
    }

    public int nextEndBoundary(int offset) {
        return this.breaker.nextEndBoundary(offset);
    }

    public int nextStartBoundary(int offset) {
        return this.breaker.nextStartBoundary(offset);
    }

    public int previousEndBoundary(int offset) {
        return this.breaker.previousEndBoundary(offset);
    }

    public int previousStartBoundary(int offset) {
        return this.breaker.previousStartBoundary(offset);
    }
}
