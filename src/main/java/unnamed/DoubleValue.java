package unnamed;

/**
 * An annotation argument holding a double value (kotlin-metadata's
 * KmAnnotationArgument.DoubleValue).
 */
public final class DoubleValue extends KmAnnotationArgument {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DoubleValue && Double.compare(this.value, ((DoubleValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DoubleValue(value=" + String.valueOf(this.value) + ")";
    }
}
