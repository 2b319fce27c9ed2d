package unnamed;

/**
 * A time-signature symbol glyph on a PDF page (common or cut time, SymbolLayoutParser.SYMBOL_MAP):
 * its x, its y from the page top (yTop), its font size and the signature it stands for, value over
 * code (numerator over denominator).
 */
public final class MarkedSymbol {
    public final float x;
    public final float yTop;
    public final float size;
    public final int value;
    public final int code;

    public MarkedSymbol(float x, float yTop, float size, int value, int code) {
        this.x = x;
        this.yTop = yTop;
        this.size = size;
        this.value = value;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkedSymbol)) return false;
        MarkedSymbol o = (MarkedSymbol) other;
        return Float.compare(x, o.x) == 0 && Float.compare(yTop, o.yTop) == 0
                && Float.compare(size, o.size) == 0 && value == o.value && code == o.code;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x);
        result = result * 31 + Float.hashCode(yTop);
        result = result * 31 + Float.hashCode(size);
        return (result * 31 + value) * 31 + code;
    }

    @Override
    public final String toString() {
        return "MarkedSymbol(x=" + x + ", yTop=" + yTop + ", size=" + size + ", value=" + value + ", code=" + code + ")";
    }
}
