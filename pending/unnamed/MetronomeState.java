package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the metronome's audio loop reads on every beat and block: tempo in bpm, meter the time
 * signature, accents whether measures group their beats (compound time), subdivision the lookup
 * from a beat's running number to its place in the score (null: follow tempo and meter), the
 * click and note volumes (0..1) and the accompaniment notes. The loop runs while running is set
 * and publishes each beat it plans through setEvent.
 */
public final class MetronomeState {
   public volatile int tempo = 120;
   public volatile NoteDuration meter = NoteDuration.COMMON;
   public volatile boolean accents;
   public volatile Function1 subdivision;
   public volatile boolean running;
   public volatile boolean clickEnabled = true;
   public volatile float clickVolume = 0.6F;
   public volatile float noteVolume = 0.6F;
   public volatile SlotHolder notes;
   /** The beat planned last, or null before the first one. */
   public final MutableStateFlow<BeatEvent> event = StateFlowKt.MutableStateFlow(null);

   public final void setEvent(BeatEvent beat) {
      this.event.setValue(beat);
   }
}
