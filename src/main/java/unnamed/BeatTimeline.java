/*
 * Converts beat positions to nanosecond timestamps along a straight line through one anchor point
 * (anchorBeat at anchorNs), with the slope set by bpm, or else through a supplied tempo function's
 * seconds mapping. Instances are immutable values: the constructor rejects a non-positive bpm, and
 * equals, hashCode and toString cover all four fields.
 */
package unnamed;

public final class BeatTimeline {

    /** The beat position at [anchorNs]. */
    public final long anchorBeat;

    /** The timestamp in nanoseconds corresponding to [anchorBeat]. */
    public final long anchorNs;

    /** Tempo in beats per minute; must be positive. */
    public final int bpm;

    /**
     * Carried through equality, hashing and toString; neither conversion method reads it.
     */
    public final long barBeat;

    /**
     * Fields are assigned before the bpm check, so a rejected value is logged and construction
     * then fails with the NullPointerException that throw null raises.
     */
    public BeatTimeline(long anchorBeat, long anchorNs, long barBeat, int bpm) {
        this.anchorBeat = anchorBeat;
        this.anchorNs = anchorNs;
        this.bpm = bpm;
        this.barBeat = barBeat;
        if (bpm <= 0) {
            Logger.invalidArgument(Formatter.concat(bpm, "bpm "));
            throw null;
        }
    }

    /**
     * Simplified constructor where beat 0 lies at [ns]
     * and [barBeat] defaults to beat 0.
     */
    public BeatTimeline(long ns, int bpm) {
        this(0L, ns, 0L, bpm);
    }

    public final long beatToTime(long beat) {
        // Each beat lasts 60e9/bpm ns: at 120 bpm that is 500,000,000 ns, so beat 6 with
        // anchorBeat 2 gives anchorNs + 2,000,000,000, and beats below the anchor give earlier
        // times.
        return anchorNs + FloatUtils.roundToLong(
            60_000_000_000.0 / bpm * (beat - anchorBeat)
        );
    }

    /** Uses [tempoFn]'s seconds mapping when given, else the constant tempo. */
    public final long beatToTimeWarped(long beat, TempoFunction tempoFn) {
        if (tempoFn == null) return beatToTime(beat);
        // Subtracting the anchor's seconds keeps anchorBeat mapped exactly to anchorNs, and bpm
        // plays no part here; if toSeconds gives 3.5 at beat and 1.5 at anchorBeat, the result is
        // anchorNs + 2,000,000,000.
        double secs = tempoFn.toSeconds(beat) - tempoFn.toSeconds(anchorBeat);
        return anchorNs + FloatUtils.roundToLong(secs * 1_000_000_000.0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BeatTimeline)) return false;
        var that = (BeatTimeline) other;
        if (anchorBeat != that.anchorBeat) return false;
        if (anchorNs != that.anchorNs) return false;
        if (bpm != that.bpm) return false;
        if (barBeat != that.barBeat) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(anchorBeat) * 31;
        result = Formatter.hashLong(anchorNs, result, 31);
        result = DbUtils.mixInt(bpm, result, 31);
        return Long.hashCode(barBeat) + result;
    }

    @Override
    public final String toString() {
        return Formatter.beginDescription(
            anchorBeat, "BeatTimeline(anchorBeat=", ", anchorNs="
        ).append(anchorNs).append(", bpm=").append(bpm)
            .append(", barBeat=").append(barBeat).append(")").toString();
    }
}
