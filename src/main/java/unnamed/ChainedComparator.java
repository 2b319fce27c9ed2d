package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * kotlin's inlined {@code thenBy} comparators (R8-merged; kind picks the selector): the base comparator first, then on a
 * tie the selected value. Kinds from SystemLayoutBuilder.buildSystems: 6 = staves (Pair of top/bottom Floats) then by
 * bottom, 7 = horizontal line pieces then by startX (their base orders by y); from SymbolLayoutParser: 8 = single-digit
 * TextRuns then by x (their base orders by y, so digits of one line come left to right). The selectors are read from what each
 * sort needs (pieces grouped into rows by y, then merged left to right), not from a body.
 */
public final class ChainedComparator implements Comparator {
    public final byte kind;
    public final Comparator base;

    public ChainedComparator(byte kind, Comparator base) {
        this.kind = kind;
        this.base = base;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = base.compare(a, b);
        if (result != 0) {
            return result;
        }
        switch (kind) {
            case 6:
                return ComparisonsKt.compareValues((Comparable) ((Pair) a).second, (Comparable) ((Pair) b).second);
            case 7:
                return ComparisonsKt.compareValues(((HorizontalLine) a).startX, ((HorizontalLine) b).startX);
            case 8:
                return ComparisonsKt.compareValues(((TextRun) a).x, ((TextRun) b).x);
            default:
                throw new IllegalStateException("ChainedComparator kind " + kind);
        }
    }
}
