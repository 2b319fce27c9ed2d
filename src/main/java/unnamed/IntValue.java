package unnamed;

/**
 * An annotation argument holding an int value (kotlin-metadata's KmAnnotationArgument.IntValue).
 */
public final class IntValue extends KmAnnotationArgument {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof IntValue && Integer.compare(this.value, ((IntValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "IntValue(value=" + String.valueOf(this.value) + ")";
    }
}
