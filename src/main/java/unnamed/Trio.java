package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder of three untyped values (kotlin's Triple as the files see it); triples with
 * equal parts are equal.
 */
public final class Trio {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Trio)) {
            return false;
        }
        Trio trio = (Trio) other;
        return Intrinsics.areEqual(this.first, trio.first) && Intrinsics.areEqual(this.second, trio.second)
                && Intrinsics.areEqual(this.third, trio.third);
    }

    @Override
    public final int hashCode() {
        return new kotlin.Triple(this.first, this.second, this.third).hashCode();
    }

    @Override
    public final String toString() {
        return new kotlin.Triple(this.first, this.second, this.third).toString();
    }
}
