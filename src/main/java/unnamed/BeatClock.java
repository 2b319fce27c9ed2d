package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The metronome's clock: which beat sounds when (tempoMap, swapped whole by update), shifted
 * earlier by offsetSource's nanoseconds (the output latency), and beatListener, told each beat
 * so the view can follow its measure. The audio loop (MetronomeSuspendFunction body 1) places its
 * clicks with beatAt and accentAt.
 */
public final class BeatClock {
    public volatile TempoMap tempoMap;
    public final ChannelSource offsetSource;
    public volatile Function1 beatListener;

    public BeatClock(BeatTimeline beat, NoteDuration meter, boolean grouped, TempoFunction alignment, Function0 offset) {
        this.tempoMap = new TempoMap(beat, meter, grouped, alignment);
        this.offsetSource = offset::invoke;
    }

    /** Moves the clock to a new grid, signature, grouping and tempo changes at once. */
    public final void update(BeatTimeline beat, NoteDuration meter, boolean grouped, TempoFunction alignment) {
        this.tempoMap = new TempoMap(beat, meter, grouped, alignment);
    }

    /** The time (ns) beat sounds at, the offset taken off. */
    public final long timeOf(long beat) {
        TempoMap map = this.tempoMap;
        return map.beatTimeline.beatToTimeWarped(beat, map.tempoFunction) - ((Number) offsetSource.get()).longValue();
    }

    /** The last beat that sounds at or before nanos (negative before the grid's beat 0). */
    public final long beatAt(long nanos) {
        TempoMap map = this.tempoMap;
        BeatTimeline grid = map.beatTimeline;
        // First guess at the grid's constant tempo, then widen until nanos is bracketed; beat
        // times grow with the beat, also along tempo changes.
        long guess = grid.anchorBeat + (long) Math.floor((nanos - grid.anchorNs) * (double) grid.bpm / 60_000_000_000.0);
        long lo = guess;
        long step = 1;
        while (timeOf(lo) > nanos) {
            lo = guess - step;
            step *= 2;
        }
        long hi = guess + 1;
        step = 1;
        while (timeOf(hi) <= nanos) {
            hi = guess + 1 + step;
            step *= 2;
        }
        // timeOf(lo) <= nanos < timeOf(hi)
        while (hi - lo > 1) {
            long mid = lo + (hi - lo) / 2;
            if (timeOf(mid) <= nanos) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        return lo;
    }

    /** The bar position of beat, bars counted from the grid's barBeat. */
    public final BeatAccent accentAt(long beat) {
        TempoMap map = this.tempoMap;
        int perBar = Math.max(1, map.meter.getBeatsPerBeat(map.grouped));
        int inBar = (int) Math.floorMod(beat - map.beatTimeline.barBeat, (long) perBar);
        return new BeatAccent(map.meter, inBar, map.grouped);
    }
}
