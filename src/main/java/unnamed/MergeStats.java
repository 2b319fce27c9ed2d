/*
 * Immutable statistic that merges two instances into a new one.
 */
package unnamed;


public final class MergeStats {

    public final long value;
    public final long peak;
    public final boolean flagged;

    public MergeStats(long value, long peak, boolean flagged) {
        this.value = value;
        this.peak = peak;
        this.flagged = flagged;
    }

    public final MergeStats merge(MergeStats mergeStats) {
        // Sums value via OffsetMath.plus, takes the larger peak and ORs flagged. For example, (3,
        // 5, false) merged with (4, 2, true) has peak 5 and flagged true.
        return new MergeStats(OffsetMath.plus(this.value, mergeStats.value), Math.max(this.peak, mergeStats.peak), this.flagged || mergeStats.flagged);
    }
}
