package unnamed;

/**
 * An ordinal from 1 to 4 ("first", "두번째"), which names a part before a part word or an
 * instrument.
 */
public final class OrdinalToken extends Token {
    public final int value;

    public OrdinalToken(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OrdinalToken && this.value == ((OrdinalToken) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Ordinal(value=" + this.value + ")";
    }
}
