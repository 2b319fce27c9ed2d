package unnamed;

/**
 * One range of a CFF charset (fontbox's RangeMapping): the ids low..high, both included, map to
 * base, base + 1, ... in order.
 */
public final class CodeRange {
    public final int low;
    public final int high;
    public final int base;

    public CodeRange(int low, int high, int base) {
        this.low = low;
        this.high = high;
        this.base = base;
    }

    @Override
    public String toString() {
        return CodeRange.class.getName() + "[start value=" + this.low + ", end value=" + this.high + ", start mapped-value=" + this.base + "]";
    }
}
