package unnamed;

/** kotlin's IntProgression with its bounds as fields (SystemLayoutBuilder reads first/last); iterates through kotlin's own. */
public class NumberProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public NumberProgression(int first, int last, int step) {
        this.first = first;
        this.last = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step).getLast();
        this.step = step;
    }

    /** The same progression as kotlin's IntProgression. */
    public final kotlin.ranges.IntProgression toLibrary() {
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public final java.util.Iterator<Integer> iterator() {
        return toLibrary().iterator();
    }
}
