package unnamed;

/**
 * An annotation argument holding a string (kotlin-metadata's KmAnnotationArgument.StringValue).
 */
public final class StringValue extends KmAnnotationArgument {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StringValue && Equality.areEqual(this.value, ((StringValue) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "StringValue(value=" + this.value + ")";
    }
}
