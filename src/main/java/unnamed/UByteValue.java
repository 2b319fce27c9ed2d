package unnamed;

/**
 * An annotation argument holding an unsigned byte value (kotlin-metadata's
 * KmAnnotationArgument.UByteValue), kept as the same bits in a signed byte.
 */
public final class UByteValue extends KmAnnotationArgument {
    public final byte value;

    public UByteValue(byte value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UByteValue && Byte.compare(this.value, ((UByteValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "UByteValue(value=" + Integer.toString(Byte.toUnsignedInt(this.value)) + ")";
    }
}
