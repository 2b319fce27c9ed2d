/*
 * Runs a set of unrelated coroutine bodies from one class, with taskId choosing the branch and the
 * fields first and second holding the values each branch captured. create builds a fresh instance
 * with the same taskId and captured values; for tasks 1, 2 and 9 it also stores the receiver value
 * in first. invoke calls create and then invokeSuspend with Unit. invokeSuspend runs the chosen
 * branch to its end and never returns a suspension marker: restarting a stored job, running a
 * block on a raw database connection, copying picked PDFs, rendering metronome audio, recording
 * and tracking microphone input, handling pairing-session messages, benchmarking an ONNX model,
 * and small UI updates.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtSession;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Debug;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Coroutine body shared by several suspend lambdas; {@code taskId} selects which one runs.
 */
public final class MultiTaskCoroutine extends SuspendLambda2 implements Function2 {
    /**
     * Picks the branch in create, invoke and invokeSuspend; it is fixed at construction and copied
     * into every instance create builds.
     */
    public final byte taskId;
    /**
     * Second captured value, cast per task: for example a TaskRef for task 1, the block for task
     * 2, the target directory path for task 3, or the audio output for task 4.
     */
    public final Object second;
    /**
     * First captured value or, for tasks 1, 2 and 9, the receiver that create stores here. It is
     * not final because create assigns it after construction.
     */
    public Object first;

    /**
     * Used where only one value is captured and the receiver goes into first later, as tasks 1 and
     * 9 do in create.
     */
    public MultiTaskCoroutine(Object second, Continuation continuation, byte taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.second = second;
    }

    /**
     * Only task 2 uses this form; the block is kept in second and the transactor arrives later
     * through create.
     */
    public MultiTaskCoroutine(Continuation continuation, Function1 block) {
        super(2, continuation);
        this.taskId = 2;
        this.second = block;
    }

    /**
     * Used by tasks that capture two values; invoke's receiver is not stored for these ids.
     */
    public MultiTaskCoroutine(Object first, Object second, Continuation continuation, byte taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    /**
     * Each call returns a new instance, so one template can start many independent runs without
     * sharing the first field between them.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte taskId = this.taskId;
        Object second = this.second;
        // Tasks 1, 2 and 9 store value as first; every other task ignores value and copies
        // this.first. The casts here fail at once if the stored objects have the wrong type.
        switch (taskId) {
            case 1: {
                MultiTaskCoroutine coroutine = new MultiTaskCoroutine((TaskRef) second, continuation, (byte) 1);
                coroutine.first = value;
                return coroutine;
            }
            case 2: {
                MultiTaskCoroutine coroutine = new MultiTaskCoroutine(continuation, (Function1) second);
                coroutine.first = value;
                return coroutine;
            }
            // Task 3 keeps this.first as the list of Uris and second as the directory path, which
            // invokeSuspend reads back in that order.
            case 3:
                return new MultiTaskCoroutine((List) this.first, (String) second, continuation, (byte) 3);
            case 4:
                return new MultiTaskCoroutine((MetronomeState) this.first, (AudioTrackHolder) second, continuation, (byte) 4);
            case 5:
                return new MultiTaskCoroutine((PracticeSessionState) this.first, (RecorderHolder) second, continuation, (byte) 5);
            case 6:
                return new MultiTaskCoroutine((Function1) this.first, (HostInfo) second, continuation, (byte) 6);
            case 7:
                return new MultiTaskCoroutine((SessionChannel) this.first, (ClientMessage) second, continuation, (byte) 7);
            case 8:
                return new MultiTaskCoroutine((ModelInfo) this.first, (EncodedInput) second, continuation, (byte) 8);
            case 9: {
                MultiTaskCoroutine coroutine = new MultiTaskCoroutine((ThemeHelper) second, continuation, (byte) 9);
                coroutine.first = value;
                return coroutine;
            }
            case 10:
                return new MultiTaskCoroutine((TextInput) this.first, (TextSource) second, continuation, (byte) 10);
            case 12:
                return new MultiTaskCoroutine((PlayController) this.first, (androidx.compose.runtime.State) second, continuation, (byte) 12);
            case 13:
                return new MultiTaskCoroutine((NotesEditorController) this.first, (Metrics) second, continuation, (byte) 13);
            case 14:
                return new MultiTaskCoroutine((ViewerController) this.first, (ProcessorState) second, continuation, (byte) 14);
            case 15:
                return new MultiTaskCoroutine((ViewerController) this.first, (ClientMessage) second, continuation, (byte) 15);
            case 16:
                return new MultiTaskCoroutine((PlayController) this.first, (NotesEditorController) second, continuation, (byte) 16);
            // Every id without its own case, including 11, builds an instance with id 17, so the
            // default branch of invokeSuspend runs for it.
            default:
                return new MultiTaskCoroutine((PracticeSession) this.first, (ViewerController) second, continuation, (byte) 17);
        }
    }

    /**
     * Only task 2 casts the receiver to a Room Transactor; all other tasks cast it to
     * CoroutineScope, and that cast throws if the caller passes anything else.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        byte taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        switch (taskId) {
            case 1:
                return ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 2:
                return ((MultiTaskCoroutine) create((androidx.room.Transactor) value, (Continuation) completion)).invokeSuspend(unit);
            case 3:
                return ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            // For tasks 4–7, 9 and 12–17 the result of invokeSuspend is dropped and Unit is
            // returned. Tasks 1, 2, 3, 8 and 10 pass their computed value through.
            case 4: {
                ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 9: {
                ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 10:
                return ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 12: {
                ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((MultiTaskCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte taskId = this.taskId;
            switch (taskId) {
                // Replaces the stored job with a newly launched one and returns true if the new
                // job was stored, or false if another job took the slot first.
                case 1: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    TaskRef taskRef = (TaskRef) this.second;
                    // getAndSet(null) takes out the old job atomically and empties the slot, so a
                    // second caller running at the same time sees null rather than the same job.
                    Job previous = (Job) taskRef.jobRef.getAndSet(null);
                    AtomicReference jobRef = taskRef.jobRef;
                    // The taken-out job, possibly null, and the TaskRef go to the new job's body;
                    // the job launches before it is stored.
                    Job job = BuildersKt3.launch(scope, null, null,
                            new SuspendStateMachine(previous, taskRef, null, (byte) 2), 3);
                    // Store the new job unless another one was stored in the meantime
                    while (true) {
                        // Succeeds only while the slot is still empty. A job stored by another
                        // caller after the getAndSet above blocks this one.
                        if (jobRef.compareAndSet(null, job)) {
                            return true;
                        }
                        // A non-null value means another caller won, so false is returned. If the
                        // slot went back to null in between, the loop retries the compare-and-set.
                        if (jobRef.get() != null) {
                            return false;
                        }
                    }
                }
                // The block's return value becomes the coroutine's result, which invoke hands back
                // unchanged.
                case 2: {
                    ResultKt.throwOnFailure(result);
                    androidx.room.Transactor provider = (androidx.room.Transactor) this.first;
                    // The transactor must also implement RawConnectionAccessor, or this cast
                    // throws a ClassCastException.
                    androidx.sqlite.SQLiteConnection connection = ((androidx.room.coroutines.RawConnectionAccessor) provider).getRawConnection();
                    return ((Function1) this.second).invoke(connection);
                }
                // Copies each Uri's content into a PDF file in directoryPath and returns the
                // absolute paths of the copies that succeeded, in input order.
                case 3: {
                    ResultKt.throwOnFailure(result);
                    List<Uri> uris = (List<Uri>) this.first;
                    String directoryPath = (String) this.second;
                    // A Uri that fails at any step adds nothing, so the result can be shorter than
                    // the input or empty, but it is never null.
                    ArrayList<String> paths = new ArrayList<>();
                    for (Uri uri : uris) {
                        File directory = new File(directoryPath);
                        String absolutePath;
                        // Any Exception for one Uri only skips that Uri. An unset
                        // AppContextHolder.context throws UninitializedPropertyAccessException, a
                        // RuntimeException, so in that case every Uri is skipped.
                        try {
                            Context context = AppContextHolder.context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            ContentResolver contentResolver = context.getContentResolver();
                            // Asks the provider for the display name column only; a provider that
                            // returns no cursor leaves displayName null.
                            Cursor cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                            String displayName = null;
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        displayName = cursor.getString(0);
                                    }
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(cursor, e);
                                    throw e;
                                }
                                cursor.close();
                                // A blank name is treated like a missing one, so "  " falls back
                                // to the default below.
                                if (displayName != null && StringsKt.isBlank(displayName)) {
                                    displayName = null;
                                }
                            }
                            if (displayName == null) {
                                displayName = "score.pdf";
                            }
                            // A slash would make File treat the name as a subdirectory. For
                            // example "a/b.pdf" becomes "a_b.pdf".
                            String fileName = displayName.replace('/', '_');
                            // The check ignores case, so "Score.PDF" is kept and "Score" becomes
                            // "Score.pdf".
                            if (!StringsKt.endsWith(fileName, ".pdf", true)) {
                                fileName = fileName.concat(".pdf");
                            }
                            // mkdirs runs for each Uri; its result is not checked, so a directory
                            // that cannot be made shows up later as a failed FileOutputStream.
                            directory.mkdirs();
                            File target = new File(directory, fileName);
                            // Append " (n)" until the name is free
                            int copyNumber = 2;
                            // With "Etude.pdf" and "Etude (2).pdf" already present, the loop tries
                            // "Etude (2).pdf" and then settles on "Etude (3).pdf".
                            while (target.exists()) {
                                // Everything before the last dot is kept and ".pdf" is written in
                                // lower case, so "Song.PDF" yields "Song (2).pdf".
                                String numberedName = StringsKt.substringBeforeLast(fileName, '.', fileName)
                                        + " (" + copyNumber + ").pdf";
                                target = new File(directory, numberedName);
                                copyNumber++;
                            }
                            // A null stream means nothing is copied and no file is created, and
                            // the Uri adds no path.
                            InputStream input = contentResolver.openInputStream(uri);
                            if (input != null) {
                                try {
                                    FileOutputStream output = new FileOutputStream(target);
                                    try {
                                        ByteStreamsKt.copyTo(input, output, 8192);
                                    } catch (Throwable e) {
                                        CloseableKt.closeFinally(output, e);
                                        throw e;
                                    }
                                    output.close();
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(input, e);
                                    throw e;
                                }
                                input.close();
                                absolutePath = target.getAbsolutePath();
                            } else {
                                absolutePath = null;
                            }
                        } catch (Exception e) {
                            // A failed copy can leave a partly written target file on disk; only
                            // the returned list leaves it out.
                            absolutePath = null;
                        }
                        if (absolutePath != null) {
                            paths.add(absolutePath);
                        }
                    }
                    // The list is built fresh for each run, and the caller receives it through
                    // invoke.
                    return paths;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    // -19 matches Android's urgent audio priority, which lowers the chance that
                    // the render loop falls behind the AudioTrack.
                    android.os.Process.setThreadPriority(-19);
                    MetronomeState state = (MetronomeState) this.first;
                    AudioTrackHolder output = (AudioTrackHolder) this.second;
                    // The three click waveforms are rendered once at 44100 Hz before the loop, so
                    // no click is generated while audio is running.
                    short[] strongClick = ClickSounds.generateClick(44100, Strength.STRONG);
                    short[] mediumClick = ClickSounds.generateClick(44100, Strength.MEDIUM);
                    short[] weakClick = ClickSounds.generateClick(44100, Strength.WEAK);
                    // Blocks of 512 samples: mixed holds int sums so that click and notes can go
                    // past the 16-bit range before clamping.
                    short[] buffer = new short[512];
                    int[] mixed = new int[512];
                    // The scheduler produces beat events with absolute sample positions, and the
                    // loop compares these with position plus the index in the block.
                    BeatScheduler scheduler = new BeatScheduler(6615L);
                    NoteMixer mixer = new NoteMixer();
                    // The first event is published before any audio is written, so observers of
                    // state see the beat that is about to sound.
                    BeatEvent event = scheduler.nextEvent(state.tempo, state.meter, state.accents, state.subdivision);
                    state.setEvent(event);
                    // position counts samples handed to the track since the start. click and
                    // clickIndex live outside the block loop, so a click that starts near the end
                    // of one block carries on into the next.
                    long position = 0L;
                    int clickIndex = 0;
                    int noteIndex = 0;
                    SlotHolder lastNotes = null;
                    short[] click = null;
                    // The loop ends when state.running becomes false or when a write fails.
                    // running is read once per block, so a stop takes effect at the next block
                    // boundary.
                    while (state.running) {
                        // A disabled click gives volume 0 but beats are still scheduled and notes
                        // still mixed; a volume of 1.7 is clamped to 1.0.
                        float volume = state.clickEnabled ? MathClamp.clamp(state.clickVolume, 0.0F, 1.0F) : 0.0F;
                        for (int i = 0; i < 512; i++) {
                            // Fires on the first sample at or after the event. With position 1024
                            // and event.samplePosition 1100, the click starts at i = 76.
                            if (i + position >= event.samplePosition) {
                                // The accent pattern decides the click for this beat and
                                // subdivision, and a new click replaces any click still sounding.
                                Strength strength = event.accents.accentAt(event.beatIndex, event.subdivision);
                                switch (strength) {
                                    case STRONG:
                                        click = strongClick;
                                        break;
                                    case MEDIUM:
                                        click = mediumClick;
                                        break;
                                    case WEAK:
                                        click = weakClick;
                                        break;
                                    default:
                                        Errors.noWhenBranchMatched();
                                        return null;
                                }
                                // The next event is scheduled from the current tempo, meter,
                                // accents and subdivision, so changes made during playback take
                                // effect from the following beat.
                                BeatEvent next = scheduler.nextEvent(state.tempo, state.meter, state.accents,
                                        state.subdivision);
                                state.setEvent(next);
                                // Notes go to the mixer one beat ahead of their time, at the
                                // moment the beat that contains them starts.
                                SlotHolder notes = state.notes;
                                if (notes != null) {
                                    // Checked by identity: noteIndex is found again only when a
                                    // different notes object is set, and otherwise it keeps
                                    // counting forward from the last beat.
                                    if (notes != lastNotes) {
                                        // Binary search for the first note at or after the current beat
                                        double beat = event.beat;
                                        double[] onsets = (double[]) notes.slotA;
                                        int high = onsets.length;
                                        noteIndex = 0;
                                        // Finds the first onset not below beat, assuming onsets
                                        // are sorted. With onsets [0, 0.5, 1, 1.5] and beat 1.0 it
                                        // stops at index 2.
                                        while (noteIndex < high) {
                                            int middle = noteIndex + high >>> 1;
                                            if (onsets[middle] < beat) {
                                                noteIndex = middle + 1;
                                                continue;
                                            }
                                            high = middle;
                                        }
                                        // Remembering the object means the search runs once per
                                        // notes change and not once per beat.
                                        lastNotes = notes;
                                    }
                                    // Converts beats to samples using the distance to the next
                                    // event. At 120 BPM and 44100 Hz this is 22050 samples.
                                    double span = next.samplePosition - event.samplePosition;
                                    double beatEnd = event.beat + 1.0;
                                    // Takes every onset before event.beat + 1.0 starting at
                                    // noteIndex, then leaves noteIndex on the first onset past
                                    // that point for the next event.
                                    while (true) {
                                        double[] onsets = (double[]) notes.slotA;
                                        if (noteIndex >= onsets.length) {
                                            break;
                                        }
                                        double onset = onsets[noteIndex];
                                        if (!(onset < beatEnd)) {
                                            break;
                                        }
                                        double offset = onset - event.beat;
                                        // An onset before the current beat, which can happen when
                                        // the notes object is unchanged and the tempo moved, is
                                        // passed over without being added to the mixer.
                                        if (offset >= 0.0) {
                                            long eventStart = event.samplePosition;
                                            // Onset 1.5 with event.beat 1.0 and span 22050 gives
                                            // start = event.samplePosition + 11025. The end is
                                            // start plus slotB's value for the note times span.
                                            long start = FloatUtils.roundToLong(offset * span) + eventStart;
                                            mixer.addNote(start,
                                                    FloatUtils.roundToLong(((double[]) notes.slotB)[noteIndex] * span) + start,
                                                    ((int[]) notes.slotC)[noteIndex], ((int[]) notes.slotD)[noteIndex],
                                                    ((float[]) notes.slotE)[noteIndex]);
                                        }
                                        // The index moves forward for skipped and added notes
                                        // alike, so each note is seen at most once per notes
                                        // object.
                                        noteIndex++;
                                    }
                                }
                                // Only after the notes have been queued does the current event
                                // move on, so the onset window above uses the beat that just
                                // started.
                                event = next;
                                clickIndex = 0;
                            }
                            int sample;
                            // Samples after the end of the click are silent; click becomes null
                            // once clickIndex reaches its length.
                            if (click != null) {
                                sample = (int) (click[clickIndex] * volume);
                                clickIndex++;
                                click = clickIndex >= click.length ? null : click;
                            } else {
                                sample = 0;
                            }
                            mixed[i] = sample;
                        }
                        // The mixer adds queued notes into the same int block at their absolute
                        // sample positions, scaled by noteVolume clamped to 0..1.
                        mixer.mixInto(mixed, position, MathClamp.clamp(state.noteVolume, 0.0F, 1.0F));
                        for (int i = 0; i < 512; i++) {
                            // Clamping stops wrap-around: a sum of 40000 becomes 32767 rather than
                            // a negative short.
                            buffer[i] = (short) MathClamp.clampInt(mixed[i], -32768, 32767);
                        }
                        int written;
                        try {
                            // write is given the whole block; the track throws
                            // IllegalStateException once it is no longer usable, and that is
                            // treated like an error code.
                            written = ((AudioTrack) output.track).write(buffer, 0, 512);
                        } catch (IllegalStateException e) {
                            // -1 sends this case into the same failure path as a negative return
                            // code.
                            written = -1;
                        }
                        // On success position moves forward by the full block, which keeps the
                        // next block's sample indices in line with the scheduler's positions.
                        if (written >= 0) {
                            position += 512L;
                            continue;
                        }
                        // A failure after running was cleared is expected during shutdown, so it
                        // is not logged.
                        if (state.running) {
                            String message = StringConcat.ofInt(written, "\uc18c\ub9ac \uc4f0\uae30 \uc2e4\ud328: ");
                            try {
                                // android.util.Log throws a RuntimeException when it is not
                                // available, for example in plain JVM tests, so the message goes
                                // to standard output instead.
                                Log.w("MetronomeEngine", message, null);
                            } catch (RuntimeException e) {
                                String line = StringConcat.of("W/MetronomeEngine: ", message, "");
                                System.out.println((Object) line);
                            }
                        }
                        // Any write failure ends the loop, so the metronome stops rather than
                        // retrying.
                        break;
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    PracticeSessionState state = (PracticeSessionState) this.first;
                    RecorderHolder input = (RecorderHolder) this.second;
                    // Every full block read is also written to the recording file, which finish()
                    // closes in the finally block below.
                    WavFileWriter writer = new WavFileWriter(state.recording);
                    short[] samples = new short[2048];
                    // These holders are shared with AlignmentTracker, which fills them in as
                    // tracking goes on; trackRef is read again at the end for the summary.
                    DiscoveryHolder trackRef = new DiscoveryHolder();
                    DiscoveryHolder alignmentRef = new DiscoveryHolder();
                    DiscoveryHolder matcherRef = new DiscoveryHolder();
                    ScoreTimeline templates = state.timeline;
                    float[][] filters = templates.features;
                    int startIndex = templates.frameOfMeasure(state.startMeasure);
                    // Matching begins at the template frame of the chosen start measure, so a
                    // session can start partway through the score.
                    matcherRef.value = new StartDetector(filters, startIndex);
                    MutableDouble positionRef = new MutableDouble();
                    // NaN and -1 mean no score position or index found yet; the tracker replaces
                    // them once it has matched something.
                    positionRef.value = Double.NaN;
                    IntBox indexRef = new IntBox();
                    indexRef.value = -1;
                    MutableDouble levelRef = new MutableDouble();
                    LongRef counterRef = new LongRef();
                    FrameDeque window = new FrameDeque();
                    MutableDouble floorRef = new MutableDouble();
                    // Positive infinity stays in place until 21 blocks have been seen, so any real
                    // average replaces it through Math.min.
                    floorRef.value = Double.POSITIVE_INFINITY;
                    IntBox countRef = new IntBox();
                    // The tracker receives the state and all shared holders, including the level
                    // and noise floor that this loop updates before each feed.
                    AlignmentTracker tracker = new AlignmentTracker(state, trackRef, alignmentRef, matcherRef, indexRef,
                            positionRef, levelRef, floorRef, countRef, counterRef);
                    // Samples reach the tracker only through this sink, which is fed one full
                    // 2048-sample block at a time.
                    PitchSink sink = new PitchSink(tracker);
                    double levelSum = 0.0;
                    try {
                        while (state.running) {
                            int filled;
                            int read;
                            // A block can take several reads. read(samples, filled, remaining)
                            // fills from the current offset, so 1000 and then 1048 samples make a
                            // full block.
                            for (filled = 0; filled < 2048; filled += read) {
                                if (!state.running) {
                                    break;
                                }
                                // A read of zero or less ends this block early; the outer loop
                                // then throws the partial block away.
                                read = ((AudioRecord) input.recorder).read(samples, filled, 2048 - filled);
                                if (read <= 0) {
                                    break;
                                }
                            }
                            // Short blocks are never recorded or analysed, so the WAV file and
                            // samplesProcessed only hold whole 2048-sample blocks.
                            if (filled < 2048) {
                                continue;
                            }
                            // Sum of squared samples for the block; the level written to window
                            // and levelRef below is the RMS divided by 32768, so a block where
                            // every sample is 16384 gives 0.5.
                            double squares = 0.0;
                            for (int i = 0; i < 2048; i++) {
                                double sample = samples[i];
                                squares = sample * sample + squares;
                            }
                            // RMS level; the lowest 21-block average is kept as the noise floor
                            window.addLast(levelRef.value = Math.sqrt(squares / 2048.0) / 32768.0);
                            levelSum += levelRef.value;
                            // Keeps at most 21 levels in the window, with levelSum matching their
                            // sum, by subtracting the level that leaves.
                            if (window.size > 21) {
                                levelSum -= ((Number) window.removeFirst()).doubleValue();
                            }
                            // The floor is the lowest 21-block average seen so far. It can only go
                            // down during a session.
                            if (window.size == 21) {
                                floorRef.value = Math.min(floorRef.value, levelSum / 21.0);
                            }
                            // The block is recorded before the tracker sees it, so the recording
                            // is not affected by errors thrown inside the tracker.
                            writer.writeSamples(samples);
                            sink.feed(samples);
                            // The count goes up only for whole blocks, which is the figure used
                            // for the length in seconds below.
                            state.samplesProcessed += 2048L;
                        }
                    } catch (Exception e) {
                        // Any Exception while tracking ends the loop, is logged, and is also
                        // posted to the state as a task so it is reported outside this coroutine.
                        Logs.error(e, "MicScoreFollower", "\ucd94\uc801 \uc911 \uc624\ub958");
                        // Cleanup in the finally block still runs after this post, so the recorder
                        // is released and the recording saved even after a failure.
                        state.post(new StateTask(state, e, (byte) 29));
                    } finally {
                        try {
                            ((AudioRecord) input.recorder).stop();
                        } catch (IllegalStateException e) {
                            // The recorder was not recording
                        }
                        ((AudioRecord) input.recorder).release();
                        // The writer is finished before saveRecording, so the saved file is
                        // complete when it is handed to the state.
                        writer.finish();
                        state.saveRecording(state.recording);
                        // Whole seconds at 44100 Hz: 441000 processed samples report 10.
                        long seconds = state.samplesProcessed / 44100L;
                        OnlineAligner track = (OnlineAligner) trackRef.value;
                        // The summary gives the duration and the aligner's relocation count, or 0
                        // when no aligner was ever created.
                        String message = "\ub05d: " + seconds + "\ucd08, \uc7ac\uc704\uce58 "
                                + (track != null ? track.relocations.size() : 0) + "\ubc88";
                        try {
                            Log.i("MicScoreFollower", message);
                        } catch (RuntimeException e) {
                            String line = StringConcat.of("I/MicScoreFollower: ", message, "");
                            System.out.println((Object) line);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Calls the captured callback with the captured HostInfo and ignores its
                    // result.
                    ResultKt.throwOnFailure(result);
                    ((Function1) this.first).invoke((HostInfo) this.second);
                    return Unit.INSTANCE;
                }
                case 7: {
                    Unit outcome = Unit.INSTANCE;
                    ClientMessage message = (ClientMessage) this.second;
                    ResultKt.throwOnFailure(result);
                    // A message from a session that is no longer current is dropped and the result
                    // stays Unit, so late messages cannot change a newer pairing.
                    if (SessionController.session == (SessionChannel) this.first) {
                        if (message instanceof PairedMessage) {
                            PairedMessage paired = (PairedMessage) message;
                            String code = paired.code;
                            Function1 logger = SessionController.logger;
                            int version = paired.version;
                            // Only protocol version 3 is accepted. Any other version is logged,
                            // the session is stopped, and the listener's onClose is called.
                            if (version != 3) {
                                logger.invoke("version mismatch: " + version + " \u2260 3");
                                SessionController.stopSession();
                                ClientListener listener = SessionController.listener;
                                if (listener != null) {
                                    listener.onClose();
                                }
                            } else {
                                // The active flag is read before the state update, so the listener
                                // calls below run only when this pairing turns an inactive session
                                // active.
                                boolean wasActive = SessionController.isActive();
                                MutableStateFlow state = SessionController.INSTANCE.getState();
                                PairState current = (PairState) state.getValue();
                                // The role is kept and the pair is marked true with the received
                                // code. A PARTNER takes the opposite of the side the message
                                // names, and any other role keeps its own side.
                                state.setValue(current.copy(current.getRole(),
                                        current.getRole() == PartRole.PARTNER ? paired.side.getOther() : current.getSide(), true,
                                        code));
                                PartRole role = SessionController.getRole();
                                PartRole mainRole = PartRole.MAIN;
                                // On the MAIN side, pairing ends the announcer's registration job,
                                // and the slot is cleared so no finished job is left behind.
                                if (role == mainRole) {
                                    PairAnnouncer announcer = SessionController.announcer;
                                    Job announceJob = announcer.getRegistrationJob();
                                    if (announceJob != null) {
                                        announceJob.cancel(null);
                                    }
                                    announcer.setRegistrationJob(null);
                                }
                                PartRole pairedRole = SessionController.getRole();
                                Side side = SessionController.getSide();
                                logger.invoke("paired: " + code + " (" + pairedRole + ", " + side + ")");
                                // Runs only on the inactive-to-active change, so repeated
                                // PairedMessages on an active session do not resend screens.
                                if (!wasActive) {
                                    ClientListener listener = SessionController.listener;
                                    if (listener != null) {
                                        listener.onError(code);
                                    }
                                    // When no listener exists or it cannot reconnect, the MAIN
                                    // side itself brings the partner up to date.
                                    if ((listener == null || !listener.canReconnect()) && SessionController.getRole() == mainRole) {
                                        // With a reopen pending, only a Ping is sent; otherwise
                                        // the current main and partner screens are sent, each only
                                        // if set.
                                        if (SessionController.reopenPending) {
                                            SessionController.send(Ping.INSTANCE);
                                        } else {
                                            PageSource mainScreen = SessionController.mainScreen;
                                            if (mainScreen != null) {
                                                SessionController.send(mainScreen);
                                            }
                                            PartnerPage partnerScreen = SessionController.partnerScreen;
                                            if (partnerScreen != null) {
                                                SessionController.send(partnerScreen);
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (message instanceof PageSource) {
                            // PageSource, PartnerPage, VoicePing, Ping and ChatMessage are only
                            // forwarded on the PARTNER side; on MAIN they are ignored.
                            if (SessionController.getRole() == PartRole.PARTNER) {
                                ClientListener listener = SessionController.listener;
                                if (listener != null) {
                                    listener.onResult((PageSource) message);
                                }
                            }
                        } else if (message instanceof PartnerPage) {
                            if (SessionController.getRole() == PartRole.PARTNER) {
                                ClientListener listener = SessionController.listener;
                                if (listener != null) {
                                    listener.onSessionEvent((PartnerPage) message);
                                }
                            }
                        } else if (message instanceof VoicePing) {
                            if (SessionController.getRole() == PartRole.PARTNER) {
                                ClientListener listener = SessionController.listener;
                                if (listener != null) {
                                    listener.onPlayerUpdate(((VoicePing) message).payload);
                                }
                            }
                        } else if (message.equals(Ping.INSTANCE)) {
                            if (SessionController.getRole() == PartRole.PARTNER) {
                                ClientListener listener = SessionController.listener;
                                if (listener != null) {
                                    listener.onReset();
                                }
                            }
                        } else if (message instanceof ChatMessage) {
                            if (SessionController.getRole() == PartRole.PARTNER) {
                                ClientListener listener = SessionController.listener;
                                if (listener != null) {
                                    listener.onChat(((ChatMessage) message).text);
                                }
                            }
                        } else if (message instanceof Voice) {
                            // Voice and SelectEvent are only handled on the MAIN side, and only by
                            // a listener whose canReconnect() returns true.
                            if (SessionController.getRole() == PartRole.MAIN) {
                                ClientListener listener = SessionController.listener;
                                if (listener != null) {
                                    if (!listener.canReconnect()) {
                                        listener = null;
                                    }
                                    if (listener != null) {
                                        listener.onPlayerUpdate((Voice) message);
                                    }
                                }
                            }
                        } else if (message instanceof SelectEvent) {
                            if (SessionController.getRole() == PartRole.MAIN) {
                                ClientListener listener = SessionController.listener;
                                if (listener == null || !listener.canReconnect()) {
                                    listener = null;
                                }
                                if (listener != null) {
                                    listener.onRoomUpdate((SelectEvent) message);
                                } else if (((SelectEvent) message).mode == SelectMode.SYNC) {
                                    PageSource mainScreen = SessionController.mainScreen;
                                    if (mainScreen != null) {
                                        SessionController.send(mainScreen);
                                    }
                                    PartnerPage partnerScreen = SessionController.partnerScreen;
                                    if (partnerScreen != null) {
                                        SessionController.send(partnerScreen);
                                    }
                                }
                            }
                        } else if (message.equals(PartnerEnded.INSTANCE)) {
                            // The partner ending the pair stops the session here too, and the
                            // listener gets onOpen.
                            SessionController.logger.invoke("partner ended the pair");
                            SessionController.stopSession();
                            ClientListener listener = SessionController.listener;
                            if (listener != null) {
                                listener.onOpen();
                            }
                        } else if (!message.equals(PairLost.INSTANCE)) {
                            Errors.noWhenBranchMatched();
                            outcome = null;
                        }
                    }
                    // Unit in every handled case, including stale messages.
                    return outcome;
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    ModelInfo params = (ModelInfo) this.first;
                    EncodedInput sample = (EncodedInput) this.second;
                    String root = params.dir.path;
                    long[] tokens = sample.tokens;
                    String prompt = sample.prompt;
                    OrtEnvironment environment = OrtEnvironment.getEnvironment();
                    // Uses between 1 and 4 threads: an 8-core device gets 4 and a single-core one
                    // gets 1.
                    int threads = MathClamp.clampInt(Runtime.getRuntime().availableProcessors(), 1, 4);
                    // Baseline for the native heap growth reported later.
                    long heapBefore = Debug.getNativeHeapAllocatedSize();
                    // The load time covers creating the options and both sessions, up to just
                    // before image preprocessing.
                    long loadStart = System.nanoTime();
                    OrtSession.SessionOptions options = new OrtSession.SessionOptions();
                    OmrBenchResult benchResult;
                    try {
                        options.setIntraOpNumThreads(threads);
                        options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
                        OrtSession encoder = environment.createSession(new File(root, "encoder.onnx").getPath(), options);
                        try {
                            OrtSession decoder = environment.createSession(
                                    new File(root, "decoder_step.onnx").getPath(), options);
                            try {
                                // Nanoseconds are cut to whole milliseconds, so 2,999,999 ns
                                // becomes 2.
                                long loadMs = (System.nanoTime() - loadStart) / 1000000L;
                                // Preprocessing gives the input tensor and mask plus the image
                                // width and height that go into the result; both tensors are
                                // closed below.
                                PreprocessedImage input = OnnxDecoder.preprocessImage(environment, sample.image);
                                OnnxTensor tensor = input.tensor;
                                OnnxTensor mask = input.mask;
                                int width = input.width;
                                int height = input.height;
                                try {
                                    try {
                                        // Warm-up run before the measured one
                                        OnnxDecoder.decodeTokens(environment, encoder, decoder, tensor, mask, tokens,
                                                params, 5);
                                        // The measured run. Its token list and time split are what
                                        // the result reports.
                                        DecodeResult decoded = OnnxDecoder.decodeTokens(environment, encoder, decoder,
                                                tensor, mask, tokens, params, 2000);
                                        long decodeNs = decoded.decodeNs;
                                        long stepNs = decoded.stepNs;
                                        long encodeNs = decoded.encodeNs;
                                        ArrayList outputTokens = decoded.outputTokens;
                                        long heapGrowth = Debug.getNativeHeapAllocatedSize() - heapBefore;
                                        // Growth of zero or less is reported as null rather than
                                        // as a negative size.
                                        Long grownBytes = heapGrowth > 0L ? heapGrowth : null;
                                        // Bytes to MiB: 2,097,152 bytes gives 2.0.
                                        Double heapMb = grownBytes != null ? grownBytes / 1.048576E06 : null;
                                        TokenMatch match;
                                        // Tokens are compared with the reference only when the
                                        // prompt equals the model's name or from value; otherwise
                                        // matched and errors stay null.
                                        if (Intrinsics.areEqual(prompt, params.name)
                                                || Intrinsics.areEqual(prompt, params.from)) {
                                            match = TokenComparison.compare(sample.reference, outputTokens);
                                        } else {
                                            match = null;
                                        }
                                        long encodeMs = encodeNs / 1000000L;
                                        long stepMs = stepNs / 1000000L;
                                        int tokenCount = outputTokens.size();
                                        int divisor = outputTokens.size();
                                        // The divisor is at least 1, so an empty output gives the
                                        // whole decode time rather than dividing by zero.
                                        double msPerToken = decodeNs / 1E06 / (divisor < 1 ? 1 : divisor);
                                        // The total adds the encode, step and decode times before
                                        // converting to milliseconds.
                                        long totalMs = (encodeNs + stepNs + decodeNs) / 1000000L;
                                        Boolean matched = match != null ? (Boolean) match.matched : null;
                                        Integer errors = match != null ? (Integer) match.errors : null;
                                        benchResult = new OmrBenchResult(threads, loadMs, encodeMs, stepMs, tokenCount,
                                                msPerToken, totalMs, matched, errors, width, height, heapMb);
                                    } catch (Throwable e) {
                                        // Resources are closed in reverse order of creation: mask,
                                        // tensor, decoder, encoder, options. On failure each is
                                        // closed with the error passed in and the same error is
                                        // rethrown.
                                        AutoCloseableKt.closeFinally(mask, e);
                                        throw e;
                                    }
                                    AutoCloseableKt.closeFinally(mask, null);
                                } catch (Throwable e) {
                                    AutoCloseableKt.closeFinally(tensor, e);
                                    throw e;
                                }
                                AutoCloseableKt.closeFinally(tensor, null);
                            } catch (Throwable e) {
                                AutoCloseableKt.closeFinally(decoder, e);
                                throw e;
                            }
                            AutoCloseableKt.closeFinally(decoder, null);
                        } catch (Throwable e) {
                            AutoCloseableKt.closeFinally(encoder, e);
                            throw e;
                        }
                        AutoCloseableKt.closeFinally(encoder, null);
                    } catch (Throwable e) {
                        AutoCloseableKt.closeFinally(options, e);
                        throw e;
                    }
                    // benchResult is only read after every resource has closed without error.
                    AutoCloseableKt.closeFinally(options, null);
                    return benchResult;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    Context context = AppContextHolder.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    UiModeManager manager = null;
                    // "uimode" is Context.UI_MODE_SERVICE. A service of another type leaves
                    // manager null and skips the change.
                    Object systemService = context.getSystemService("uimode");
                    if (systemService instanceof UiModeManager) {
                        manager = (UiModeManager) systemService;
                    }
                    // Mode type 4 is a television
                    if (manager != null && manager.getCurrentModeType() == 4) {
                        ThemeHelper helper = (ThemeHelper) this.second;
                        try {
                            // Any Throwable from the adaptation is swallowed, so a failure here
                            // does not end the caller's coroutine.
                            ThemeHelper.adaptForTelevision(helper);
                        } catch (Throwable e) {
                            // Ignored: the default layout stays in use
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    TextInput input = (TextInput) this.first;
                    ResultKt.throwOnFailure(result);
                    // The result of the blank check is not used; the text is returned unchanged
                    // even when it is blank.
                    StringsKt.isBlank(input.text);
                    return input.text;
                }
                case 12: {
                    ResultKt.throwOnFailure(result);
                    // Runs only when the observed value is non-null; a null value leaves the
                    // loaded score unchanged.
                    if ((Integer) ((androidx.compose.runtime.State) this.second).getValue() != null) {
                        PlayController controller = (PlayController) this.first;
                        String fileName = controller.viewer.currentFileId();
                        // Loads only when the viewer's current file is known and differs from the
                        // loaded one, so repeated triggers do not reload the same score.
                        if (fileName != null && !Intrinsics.areEqual(controller.loadedFileId, fileName)) {
                            controller.loadScore(fileName, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    Metrics states = (Metrics) this.second;
                    ResultKt.throwOnFailure(result);
                    // Resets zoom to scale 1 with no offset when the pen is not active or the
                    // metrics are empty.
                    if (!((NotesEditorController) this.first).isPenActive() || states.isEmpty()) {
                        ((FloatState) states.scale).setValue(1.0F);
                        ((FloatState) states.offsetX).setValue(0.0F);
                        ((FloatState) states.offsetY).setValue(0.0F);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    ResultKt.throwOnFailure(result);
                    if (((ViewerController) this.first).getLabel() != null) {
                        ProcessorState follower = (ProcessorState) this.second;
                        // Spreads a SYNC selection only when the viewer has a label and the
                        // follower's channel source is active.
                        if (follower.channelSource.isActive()) {
                            ProcessorState.launchSpread(follower, SelectMode.SYNC);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(result);
                    // Screen changes are passed to the session controller only while the viewer
                    // shows a page screen.
                    if (((ViewerController) this.first).isPageScreen()) {
                        SessionController.onScreenChanged((ClientMessage) this.second);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    // onFileOpened runs before the document notes are loaded.
                    ResultKt.throwOnFailure(result);
                    ((PlayController) this.first).onFileOpened();
                    ((NotesEditorController) this.second).loadDocumentNotes();
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    PracticeSession session = (PracticeSession) this.first;
                    ViewerController viewer = (ViewerController) this.second;
                    // Replaces any earlier observer on the session with a new one bound to this
                    // viewer.
                    session.viewerObserver = new ViewerStateObserver(session, viewer, (byte) 1);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Every Throwable, including checked ones such as ONNX Runtime errors from task 8,
            // passes out unchanged and without wrapping.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is never checked, so the original object is thrown as it is and the return type
        // only satisfies the compiler.
        throw (T) thrown;
    }
}
