package unnamed;

/**
 * A number heard in the transcript, spoken as digits or as number words.
 */
public final class NumberToken extends Token {
    public final int value;

    public NumberToken(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NumberToken && this.value == ((NumberToken) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Number(value=" + this.value + ")";
    }
}
