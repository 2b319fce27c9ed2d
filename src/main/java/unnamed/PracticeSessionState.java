package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One mic score-following run ("MicScoreFollower"): what the recording task (MultiTaskCoroutine
 * case 5) and its AlignmentTracker read and move, and what the viewer watches. The score comes as
 * its frames (timeline); the run starts waiting for the player at startMeasure, records to
 * recording (a .wav file) and follows while running is set. The tracker posts to the main thread:
 * the measure position (position, NaN until the player was found), that following began
 * (following), page turns and jumps (onPageEvent) and errors (error); it logs what it does
 * (logEvent), and saveRecording keeps the log next to the recording and reports the file
 * (onSaved).
 */
public final class PracticeSessionState {
    public static final Companion current = new Companion();

    public final ScoreTimeline timeline;
    public final PageTurnState pageTurnState;
    public final PathFile recording;
    public final int startMeasure;
    /** True while quiet blocks are followed as rests rather than as sound. */
    public final boolean listening;
    public final Function1 onPageEvent;
    public final Function1 onSaved;
    public final AnchorSlot anchor = new AnchorSlot();
    public final MutableStateFlow position = StateFlowKt.MutableStateFlow(Double.NaN);
    public final MutableStateFlow following = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow error = StateFlowKt.MutableStateFlow(null);
    public volatile boolean running = true;
    /** Samples taken from the microphone so far, in whole 2048-sample blocks. */
    public volatile long samplesProcessed;
    private final ArrayList events = new ArrayList();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PracticeSessionState(ScoreTimeline timeline, PageTurnState pageTurnState, PathFile recording, int startMeasure,
            boolean listening, Function1 onPageEvent, Function1 onSaved) {
        this.timeline = timeline;
        this.pageTurnState = pageTurnState;
        this.recording = recording;
        this.startMeasure = startMeasure;
        this.listening = listening;
        this.onPageEvent = onPageEvent;
        this.onSaved = onSaved;
    }

    /** Ends the run: the recording task finishes its block, saves the file and returns. */
    public final void stop() {
        this.running = false;
    }

    /** Runs action on the main thread. */
    public final void post(Function0 action) {
        this.mainHandler.post(() -> action.invoke());
    }

    /**
     * Notes what the follower did at sample sampleOffset (type such as "start", "pos", "turn",
     * with a value and optional fields) for the recording's log.
     */
    public final void logEvent(long sampleOffset, String type, String value, Map fields) {
        LinkedHashMap event = new LinkedHashMap();
        event.put("t", sampleOffset / 44100.0d);
        event.put("type", type);
        event.put("value", value);
        if (fields != null) {
            event.putAll(fields);
        }
        synchronized (this.events) {
            this.events.add(event);
        }
        try {
            Log.d("MicScoreFollower", type + " " + value + (fields != null ? " " + fields : ""));
        } catch (RuntimeException e) {
            // android.util.Log is not available, e.g. in local unit tests
        }
    }

    /** The log so far, oldest first. */
    public final ArrayList events() {
        synchronized (this.events) {
            return new ArrayList(this.events);
        }
    }

    /**
     * Keeps the run's log beside the finished recording (same name, .json: follow flag, duration
     * in seconds, start measure, events) and reports the recording on the main thread.
     */
    public final void saveRecording(PathFile wav) {
        LinkedHashMap log = new LinkedHashMap();
        log.put("follow", Boolean.TRUE);
        log.put("duration_sec", this.samplesProcessed / 44100.0d);
        log.put("start_measure", this.startMeasure);
        log.put("events", events());
        String path = wav.path;
        String base = path.endsWith(".wav") ? path.substring(0, path.length() - 4) : path;
        try {
            String json = new GsonBuilder().serializeSpecialFloatingPointValues().disableHtmlEscaping().create().toJson(log);
            new PathFile(base + ".json").writeText(json);
        } catch (Exception e) {
            try {
                Log.w("MicScoreFollower", "log not saved", e);
            } catch (RuntimeException e2) {
                // android.util.Log is not available, e.g. in local unit tests
            }
        }
        post(() -> this.onSaved.invoke(wav));
    }

    public static final class Companion {
        /**
         * The score's frames for following: ChromagramComputation on the default dispatcher, for
         * the given tempo (quarter beats per minute) and parts (part indexes, null for all).
         */
        public final Object timeline(ScoreData score, double tempo, Set parts, Continuation continuation) {
            return BuildersKt.withContext(Dispatchers.getDefault(), new ChromagramComputation(score, tempo, parts, null), continuation);
        }
    }

    /** The picked-measure slot under the name the viewer's tap handler uses (SelectionStateAction). */
    public final AnchorSlot selection = this.anchor;
}
