package unnamed;

import android.media.AudioTrack;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The metronome (and accompaniment) player's state. PlayController sets tempo, sound and volume
 * from the file and the preferences, opens the output and starts the audio loop in audioScope;
 * the loop (MetronomeSuspendFunction body 1) runs while running is set, writes 512-frame blocks
 * of clicks and accompaniment notes to output.track and reads volumes and the accompaniment
 * afresh for every block.
 */
public final class MetronomeEngine {
    public static final EngineCompanion COMPANION = new EngineCompanion();

    /** The audio loops block on AudioTrack.write, so they run on the IO pool. */
    public static final CoroutineScope audioScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    /** Guards pendingBeats, which the loop fills and the position poller reads. */
    public final Object lock = new Object();
    public final ArrayList<Object> pendingBeats = new ArrayList<>();
    /** The index of the beat now sounding, or null while stopped. */
    public final MutableStateFlow<Integer> beatIndex = StateFlowKt.MutableStateFlow(null);

    public volatile boolean running;
    public volatile boolean muted;
    public volatile boolean enabled = true;
    /** Preference metronome_sound_enabled. */
    public volatile boolean soundOn = true;
    /** Preference metronome_volume, 0..1. */
    public volatile float clickVolume = 0.6f;
    /** Preference metronome_accompaniment_volume, 0..1. */
    public volatile float noteVolume = 0.6f;
    public volatile AccompanimentTrack accompaniment;
    /** Tempo in beats per minute (from user_preferences or the score file). */
    public volatile int bpm = 120;
    public volatile boolean useSample;
    /** The time signature the clicks are accented by (from the score file or the first measure). */
    public volatile NoteDuration meter = NoteDuration.COMMON;
    /** Called with each beat index; PlayController maps it to the measure to highlight. */
    public volatile Function1 listener;
    public long startedAt;
    public AudioTrackHolder output;
    public Job job;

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
        this.beatIndex.setValue(null);
    }
}
