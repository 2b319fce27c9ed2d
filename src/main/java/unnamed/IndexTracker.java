package unnamed;

/** The index a kind 19 TaggedHolder starts at 0 in primary; no caller creates this kind. */
public final class IndexTracker {
    public int index;

    public IndexTracker(int index) {
        this.index = index;
    }
}
