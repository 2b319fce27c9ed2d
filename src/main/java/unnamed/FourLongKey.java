/*
 * Immutable key of four longs with value equality. Two keys are equal only when all four fields
 * match, and the hash mixes all four, so equal keys hash alike.
 */
package unnamed;

public final class FourLongKey {
    public final long first;

    public final long second;

    public final long third;

    public final long fourth;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof FourLongKey)) return false;
        FourLongKey key = (FourLongKey) other;
        int marker = KeyConstants.marker;
        // Each field pair is compared through LongValues.areEqual, and the first mismatch returns
        // false.
        if (!LongValues.areEqual(this.first, key.first) || !LongValues.areEqual(this.second, key.second) || !LongValues.areEqual(this.third, key.third) || !LongValues.areEqual(this.fourth, key.fourth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = KeyConstants.marker;
        // Fields are folded in order: first is scaled by 31, second and third pass through
        // Formatter.hashLong with multiplier 31, and fourth is added last.
        int hash = Long.hashCode(this.first) * 31;
        int secondHash = Formatter.hashLong(this.second, hash, 31);
        int thirdHash = Formatter.hashLong(this.third, secondHash, 31);
        return Long.hashCode(this.fourth) + thirdHash;
    }

    public FourLongKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
