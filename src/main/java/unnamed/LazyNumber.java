package unnamed;

import java.math.BigDecimal;

/**
 * A JSON number kept as the text it was read from; it is converted only when read, so no
 * precision is lost before that.
 */
public final class LazyNumber extends Number {
    public final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return (int) this.longValue();
    }

    /**
     * "12" gives 12; a fractional or exponent form such as "12.7" is cut towards zero.
     */
    @Override
    public long longValue() {
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException e) {
            return new BigDecimal(this.value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public String toString() {
        return this.value;
    }
}
