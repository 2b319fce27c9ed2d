package unnamed;

/**
 * One cached entry of a {@link MeasureContext} (TaggedTask kind 9): the context it belongs to and
 * whether it is active; kind 9 clears active before handing the entry to its callback.
 */
public final class MeasureEntry {
    public final MeasureContext context;
    public boolean active;

    public MeasureEntry(MeasureContext context) {
        this.context = context;
    }
}
