package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.Pair as its callers see it (fields first and second): a data pair that is equal to
 * another pair with equal parts, so it can key a map or a set.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair that = (ValuePair) other;
        return Intrinsics.areEqual(this.first, that.first) && Intrinsics.areEqual(this.second, that.second);
    }

    @Override
    public final int hashCode() {
        int result = this.first == null ? 0 : this.first.hashCode();
        return result * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    /** The form kotlin.Pair prints: "(first, second)". */
    @Override
    public final String toString() {
        return new kotlin.Pair(this.first, this.second).toString();
    }
}
