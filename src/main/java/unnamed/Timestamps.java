package unnamed;

/**
 * R8's leftover read of kotlinx-datetime's Instant companion before a conversion (SortComparator 6
 * reads EPOCH and drops it); nothing else uses it.
 */
public final class Timestamps {
    public static final int EPOCH = 0;

    private Timestamps() {
    }
}
