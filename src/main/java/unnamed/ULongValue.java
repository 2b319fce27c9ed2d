package unnamed;

/**
 * An annotation argument holding an unsigned long value (kotlin-metadata's
 * KmAnnotationArgument.ULongValue), kept as the same bits in a signed long.
 */
public final class ULongValue extends KmAnnotationArgument {
    public final long value;

    public ULongValue(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ULongValue && Long.compare(this.value, ((ULongValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ULongValue(value=" + Long.toUnsignedString(this.value) + ")";
    }
}
