package unnamed;

/**
 * A timeline's clock with its tempo changes: the time in seconds at a tick, each measure counted
 * at its own tempo (ticks * 60 / tempo) from the measure's start time. Ticks before the first
 * measure (the lead-in) go at the first tempo, ticks past the end at the last one. Made only for
 * timelines that have tempos.
 */
public final class TempoFunction {
    public final BeatTimeline2 timeline;

    public TempoFunction(BeatTimeline2 timeline) {
        this.timeline = timeline;
    }

    public final double toSeconds(long tick) {
        BeatTimeline2 timeline = this.timeline;
        if (tick < timeline.startTicks[0]) {
            // Lead-in: the first measure starts at periodTicks() ticks, i.e. at startTimes[0].
            return timeline.startTimes[0] + ((tick - timeline.startTicks[0]) * 60.0) / timeline.firstTempo.doubleValue();
        }
        int i = timeline.findSegment(tick);
        return timeline.startTimes[i] + ((tick - timeline.startTicks[i]) * 60.0) / timeline.tempos[i];
    }
}
