package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * A part row of the accompaniment dialog (SelectionListContent), clickable in CUSTOM: a tap takes
 * the part (index) out of the parts playing (items) when contains, else adds it, and hands the
 * parts as their bits to PlayController.onFileIdChanged.
 */
public final class MeasureRowLambda implements ChannelSource {
    public final PlayController tracker;
    public final boolean contains;
    public final List items;
    public final int index;

    public MeasureRowLambda(PlayController tracker, boolean contains, List items, int index) {
        this.tracker = tracker;
        this.contains = contains;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        long mask = maskOf(this.items, this.index);
        this.tracker.onFileIdChanged(this.contains ? mask : mask | 1L << this.index);
        return Unit.INSTANCE;
    }

    /** The bits of the parts in items (part indexes), leaving out the part left. */
    public static long maskOf(List items, int left) {
        long mask = 0L;
        for (Object item : items) {
            int part = (Integer) item;
            if (part != left) {
                mask |= 1L << part;
            }
        }
        return mask;
    }
}
