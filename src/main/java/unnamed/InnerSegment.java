package unnamed;

/**
 * A tick inside a measure: the measure, the tick's beat from the measure's start, the measure's
 * beat count, its time signature, and the measure after it (null for the last).
 */
public final class InnerSegment extends SegmentLocation {
    public final ScoreMeasure measure;
    public final int tick;
    public final int beats;
    public final NoteDuration duration;
    public final ScoreMeasure next;

    public InnerSegment(ScoreMeasure measure, int tick, int beats, NoteDuration duration, ScoreMeasure next) {
        this.measure = measure;
        this.tick = tick;
        this.beats = beats;
        this.duration = duration;
        this.next = next;
    }
}
