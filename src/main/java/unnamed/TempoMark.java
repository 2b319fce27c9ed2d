package unnamed;

/**
 * A tempo mark a user put on the first measure of a time-signature run: how the tempo changes
 * there (relation), the tempo for SET (bpm, 20..240) and whether a compound meter is counted in
 * dotted beats. Stored as {"m", "rel", "bpm", "dotted"} (CodecUtils.encodeTempoMarks).
 */
public final class TempoMark {
    public final int measure;
    public final TempoRelation relation;
    public final int bpm;
    public final boolean dotted;

    public TempoMark(int measure, TempoRelation relation, int bpm, boolean dotted) {
        this.measure = measure;
        this.relation = relation;
        this.bpm = bpm;
        this.dotted = dotted;
    }

    /** The mark a run start without one behaves as: the defaults decodeTempoMarks uses (NOTE, 120, not dotted). */
    public TempoMark(int measure) {
        this(measure, TempoRelation.NOTE, 120, false);
    }
}
