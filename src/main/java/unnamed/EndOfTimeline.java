package unnamed;

/** A tick at or after the end of the last measure of a beat timeline. */
public final class EndOfTimeline extends SegmentLocation {
    public static final EndOfTimeline INSTANCE = new EndOfTimeline();

    private EndOfTimeline() {
    }

    @Override
    public String toString() {
        return "EndOfTimeline";
    }
}
