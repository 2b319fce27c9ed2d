package unnamed;

/**
 * A time signature found in one staff of a system by SymbolLayoutParser: its x (position) and the
 * signature it reads, value over code (numerator over denominator; common time reads 4/4).
 */
public final class Candidate {
    public final float position;
    public final int value;
    public final int code;

    public Candidate(float position, int value, int code) {
        this.position = position;
        this.value = value;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Candidate)) return false;
        Candidate o = (Candidate) other;
        return Float.compare(position, o.position) == 0 && value == o.value && code == o.code;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(position) * 31 + value) * 31 + code;
    }

    @Override
    public final String toString() {
        return "Candidate(position=" + position + ", value=" + value + ", code=" + code + ")";
    }
}
