package unnamed;

/**
 * An annotation argument holding an unsigned short value (kotlin-metadata's
 * KmAnnotationArgument.UShortValue), kept as the same bits in a signed short.
 */
public final class UShortValue extends KmAnnotationArgument {
    public final short value;

    public UShortValue(short value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UShortValue && Short.compare(this.value, ((UShortValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "UShortValue(value=" + Integer.toString(Short.toUnsignedInt(this.value)) + ")";
    }
}
