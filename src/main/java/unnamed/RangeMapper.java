/*
 * Maps values through a list of code ranges when enabled. It falls back to the base mapper when
 * disabled or when no range matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class RangeMapper extends ValueMapper {
    public ArrayList ranges;
    public int format;

    @Override
    public final int map(int value) {
        if (super.enabled) {
            Iterator<?> iterator = this.ranges.iterator();
            CodeRange range;
            // The first range whose inclusive low..high holds value wins; ranges must be non-null
            // when enabled. With low 10, high 20, base 100, value 15 maps to 15 - 10 + 100 = 105.
            do {
                if (!iterator.hasNext())
                    return super.map(value);
                range = (CodeRange) iterator.next();
            } while (value < range.low || value > range.high);

            if (value < range.low || value > range.high) return 0;
            return value - range.low + range.base;
        }
        return super.map(value);
    }

    @Override
    public final String toString() {
        // Produces the class name followed by [format=N].
        return Formatter.appendInt(new StringBuilder(RangeMapper.class.getName())
                .append("[format="), this.format, "]");
    }

    public RangeMapper(boolean enabled) {
        super(enabled);
    }
}
