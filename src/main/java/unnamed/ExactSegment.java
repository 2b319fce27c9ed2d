package unnamed;

/**
 * A tick in the lead-in before the first measure: tick is the beat within the lead-in measure,
 * duration the first measure's time signature (the lead-in's length), and remaining the lead-in
 * measures left, the current one included.
 */
public final class ExactSegment extends SegmentLocation {
    public final int tick;
    public final NoteDuration duration;
    public final int remaining;

    public ExactSegment(int tick, NoteDuration duration, int remaining) {
        this.tick = tick;
        this.duration = duration;
        this.remaining = remaining;
    }
}
