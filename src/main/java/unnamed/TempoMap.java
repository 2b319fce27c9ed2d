package unnamed;

/**
 * One consistent set of a BeatClock's timing: the beat grid (beatTimeline), its time signature,
 * whether compound beats are grouped, and the tempo changes the beats follow (null: the grid's
 * constant tempo). A clock swaps the whole set at once so the audio loop never sees half an update.
 */
public final class TempoMap {
    public final BeatTimeline beatTimeline;
    public final NoteDuration meter;
    public final boolean grouped;
    public final TempoFunction tempoFunction;

    public TempoMap(BeatTimeline beatTimeline, NoteDuration meter, boolean grouped, TempoFunction tempoFunction) {
        this.beatTimeline = beatTimeline;
        this.meter = meter;
        this.grouped = grouped;
        this.tempoFunction = tempoFunction;
    }
}
