package unnamed;

/**
 * The tempo of one time-signature run (CodecUtils.applyTempoMarks): its group, whether its beats
 * are dotted, how its tempo was set and the resulting bpm. It is the section BeatTimeline2 plays:
 * from the group's first measure on, at bpm, dotted as counted.
 */
public final class TempoSegment extends AccentInfo {
    public final MeasureGrouping group;
    public final boolean dotted;
    public final TempoRelation relation;
    public final double bpm;

    public TempoSegment(MeasureGrouping group, boolean dotted, TempoRelation relation, double bpm) {
        super(group.startMeasure, dotted, bpm);
        this.group = group;
        this.dotted = dotted;
        this.relation = relation;
        this.bpm = bpm;
    }
}
