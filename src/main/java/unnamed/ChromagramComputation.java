/*
 * Builds a time-ordered chroma profile of a score. It turns measure signatures into cumulative
 * beat offsets and converts beats into fixed-length frames at the given tempo. Each note's pitch
 * class is spread over the frames it covers with a decaying weight, and every frame is then
 * normalised. invoke creates a fresh instance bound to the given continuation and runs it at once,
 * and the body never suspends.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChromagramComputation extends SuspendLambda2 implements Function2 {
    public final ScoreData score;
    public final double tempo;
    public final Set filter;

    public ChromagramComputation(ScoreData scoreData, double d, Set set, Continuation continuation) {
        super(2, continuation);
        this.score = scoreData;
        this.tempo = d;
        this.filter = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChromagramComputation(this.score, this.tempo, this.filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChromagramComputation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        // A failed resume result is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        PracticeSessionState.Companion taskItem = PracticeSessionState.current;
        Set set = this.filter;
        double d = this.tempo;
        List list = this.score.measures;
        // dArr[k] is the beat at which measure k starts, counted in quarter notes, and the extra
        // last slot holds the total; a 3/4 measure and a 6/8 measure each add 3.
        double[] dArr = new double[list.size() + 1];
        Iterator it = list.iterator();
        int i2 = 0;
        while (true) {
            i = i2 + 1;
            if (!it.hasNext()) {
                break;
            }
            MeasureInfo measureInfo = (MeasureInfo) it.next();
            double d2 = (double) 4;
            dArr[i2 + 1] = ((measureInfo.numerator * d2) / measureInfo.denominator) + dArr[i2];
            i2 = i;
        }
        // Seconds per beat; at tempo 120 it is 0.5.
        double d3 = 60.0d / d;
        // frame length in seconds: 2048 samples at 44.1 kHz
        int frameCount = ((int) ((ResourceLists.lastValue(dArr) * d3) / 0.046439909297052155d)) + 1;
        // Two 4/4 measures at 120 last 4 seconds, which is 86 whole frames plus one, giving 87.
        float[][] fArr = new float[frameCount][];
        for (int i3 = 0; i3 < frameCount; i3++) {
            fArr[i3] = new float[12];
        }
        Iterator it2 = this.score.partNotes.iterator();
        int i4 = 0;
        while (it2.hasNext()) {
            int i5 = i4 + 1;
            List list2 = (List) it2.next();
            // A null filter takes every part; otherwise only parts whose index is in the set
            // contribute.
            if (set == null || set.contains(Integer.valueOf(i4))) {
                Iterator it3 = list2.iterator();
                while (it3.hasNext()) {
                    Note note = (Note) it3.next();
                    int size = list.size();
                    int i6 = note.measure;
                    // Notes pointing outside the measure list are skipped.
                    if (i6 >= 0 && i6 < size) {
                        double d4 = dArr[i6] + note.beat;
                        int i7 = (int) ((d4 * d3) / 0.046439909297052155d);
                        // A note covers at least one frame even when its duration rounds to none,
                        // and frames past the end are cut off by the min below.
                        int max = Math.max(i7 + 1, (int) (((note.duration + d4) * d3) / 0.046439909297052155d));
                        // floorMod keeps negative pitches in 0..11, so pitch -1 maps to 11.
                        int i8 = Math.floorMod(note.pitch, 12);
                        int min = Math.min(max, frameCount);
                        for (int i9 = i7; i9 < min; i9++) {
                            // The weight decays with time since the note's onset: 1 at its first
                            // frame and about 0.37 after 0.6 seconds. Overlapping notes of the
                            // same class add up.
                            fArr[i9][i8] += (float) Math.exp(-(i9 - i7) * 0.046439909297052155d / 0.6d);
                        }
                    }
                }
            }
            i4 = i5;
        }
        float[][] fArr2 = new float[frameCount][];
        // Each frame goes through ColorConverter.normalize on its own, into a fresh array, and the
        // timeline also keeps seconds per beat and the measure offsets.
        for (int i10 = 0; i10 < frameCount; i10++) {
            fArr2[i10] = ColorConverter.normalize(fArr[i10]);
        }
        return new ScoreTimeline(fArr2, d3, dArr);
    }
}
