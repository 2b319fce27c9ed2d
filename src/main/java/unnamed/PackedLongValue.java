package unnamed;

/**
 * A boxed packed long (an offset or a size packed into one long), as returned by lambdas and
 * held in states.
 */
public final class PackedLongValue {

    public final long value;

    public PackedLongValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedLongValue && this.value == ((PackedLongValue) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
