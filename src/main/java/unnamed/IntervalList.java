package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;

/**
 * Foundation's LazyLayoutBeyondBoundsInfo (the intervals a lazy list composes beyond its visible
 * items) as ComposeHelpers.visitAncestors uses it: a is the list itself (the decompiled code
 * reaches the interval vector through it), b(interval) adds an interval and
 * j(interval) removes it, each handing to the info's own addInterval/removeInterval.
 */
public final class IntervalList {

    public final LazyLayoutBeyondBoundsInfo info;
    public final IntervalList a = this;

    public IntervalList(LazyLayoutBeyondBoundsInfo info) {
        this.info = info;
    }

    public void b(Interval interval) {
        interval.served = this.info.addInterval(interval.a, interval.b);
    }

    public void j(Interval interval) {
        if (interval.served != null) {
            this.info.removeInterval(interval.served);
            interval.served = null;
        }
    }
}
