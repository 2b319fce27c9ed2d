package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

/**
 * Merged small classes chosen by kind. Kind 17 is the key ContextElement is stored under in a
 * coroutine context.
 */
public final class TickUnit implements CoroutineContext.Key {
    public final byte kind;

    public TickUnit(byte kind) {
        this.kind = kind;
    }

    /** The score measures in measure-number order (a sorted copy; equal numbers keep their order). */
    public static List<ScoreMeasure> sortMeasures(List<ScoreMeasure> measures) {
        ArrayList<ScoreMeasure> sorted = new ArrayList<>(measures);
        sorted.sort(Comparator.comparingInt(measure -> measure.measureNumber));
        return sorted;
    }
}
