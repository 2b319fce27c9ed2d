package unnamed;

/**
 * An annotation argument holding a byte value (kotlin-metadata's KmAnnotationArgument.ByteValue).
 */
public final class ByteValue extends KmAnnotationArgument {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ByteValue && Byte.compare(this.value, ((ByteValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ByteValue(value=" + String.valueOf(this.value) + ")";
    }
}
