package unnamed;

/**
 * An annotation argument holding a long value (kotlin-metadata's KmAnnotationArgument.LongValue).
 */
public final class LongValue extends KmAnnotationArgument {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LongValue && Long.compare(this.value, ((LongValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "LongValue(value=" + String.valueOf(this.value) + ")";
    }
}
