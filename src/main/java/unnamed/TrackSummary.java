package unnamed;

/**
 * A recording's take summary under the name the recordings details panel (DetailsPanelContent)
 * types it by; Summary is the one kind there is.
 */
public abstract class TrackSummary {
    public final String label;
    public final Double length;
    public final Number index;
    public final Object rangeStart;
    public final Object rangeEnd;
    public final Number position;
    public final Number order;
    public final Object value;
    public final int trackCount;

    protected TrackSummary(String label, Double length, Number index, Object rangeStart, Object rangeEnd, Number position,
                   Number order, Object value, int trackCount) {
        this.label = label;
        this.length = length;
        this.index = index;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.position = position;
        this.order = order;
        this.value = value;
        this.trackCount = trackCount;
    }
}
