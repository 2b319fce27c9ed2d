package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioRecord;
import android.os.Looper;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import unnamed.AlignmentTracker;
import unnamed.DiscoveryHolder;
import unnamed.IntBox;
import unnamed.LongRef;
import unnamed.MeasureInfo;
import unnamed.MutableDouble;
import unnamed.Note;
import unnamed.PageJump;
import unnamed.PageTurn;
import unnamed.PageTurnState;
import unnamed.PathFile;
import unnamed.PitchSink;
import unnamed.PracticeSessionState;
import unnamed.RecorderHolder;
import unnamed.ScoreData;
import unnamed.ScoreTimeline;
import unnamed.StartDetector;

/**
 * Mic score following: the microphone (Robolectric's AudioRecord, fed by this test) plays the
 * first measures of a score, and the follower's measure position moves through them in order and
 * turns the page at the end of the first page; silence moves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MicScoreFollowerTest {
    /** Pitch classes of the score's 32 quarter notes (8 measures of 4/4), no 4 in a row repeat. */
    private static final int[] PITCHES = {0, 4, 7, 2, 5, 9, 11, 1, 3, 6, 8, 10, 0, 2, 4, 5,
            7, 9, 11, 0, 1, 3, 5, 7, 9, 11, 2, 4, 6, 8, 10, 1};
    /** A quarter note at 120 bpm, in samples. */
    private static final int QUARTER = 22050;

    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void tonesOfTheFirstMeasuresMoveThePositionInOrderAndTurnThePage() throws Exception {
        // the player plays measures 1 to 6 and stops
        Run run = follow(24, 14.0);
        assertTrue(run.state.following.getValue() == Boolean.TRUE);
        assertTrue("positions " + run.positions, run.positions.size() >= 3);
        for (int i = 1; i < run.positions.size(); i++) {
            assertTrue("in order: " + run.positions, run.positions.get(i) >= run.positions.get(i - 1));
        }
        assertTrue("starts near the beginning: " + run.positions, run.positions.get(0) < 2.0);
        double last = run.positions.get(run.positions.size() - 1);
        assertTrue("reaches measure 6: " + run.positions, last >= 5.0 && last < 7.0);
        // the turn comes in the first page's last measure; once the player is on page 2 the
        // follower's own page catches up with a jump to the page already shown
        assertEquals(Arrays.asList(new PageTurn(0, 1), new PageJump(1)), run.pageEvents);
        // the run's log is kept beside the recording, which is reported as saved
        run.state.saveRecording(run.state.recording);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(run.state.recording), run.saved);
        String log = new PathFile(run.state.recording.path.replace(".wav", ".json")).readText();
        assertTrue(log, log.contains("\"type\":\"turn\"") && log.contains("PageTurn(from=0, to=1)"));
    }

    @Test
    public void silenceDoesNotMoveThePosition() throws Exception {
        Run run = follow(0, 8.0);
        assertTrue(run.positions.isEmpty());
        assertTrue(Double.isNaN((Double) run.state.position.getValue()));
        assertFalse((Boolean) run.state.following.getValue());
        assertTrue(run.pageEvents.isEmpty());
    }

    private static final class Run {
        PracticeSessionState state;
        final List<Double> positions = new ArrayList<>();
        final List<Object> pageEvents = new ArrayList<>();
        final List<Object> saved = new ArrayList<>();
    }

    /** Plays the first notesPlayed notes into the microphone, then silence, for seconds. */
    private Run follow(int notesPlayed, double seconds) throws Exception {
        List<MeasureInfo> measures = new ArrayList<>();
        List<Note> notes = new ArrayList<>();
        for (int m = 0; m < 8; m++) {
            measures.add(new MeasureInfo(m, 4, 4, String.valueOf(m + 1)));
            for (int beat = 0; beat < 4; beat++) {
                notes.add(new Note(m, beat, 1.0, 60 + PITCHES[m * 4 + beat], 0.8f, 1.0f));
            }
        }
        ScoreData score = new ScoreData(Collections.singletonList("Piano"), measures,
                Collections.singletonList(notes), Collections.emptyList());
        ScoreTimeline timeline = (ScoreTimeline) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PracticeSessionState.current.timeline(score, 120.0, null, continuation));
        // pages of two systems of two measures; the page turns at the end of its last system
        int[] pages = {0, 0, 0, 0, 1, 1, 1, 1};
        boolean[] turns = {false, false, false, true, false, false, false, true};
        Run run = new Run();
        File wav = File.createTempFile("practice", ".wav");
        run.state = new PracticeSessionState(timeline, new PageTurnState(pages, turns, 1, 0), new PathFile(wav.getPath()),
                0, true, event -> run.pageEvents.add(event), file -> run.saved.add(file));

        long[] played = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, played[0]++) {
                    int note = (int) (played[0] / QUARTER);
                    double value = 0.0;
                    if (note < notesPlayed) {
                        double frequency = 440.0 * Math.pow(2.0, (60 + PITCHES[note] - 69) / 12.0);
                        value = 0.3 * Math.sin(2.0 * Math.PI * frequency * played[0] / 44100.0);
                    }
                    data[offset + i] = (short) Math.round(value * 32767.0);
                }
                return size;
            }
        });

        // the recording task's wiring: tracker refs as MultiTaskCoroutine case 5 makes them
        PracticeSessionState state = run.state;
        DiscoveryHolder trackRef = new DiscoveryHolder();
        DiscoveryHolder filterRef = new DiscoveryHolder();
        DiscoveryHolder detectorRef = new DiscoveryHolder();
        detectorRef.value = new StartDetector(timeline.features, timeline.frameOfMeasure(state.startMeasure));
        IntBox lastSegment = new IntBox();
        lastSegment.value = -1;
        MutableDouble lastRatio = new MutableDouble();
        lastRatio.value = Double.NaN;
        MutableDouble rms = new MutableDouble();
        MutableDouble floor = new MutableDouble();
        floor.value = Double.POSITIVE_INFINITY;
        PitchSink sink = new PitchSink(new AlignmentTracker(state, trackRef, filterRef, detectorRef, lastSegment,
                lastRatio, rms, floor, new IntBox(), new LongRef()));
        AudioRecord recorder = new RecorderHolder().recorder;
        short[] block = new short[2048];
        for (int n = 0; n < (int) (seconds * 44100 / 2048); n++) {
            assertEquals(2048, recorder.read(block, 0, 2048));
            double squares = 0.0;
            for (short sample : block) {
                squares += (double) sample * sample;
            }
            rms.value = Math.sqrt(squares / 2048.0) / 32768.0;
            sink.feed(block);
            state.samplesProcessed += 2048L;
            shadowOf(Looper.getMainLooper()).idle();
            Double position = (Double) state.position.getValue();
            if (!position.isNaN() && (run.positions.isEmpty() || !position.equals(run.positions.get(run.positions.size() - 1)))) {
                run.positions.add(position);
            }
        }
        recorder.stop();
        recorder.release();
        return run;
    }
}
