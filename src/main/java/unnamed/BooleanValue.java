package unnamed;

/**
 * An annotation argument holding a boolean value (kotlin-metadata's
 * KmAnnotationArgument.BooleanValue).
 */
public final class BooleanValue extends KmAnnotationArgument {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BooleanValue && Boolean.compare(this.value, ((BooleanValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "BooleanValue(value=" + String.valueOf(this.value) + ")";
    }
}
