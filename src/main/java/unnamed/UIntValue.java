package unnamed;

/**
 * An annotation argument holding an unsigned int value (kotlin-metadata's
 * KmAnnotationArgument.UIntValue), kept as the same bits in a signed int.
 */
public final class UIntValue extends KmAnnotationArgument {
    public final int value;

    public UIntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UIntValue && Integer.compare(this.value, ((UIntValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "UIntValue(value=" + Integer.toUnsignedString(this.value) + ")";
    }
}
