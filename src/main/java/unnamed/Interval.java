package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;

/**
 * A range of item indices (a = start, b = end, both included) that a lazy list composes beyond
 * its visible items while ComposeHelpers.visitAncestors searches them. served is foundation's own
 * LazyLayoutBeyondBoundsInfo.Interval for it while it is in the list's IntervalList.
 */
public final class Interval {

    public final int a;
    public final int b;
    public LazyLayoutBeyondBoundsInfo.Interval served;

    public Interval(int start, int end) {
        this.a = start;
        this.b = end;
    }
}
