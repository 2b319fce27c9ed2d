/*
 * Abstract bound that wraps another RangeBound. replaceZone defers to withZone, and both
 * setReversed and withZone return this when nothing would change.
 */
package unnamed;

public abstract class DelegatingCalendar extends TypeBase {
    public final RangeBound delegate;

    public DelegatingCalendar(RangeBound delegate) {
        this.delegate = delegate;
    }

    @Override
    public final UnwrappedBound replaceZone(Component zone) {
        return withZone(zone);
    }

    @Override
    public final RangeBound getDelegate() {
        return this.delegate;
    }

    @Override
    public final RangeBound setReversed(boolean reversed) {
        if (reversed == isReversed()) {
            return this;
        }
        // The delegate is reversed, then this bound's zone is reapplied so the result keeps it.
        return this.delegate.setReversed(reversed).withZone(getZone());
    }

    @Override
    public final RangeBound withZone(Component zone) {
        // This compares identity, so an equal but distinct zone object still gets a new
        // ZonedBound.
        if (zone == getZone()) {
            return this;
        }
        return new ZonedBound(this, zone);
    }
}
