package unnamed;

/**
 * How a tempo mark sets the tempo of the run of measures it starts (CodecUtils.applyTempoMarks):
 * NOTE keeps the length of the previous beat unit under the new one, BEAT keeps the previous beats
 * per minute, SET takes the mark's own bpm. The wire name is the mark's "rel" value.
 */
public enum TempoRelation {
    NOTE("note"),
    BEAT("beat"),
    SET("set");

    private final String wire;

    TempoRelation(String wire) {
        this.wire = wire;
    }

    public final String getWire() {
        return this.wire;
    }
}
