package unnamed;

/**
 * An annotation argument holding a short value (kotlin-metadata's
 * KmAnnotationArgument.ShortValue).
 */
public final class ShortValue extends KmAnnotationArgument {
    public final short value;

    public ShortValue(short value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ShortValue && Short.compare(this.value, ((ShortValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ShortValue(value=" + String.valueOf(this.value) + ")";
    }
}
