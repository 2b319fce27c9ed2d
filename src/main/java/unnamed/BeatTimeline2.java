/*
 * Turns a list of score measures and tempo changes into a tick timeline that starts at a chosen
 * measure. The constructor sorts the measures and carries time signatures forward, then resolves
 * an accent and tempo for each measure. It then accumulates start ticks, and start times when
 * tempos exist, after a lead-in of multiplier first-measure lengths. locate and findSegment map a
 * tick to the lead-in, a measure, or the end. infoAt and timeOfEvent build on that mapping, and
 * isSameLayout compares two timelines structurally.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class BeatTimeline2 {
    public static final TickUnit defaultTick = new TickUnit((byte) 10);
    public static final NoteDuration zeroDuration = NoteDuration.COMMON;
    public final boolean accentDefault;
    /**
     * Number of first-measure lengths in the lead-in; values below 1 become 1.
     */
    public final int multiplier;
    public final List segments;
    public final NoteDuration[] durations;
    public final boolean[] accents;
    public final double[] tempos;
    public final NoteDuration firstDuration;
    public final boolean firstAccent;
    public final Double firstTempo;
    /**
     * Tick at which each measure begins, ascending because every measure length is added in order;
     * findSegment binary-searches it.
     */
    public final long[] startTicks;
    /**
     * Seconds at each measure start; null when there are no tempo changes.
     */
    public final double[] startTimes;
    public final long totalTicks;
    public final double totalTime;
    public final TempoFunction tempoFunction;
    /**
     * Lazily built map from measure number to index in segments, read by timeOfEvent.
     */
    public final LazyValue indexLookup;

    public BeatTimeline2(List list, int startMeasure, boolean accentDefault, List tempoChanges, int multiplier) {
        this.accentDefault = accentDefault;
        this.multiplier = multiplier < 1 ? 1 : multiplier;
        List<ScoreMeasure> sortedSegments = ListUtil.sortedWith(list, new SortComparator((byte) 12));
        int i = 0;
        Iterator it = sortedSegments.iterator();
        // Linear search for the index of startMeasure in the sorted list; i ends as -1 when no
        // measure matches.
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (((ScoreMeasure) it.next()).measureNumber == startMeasure) {
                break;
            }
            i++;
        }
        if (i < 0) {
            Logger.invalidArgument(Formatter.concat("시작 마디 ", startMeasure, " 가 없다"));
            throw null;
        }
        // Built over all measures, not only those from the start measure on, so a start measure
        // without its own signature still inherits an earlier one.
        ArrayList<NoteDuration> timedDurations = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(sortedSegments, 10));
        // a measure without its own time signature keeps the previous one
        NoteDuration fallbackTime = null;
        for (ScoreMeasure scoreMeasure : sortedSegments) {
            Number time = scoreMeasure.timeSigNumerator;
            if (time != null) {
                int n = time.intValue();
                fallbackTime = MiscUtilsKt.durationOf(n, scoreMeasure.timeSigDenominator);
            }
            timedDurations.add(fallbackTime);
        }
        this.segments = sortedSegments.subList(i, sortedSegments.size());
        int size = this.segments.size();
        NoteDuration[] durationArray = new NoteDuration[size];
        for (int j = 0; j < size; j++) {
            NoteDuration duration = timedDurations.get(i + j);
            // Measures before any signature has been seen use zeroDuration.
            durationArray[j] = duration != null ? duration : zeroDuration;
        }
        this.durations = durationArray;
        List sortedAccents = ListUtil.sortedWith(tempoChanges, new SortComparator((byte) 13));
        ArrayList<AccentInfo> result = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(this.segments, 10));
        for (ScoreMeasure segment : (List<ScoreMeasure>) this.segments) {
            // latest change at or before this measure, else the earliest one
            ListIterator iterator = sortedAccents.listIterator(sortedAccents.size());
            Object candidate;
            do {
                if (!iterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
            } while (((AccentInfo) candidate).position.measure > segment.measureNumber);
            AccentInfo accent = (AccentInfo) candidate;
            // A measure before every change takes the earliest change.
            if (accent == null) {
                accent = (AccentInfo) ListUtil.firstOrNull(sortedAccents);
            }
            result.add(accent);
        }
        boolean[] accentArray = new boolean[size];
        for (int j = 0; j < size; j++) {
            AccentInfo info = result.get(j);
            // With no tempo changes at all, every measure uses accentDefault.
            accentArray[j] = info != null ? info.accent : this.accentDefault;
        }
        this.accents = accentArray;
        double[] tempoArray;
        if (sortedAccents.isEmpty()) {
            tempoArray = null;
        } else {
            tempoArray = new double[size];
            for (int j = 0; j < size; j++) {
                tempoArray[j] = result.get(j).tempo;
            }
        }
        this.tempos = tempoArray;
        this.firstDuration = (NoteDuration) ResourceLists.first(this.durations);
        if (this.accents.length == 0) {
            Exceptions.noSuchElement("Array is empty.");
            throw null;
        }
        this.firstAccent = this.accents[0];
        Double tempo;
        if (this.tempos != null) {
            if (this.tempos.length == 0) {
                Exceptions.noSuchElement("Array is empty.");
                throw null;
            }
            tempo = this.tempos[0];
        } else {
            tempo = null;
        }
        this.firstTempo = tempo;
        this.startTicks = new long[this.segments.size()];
        this.startTimes = this.tempos != null ? new double[this.segments.size()] : null;
        // the lead-in period comes before the first measure
        long ticksSoFar = periodTicks();
        // Lead-in seconds are ticks * 60 / tempo. Example: first-measure length 4, multiplier 2,
        // tempo 120 give 8 ticks and 8 * 60 / 120 = 4.0 seconds.
        double timeSoFar = this.firstTempo != null ? (periodTicks() * 60.0) / this.firstTempo.doubleValue() : 0.0;
        int count = this.segments.size();
        for (int i3 = 0; i3 < count; i3++) {
            this.startTicks[i3] = ticksSoFar;
            if (this.startTimes != null) {
                this.startTimes[i3] = timeSoFar;
            }
            // Each measure's length depends on its duration and its accent, so the offsets advance
            // by differing amounts.
            long segmentTicks = this.durations[i3].getBeatsPerBeat(this.accents[i3]);
            ticksSoFar += segmentTicks;
            if (this.tempos != null) {
                timeSoFar += (segmentTicks * 60.0) / this.tempos[i3];
            }
        }
        this.totalTicks = ticksSoFar;
        this.totalTime = timeSoFar;
        this.tempoFunction = this.tempos != null ? new TempoFunction(this) : null;
        this.indexLookup = new LazyValue(new IndexCreatorFn((byte) 26, this));
    }

    /**
     * Lead-in positions report the first measure's accent and tempo; positions past the end report
     * the last measure's.
     */
    public final PositionInfo infoAt(long j) {
        SegmentLocation loc = locate(j);
        if (loc instanceof ExactSegment) {
            ExactSegment exact = (ExactSegment) loc;
            int offset = exact.tick;
            NoteDuration dur = exact.duration;
            return new PositionInfo(offset, dur, this.firstAccent, this.firstTempo);
        }
        if (loc instanceof InnerSegment) {
            // The segment index is found again here to read that measure's accent and tempo.
            int i = findSegment(j);
            InnerSegment inner = (InnerSegment) loc;
            int offset2 = inner.tick;
            NoteDuration dur2 = inner.duration;
            boolean acc2 = this.accents[i];
            Double tempo = this.tempos != null ? Double.valueOf(this.tempos[i]) : null;
            return new PositionInfo(offset2, dur2, acc2, tempo);
        }
        if (loc.equals(EndOfTimeline.INSTANCE)) {
            NoteDuration dur3 = (NoteDuration) ResourceLists.last(this.durations);
            if (this.accents.length != 0) {
                boolean acc3 = this.accents[this.accents.length - 1];
                Double tempo2 = this.tempos != null ? Double.valueOf(ResourceLists.lastValue(this.tempos)) : null;
                return new PositionInfo(0, dur3, acc3, tempo2);
            }
            Exceptions.noSuchElement("Array is empty.");
            return null;
        }
        Errors.c();
        return null;
    }

    /**
     * Returns a tick position, not seconds, or null when the measure is not in this timeline.
     * Example: 3/4 gives 3 * 4 / 4 = 3.0 quarter units; a measure 12 ticks long starting at 100
     * with beat 1.5 gives 100 + 1.5 * 12 / 3 = 106.
     */
    public final Double timeOfEvent(double beatInMeasure, int measureNumber) {
        Map lookup = (Map) this.indexLookup.getValue();
        Integer indexObj = (Integer) lookup.get(Integer.valueOf(measureNumber));
        if (indexObj == null) {
            return null;
        }
        int idx = indexObj.intValue();
        NoteDuration dur = this.durations[idx];
        double tickPerMeasure = (dur.numerator * (4.0d)) / dur.denominator;
        double measureTick = this.startTicks[idx];
        double result = measureTick + ((beatInMeasure * dur.getBeatsPerBeat(this.accents[idx])) / tickPerMeasure);
        return Double.valueOf(result);
    }

    /**
     * Length of the lead-in in ticks, which is also where measure 0 of startTicks begins.
     */
    public final int periodTicks() {
        return this.firstDuration.getBeatsPerBeat(this.firstAccent) * this.multiplier;
    }

    /**
     * Finds the last index whose start tick is at or below j. It rounds mid up so that idx = mid
     * always makes progress. Example: starts [8, 20, 32] and j = 25 give mid 1 (idx becomes 1),
     * then mid 2 (32 > 25, so hi becomes 1), returning 1. It returns 0 for ticks before the first
     * start or for an empty list.
     */
    public final int findSegment(long j) {
        int idx = 0;
        int hi = this.segments.size() - 1;
        while (idx < hi) {
            int mid = (idx + hi + 1) / 2;
            if (this.startTicks[mid] <= j) {
                idx = mid;
            } else {
                hi = mid - 1;
            }
        }
        return idx;
    }

    /**
     * The third ExactSegment argument counts the lead-in measures still to come. Example: measure
     * length 4, multiplier 2, ticks 5 give offset 1, one measure done, and 1 remaining. Negative
     * ticks clamp to 0.
     */
    public final SegmentLocation locate(long ticks) {
        if (ticks < periodTicks()) {
            NoteDuration firstDur = this.firstDuration;
            int beatTickInput = firstDur.getBeatsPerBeat(this.firstAccent);
            long safeTicks = ticks < 0 ? 0L : ticks;
            int innerBeat = (int) (safeTicks % beatTickInput);
            int measureIn = (int) (safeTicks / beatTickInput);
            int mult = this.multiplier;
            return new ExactSegment(innerBeat, firstDur, mult - measureIn);
        }
        if (ticks >= this.totalTicks) {
            return EndOfTimeline.INSTANCE;
        }
        int i = findSegment(ticks);
        List list = this.segments;
        ScoreMeasure sm = (ScoreMeasure) list.get(i);
        int innerTick = (int) (ticks - this.startTicks[i]);
        int innerBeatTotal = this.durations[i].getBeatsPerBeat(this.accents[i]);
        NoteDuration innerSeg = this.durations[i];
        // The next measure is null for the last measure.
        ScoreMeasure nextSm = (ScoreMeasure) ListUtil.getOrNull(i + 1, list);
        return new InnerSegment(sm, innerTick, innerBeatTotal, innerSeg, nextSm);
    }

    /**
     * Tempos and start times are not compared, so two timelines that differ only in tempo count as
     * the same layout.
     */
    public final boolean isSameLayout(BeatTimeline2 other) {
        Collection ourMeasures = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(this.segments, 10));
        for (ScoreMeasure measure : (Iterable<ScoreMeasure>) this.segments) {
            ourMeasures.add(Integer.valueOf(measure.measureNumber));
        }
        Collection theirMeasures = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(other.segments, 10));
        for (ScoreMeasure measure : (Iterable<ScoreMeasure>) other.segments) {
            theirMeasures.add(Integer.valueOf(measure.measureNumber));
        }
        return ourMeasures.equals(theirMeasures) && Arrays.equals(this.startTicks, other.startTicks) && this.totalTicks == other.totalTicks && periodTicks() == other.periodTicks() && Arrays.equals(this.durations, other.durations) && Arrays.equals(this.accents, other.accents);
    }
}
