package unnamed;

/**
 * An annotation argument holding a float value (kotlin-metadata's
 * KmAnnotationArgument.FloatValue).
 */
public final class FloatValue extends KmAnnotationArgument {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FloatValue && Float.compare(this.value, ((FloatValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "FloatValue(value=" + String.valueOf(this.value) + ")";
    }
}
