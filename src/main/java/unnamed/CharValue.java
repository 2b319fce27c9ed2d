package unnamed;

/**
 * An annotation argument holding a char value (kotlin-metadata's KmAnnotationArgument.CharValue).
 */
public final class CharValue extends KmAnnotationArgument {
    public final char value;

    public CharValue(char value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CharValue && Character.compare(this.value, ((CharValue) other).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "CharValue(value=" + String.valueOf(this.value) + ")";
    }
}
