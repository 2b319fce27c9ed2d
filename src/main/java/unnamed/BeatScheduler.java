/*
 * Produces successive beat events with a running timestamp. Each call numbers the event and picks
 * the beat either from a caller-supplied position lookup or from its own cycling counter. It then
 * advances nextTime by an interval inversely proportional to the tempo.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BeatScheduler {
    public int beatIndex;
    public long eventCount;
    public double nextTime;

    public BeatScheduler(long j) {
        this.nextTime = j;
    }

    public final BeatEvent nextEvent(int i, NoteDuration noteDuration, boolean z, Function1 function1) {
        int i2 = 0;
        // The tempo argument is held to 20 to 240 here, but an override from the position lookup
        // may go up to 600.
        double clamp = MathClamp.clamp(i, 20, 240);
        long j = this.eventCount;
        this.eventCount++;
        if (function1 != null) {
            // The lookup receives the number this event gets, counted before the increment, and
            // its beat is clamped into 0 up to one less than the pattern's beat count.
            PositionInfo positionInfo = (PositionInfo) function1.invoke(Long.valueOf(j));
            NoteDuration duration = positionInfo.duration.normalize();
            z = positionInfo.dotted;
            int beat = positionInfo.beat;
            i2 = MathClamp.clamp(beat, i2, duration.getBeatsPerBeat(z) - 1);
            Number tempoOverride = positionInfo.tempoOverride;
            if (tempoOverride != null) {
                clamp = MathClamp.clampDouble(tempoOverride.doubleValue(), 20.0d, 600.0d);
            }
            noteDuration = duration;
        } else {
            noteDuration = noteDuration.normalize();
            int countBeats = noteDuration.getBeatsPerBeat(z);
            int i3 = this.beatIndex;
            // An index left over from a longer pattern restarts at 0; with 3 beats the sequence
            // runs 0, 1, 2, 0.
            if (i3 >= countBeats) {
                i3 = 0;
            }
            i2 = i3;
            this.beatIndex = (i2 + 1) % countBeats;
        }
        BeatEvent beatEvent = new BeatEvent(FloatUtils.floor(this.nextTime), i2, noteDuration, (int) FloatUtils.floor(clamp), j, z);
        // At tempo 120 the next event lands 22050 units later, and at tempo 60, 44100 units later.
        this.nextTime += 2646000.0d / clamp;
        return beatEvent;
    }
}
