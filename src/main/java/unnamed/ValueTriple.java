package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.Triple as its callers see it (fields first, second and third): a data triple that is
 * equal to another triple with equal parts.
 */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        ValueTriple that = (ValueTriple) other;
        return Intrinsics.areEqual(this.first, that.first) && Intrinsics.areEqual(this.second, that.second)
                && Intrinsics.areEqual(this.third, that.third);
    }

    @Override
    public final int hashCode() {
        int result = this.first == null ? 0 : this.first.hashCode();
        result = result * 31 + (this.second == null ? 0 : this.second.hashCode());
        return result * 31 + (this.third == null ? 0 : this.third.hashCode());
    }

    /** The form kotlin.Triple prints: "(first, second, third)". */
    @Override
    public final String toString() {
        return new kotlin.Triple(this.first, this.second, this.third).toString();
    }
}
