package unnamed;

import kotlin.ranges.IntRange;

/**
 * One relation of a plural rule, e.g. "n % 10 = 2..4,6" or "i != 1": the operand, the optional
 * modulus divisor, whether the comparison is "!=", and the ranges the value is compared with.
 */
public final class FilterTerm extends FilterNode {
    public final FilterField field;
    public final Integer divisor;
    public final boolean negated;
    public final IntRange[] ranges;

    public FilterTerm(FilterField field, Integer divisor, boolean negated, IntRange[] ranges) {
        this.field = field;
        this.divisor = divisor;
        this.negated = negated;
        this.ranges = ranges;
    }

}
