package unnamed;

import android.media.AudioTrack;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The metronome (and accompaniment) player's state, the one class both audio loops read
 * (MetronomeEngine is its name in the player). PlayController sets tempo (bpm), meter, accents
 * (whether measures group their beats, "useSample") and the sound from the file and the
 * preferences, opens the output and starts a loop in MetronomeEngine.audioScope. The local loop
 * (MultiTaskCoroutine case 4) plans beats from tempo, meter, accents and subdivision (the lookup
 * from a beat's running number to its place in the score, null: follow tempo and meter) and
 * publishes each through setEvent; the clock loop (MetronomeSuspendFunction body 1) follows a
 * BeatClock. Both run while running is set, write 512-frame blocks of clicks and accompaniment
 * notes to the output and read volumes and notes afresh for every block.
 */
public class MetronomeState {
   public volatile int tempo = 120;
   public volatile NoteDuration meter = NoteDuration.COMMON;
   public volatile boolean accents;
   public volatile Function1 subdivision;
   public volatile boolean running;
   /**
    * Whether this run clicks at all (a follower's run may play the accompaniment alone); the clock
    * loop sounds clicks only when both this and clickEnabled are set.
    */
   public volatile boolean enabled = true;
   /** Preference metronome_sound_enabled. */
   public volatile boolean clickEnabled = true;
   /** Preference metronome_volume, 0..1. */
   public volatile float clickVolume = 0.6F;
   /** Preference metronome_accompaniment_volume, 0..1. */
   public volatile float noteVolume = 0.6F;
   /** The accompaniment notes (an AccompanimentTrack), or null for clicks only. */
   public volatile SlotHolder notes;
   /** The beat planned last, or null before the first one and after stop. */
   public final MutableStateFlow<BeatEvent> event = StateFlowKt.MutableStateFlow(null);

   /** True when no output opened and the loop runs silently. */
   public volatile boolean muted;
   /** Called with a beat's running number; PlayController maps it to the measure to highlight. */
   public volatile Function1 listener;
   /** Guards pendingBeats, which the loop fills and the position poller reads. */
   public final Object lock = new Object();
   public final ArrayList<Object> pendingBeats = new ArrayList<>();
   public long startedAt;
   public AudioTrackHolder output;
   /** The clock the running clock loop follows, or null for a local run. */
   public volatile BeatClock clock;
   public Job job;

   public final void setEvent(BeatEvent beat) {
      if (beat != null) {
         // Kept until it has sounded: the position poller finds the beat playing now among them.
         synchronized (this.lock) {
            this.pendingBeats.add(beat);
            if (this.pendingBeats.size() > 64) {
               this.pendingBeats.remove(0);
            }
         }
      }
      this.event.setValue(beat);
   }

   /** The audio output for a new run, or null when none can be opened. */
   public final AudioTrackHolder openOutput() {
      return AudioTrackHolder.open();
   }

   /**
    * Ends the loop: clears running first so that a failing write is not reported, cancels the
    * loop's job and releases the output.
    */
   public final void stop() {
      this.running = false;
      Job current = this.job;
      this.job = null;
      this.clock = null;
      // A play's beat plan ends with it; the next run follows tempo and meter unless given one.
      this.subdivision = null;
      if (current != null) {
         current.cancel(null);
      }
      AudioTrackHolder out = this.output;
      this.output = null;
      if (out != null) {
         AudioTrack track = out.track;
         try {
            track.pause();
            track.flush();
         } catch (IllegalStateException ignored) {
            // already stopped or released
         }
         track.release();
      }
      synchronized (this.lock) {
         this.pendingBeats.clear();
      }
      this.event.setValue(null);
   }
}
