package unnamed;

/**
 * A boxed packed long (two 32-bit halves, as in IntOffset or IntSize), as held in states and
 * animation values, with the equality of two packed values.
 */
public final class PackedLong {

    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }

    /** Two packed values are equal exactly when their bits are. */
    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean a(long a, long b) {
        return equal(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedLong && this.value == ((PackedLong) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
