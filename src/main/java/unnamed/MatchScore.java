package unnamed;

/**
 * A number read from Korean number words: its value and how many characters it covers, so that
 * two readings can be compared by length.
 */
public final class MatchScore {
    public final int value;
    public final int length;

    public MatchScore(int value, int length) {
        this.value = value;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchScore)) {
            return false;
        }
        MatchScore that = (MatchScore) other;
        return this.value == that.value && this.length == that.length;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value) * 31 + Integer.hashCode(this.length);
    }

    @Override
    public final String toString() {
        return "NumberMatch(value=" + this.value + ", length=" + this.length + ")";
    }
}
