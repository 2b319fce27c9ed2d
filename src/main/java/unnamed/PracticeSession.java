package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.jetbrains.compose.resources.StringResource;

/**
 * The viewer's mic practice control (kr.caldavel.notavela.ui.viewer.listen.MicFollowController):
 * starts a practice recording that follows the open score from a measure (a PracticeSessionState
 * run by MultiTaskCoroutine case 5 over the microphone, recording to a .wav in recordingsDir),
 * shows the measure the player is in (highlightedMeasure), hands the run's page turns to the
 * viewer (viewerObserver) and stops it. The score is the one PlayController has open: its MusicXML
 * (getScoreData) for following, its measure boxes (getMeasures) for the pages.
 */
public class PracticeSession {
    /** Quarter beats per minute the score's frames are built for when the file has no tempo of its own (PlayController's default). */
    public static final double DEFAULT_TEMPO = 120.0d;

    public final PlayController player;
    public final CoroutineScope scope;
    /** Where each run's recording is written. */
    public final PathFile recordingsDir;
    /** Shows a message on the viewer: (StringResource, its argument). */
    public final Function2 uiCallback;
    /** Told about each saved recording (the file). */
    public final Function1 onSaved;
    /** Takes the run's page events (PageTurn / PageJump) and moves the viewer; set by the viewer (MultiTaskCoroutine default). */
    public Function1 viewerObserver;
    /** True when the device has a microphone, so listening can be offered. */
    public final boolean listenEnabled;
    /** The running follow, or null; built once the score's frames are ready. */
    public volatile PracticeSessionState session;
    /** The open score's measures by MusicXML measure index: the box of each on its page, null where none was found. */
    public List measures = new ArrayList();
    /** The measure the player is in while following, or null. */
    public final MutableState highlightedMeasure = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The measure the last run stopped in: (score id, measure number), or null. */
    public Pair<String, Integer> resumePoint;
    /** The tempo the score's frames are built for. */
    public double tempo = DEFAULT_TEMPO;
    private ScoreMeasure startMeasure;
    private String scoreId;
    private Job job;
    private Job positionJob;

    public PracticeSession(PlayController player, CoroutineScope scope, PathFile recordingsDir, Function2 uiCallback, Function1 onSaved) {
        this.player = player;
        this.scope = scope;
        this.recordingsDir = recordingsDir;
        this.uiCallback = uiCallback;
        this.onSaved = onSaved;
        Context context = AppContextHolder.context;
        this.listenEnabled = context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    /** True while a run is on (from the start until its recording is saved). */
    public final boolean isPlaying() {
        Job current = this.job;
        return current != null && current.isActive();
    }

    /** The same as isPlaying, as the voice commands ask it. */
    public final boolean isRunning() {
        return isPlaying();
    }

    /** True when the device has a microphone to follow with. */
    public final boolean isAvailable() {
        return this.listenEnabled;
    }

    /**
     * Why a run cannot start now, or null when it can: the score is still opening, it has no
     * MusicXML to follow, or this device plays as a performer in an ensemble.
     */
    public final StringResource prepare() {
        if (this.player.viewer.getLoading()) {
            return (StringResource) TypeKinds.kindUpperE0.getValue();
        }
        if (this.player.getScoreData() == null) {
            return (StringResource) TypeKinds.kindUpperD0.getValue();
        }
        if (EnsembleSession.INSTANCE.currentRole() == Role.PERFORMER) {
            return (StringResource) TypeKinds.kindUpperF0.getValue();
        }
        return null;
    }

    /** The measure a run was started from while the player has not been found yet, else null. */
    public final ScoreMeasure getSelectedMeasure() {
        PracticeSessionState current = this.session;
        if (current == null || Boolean.TRUE.equals(current.following.getValue())) {
            return null;
        }
        return this.startMeasure;
    }

    /** The mic button and menu: stops a running practice, else starts one from measure (null: the page shown). */
    public final void selectMeasure(Function1 onStart, ScoreMeasure measure) {
        if (isPlaying()) {
            stopSession(true);
            return;
        }
        start(onStart, measure);
    }

    /** Starts from the measure picked in the player's selection (and ends the selection). */
    public final void selectAt(Function1 onStart) {
        ScoreMeasure measure = null;
        if (this.player.getPlayState() == PlaybackState.SELECTING) {
            List all = this.player.getMeasures();
            int index = this.player.getMeasureIndex();
            if (index >= 0 && index < all.size()) {
                measure = (ScoreMeasure) all.get(index);
            }
            this.player.stopConducting();
        }
        start(onStart, measure);
    }

    /** Ends the run: it saves its recording and finishes; keepPosition remembers the measure it was in as the resume point. */
    public final void stopSession(boolean keepPosition) {
        PracticeSessionState current = this.session;
        if (current == null) {
            Job pending = this.job;
            if (pending != null) {
                pending.cancel(null);
            }
            return;
        }
        ScoreMeasure reached = (ScoreMeasure) this.highlightedMeasure.getValue();
        if (keepPosition && reached != null && this.scoreId != null) {
            this.resumePoint = new Pair<>(this.scoreId, Integer.valueOf(reached.measureNumber));
        }
        current.stop();
    }

    /**
     * Starts following from measure (null: the first measure on the page shown): the measures are
     * matched to the score's boxes, the frames are built off the main thread, and the run records
     * until stopSession. onStart gets the start measure once the run is on.
     */
    public final void start(Function1 onStart, ScoreMeasure measure) {
        if (isPlaying()) {
            return;
        }
        StringResource problem = prepare();
        if (problem != null) {
            this.uiCallback.invoke(problem, null);
            return;
        }
        ScoreData score = this.player.getScoreData();
        ViewerController viewer = this.player.viewer;
        // The boxes picked from (a selection's or the metronome's list), else the open score's boxes as loaded.
        List boxes = this.player.getMeasures().isEmpty() ? this.player.getCurrentMeasures() : this.player.getMeasures();
        ArrayList located = new ArrayList();
        int[] pages = new int[score.measures.size()];
        int page = 0;
        for (int i = 0; i < score.measures.size(); i++) {
            MeasureInfo info = score.measures.get(i);
            ScoreMeasure box = null;
            for (Object candidate : boxes) {
                ScoreMeasure m = (ScoreMeasure) candidate;
                if (String.valueOf(m.measureNumber).equals(info.number)) {
                    box = m;
                    break;
                }
            }
            located.add(box);
            if (box != null) {
                page = box.pageIndex;
            }
            pages[i] = page;
        }
        // The page turns while the player is in the last system of a page: mark its first measure.
        boolean[] turns = new boolean[pages.length];
        int lastPage = 0;
        for (int i = 0; i < pages.length; i++) {
            lastPage = Math.max(lastPage, pages[i]);
            ScoreMeasure box = (ScoreMeasure) located.get(i);
            if (box == null) {
                continue;
            }
            int lastSystem = -1;
            for (Object other : located) {
                ScoreMeasure m = (ScoreMeasure) other;
                if (m != null && m.pageIndex == box.pageIndex) {
                    lastSystem = Math.max(lastSystem, m.systemIndex);
                }
            }
            boolean first = true;
            for (int j = 0; j < i; j++) {
                ScoreMeasure m = (ScoreMeasure) located.get(j);
                if (m != null && m.pageIndex == box.pageIndex && m.systemIndex == box.systemIndex) {
                    first = false;
                    break;
                }
            }
            turns[i] = first && box.systemIndex == lastSystem;
        }
        int currentPage = viewer.pageNumberOf(viewer.getSpreadIndex()) - 1;
        int startIndex = -1;
        for (int i = 0; i < located.size(); i++) {
            ScoreMeasure m = (ScoreMeasure) located.get(i);
            if (m == null) {
                continue;
            }
            boolean match = measure != null
                    ? m.measureNumber == measure.measureNumber && m.pageIndex == measure.pageIndex
                    : m.pageIndex == currentPage;
            if (match) {
                startIndex = i;
                break;
            }
        }
        if (startIndex < 0) {
            startIndex = 0;
        }
        ScoreMeasure from = located.isEmpty() ? null : (ScoreMeasure) located.get(startIndex);
        int startPage = pages.length > 0 ? pages[startIndex] : 0;
        PageTurnState pageTurns = new PageTurnState(pages, turns, lastPage, startPage);
        PathFile recording = new PathFile(this.recordingsDir, "practice_" + System.currentTimeMillis() + ".wav");
        this.measures = located;
        this.startMeasure = from;
        this.scoreId = ViewerControllerCallsKt.getScoreId(viewer);
        int startAt = startIndex;
        this.job = BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (taskScope, continuation) -> {
            // The score's frames (what PracticeSessionState.current.timeline computes), here on the IO thread.
            ScoreTimeline timeline = (ScoreTimeline) new ChromagramComputation(score, this.tempo, null, null).invokeSuspend(Unit.INSTANCE);
            if (!CoroutineScopeKt.isActive(taskScope)) {
                return Unit.INSTANCE;
            }
            PracticeSessionState state = new PracticeSessionState(timeline, pageTurns, recording, startAt, true,
                    event -> {
                        Function1 observer = this.viewerObserver;
                        if (observer != null) {
                            observer.invoke(event);
                        }
                        return Unit.INSTANCE;
                    }, this.onSaved);
            this.session = state;
            this.positionJob = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> state.position.collect((value, k) -> {
                        double position = ((Double) value).doubleValue();
                        int index = (int) Math.floor(position);
                        this.highlightedMeasure.setValue(!Double.isNaN(position) && index >= 0 && index < located.size() ? located.get(index) : null);
                        return Unit.INSTANCE;
                    }, c));
            state.post(() -> {
                if (from != null) {
                    this.uiCallback.invoke(ConstantRegistry.resourceEntry27.getValue(), Integer.valueOf(from.measureNumber));
                }
                onStart.invoke(from);
                return Unit.INSTANCE;
            });
            RecorderHolder microphone;
            try {
                microphone = new RecorderHolder();
            } catch (RuntimeException e) {
                // No microphone to record from (permission missing or the device busy): say so and end the run.
                state.post(() -> {
                    this.uiCallback.invoke(ConstantRegistry.viewerSource5.getValue(), null);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            return new MultiTaskCoroutine(state, microphone, null, (byte) 5).invoke(taskScope, continuation);
        });
        this.job.invokeOnCompletion(cause -> {
            Job collecting = this.positionJob;
            if (collecting != null) {
                collecting.cancel(null);
            }
            this.session = null;
            this.highlightedMeasure.setValue(null);
            return Unit.INSTANCE;
        });
    }
}
