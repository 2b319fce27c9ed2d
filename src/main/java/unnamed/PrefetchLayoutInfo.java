package unnamed;

/**
 * A lazy list's last measure result as Typeface2.schedulePrefetch reads it: the child constraints
 * (packed Constraints value) items are premeasured with. No caller in the app builds a PrefetchState, so the prefetch copy in Typeface2.schedulePrefetch is never reached.
 */
public final class PrefetchLayoutInfo {
    public final long constraints;

    public PrefetchLayoutInfo(long constraints) {
        this.constraints = constraints;
    }
}
