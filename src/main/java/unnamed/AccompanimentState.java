package unnamed;

/**
 * What the accompaniment tool card shows: whether accompaniment can be used for this score,
 * whether its part list is complete, and how many parts it plays.
 */
public final class AccompanimentState {
    public final boolean enabled;
    public final boolean complete;
    public final int count;

    public AccompanimentState(boolean enabled, boolean complete, int count) {
        this.enabled = enabled;
        this.complete = complete;
        this.count = count;
    }
}
