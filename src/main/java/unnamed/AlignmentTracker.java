/*
 * Per-frame callback that follows a live performance through a score. Each call takes one feature
 * frame, finds the matching reference frame with online dynamic time warping, smooths that
 * position, turns it into a measure and decides page turns. The aligner, filter, start detector
 * and counters live in the holder objects passed in and are shared across calls, so frames must be
 * fed in order. Until an aligner exists, frames go to a start detector that looks for the score's
 * opening. An anchor set on the session restarts tracking at a given measure. Results are reported
 * through the session's logEvent and post calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignmentTracker implements Function1 {
    public final PracticeSessionState session;
    /**
     * trackRef holds the running OnlineAligner, filterRef the BufferedSignal smoother and
     * pendingRef the StartDetector; invoke reads and replaces all three.
     */
    public final DiscoveryHolder trackRef;
    public final DiscoveryHolder filterRef;
    public final DiscoveryHolder pendingRef;
    /**
     * Whole measure last posted as a position update; a new value posts again.
     */
    public final IntBox lastSegment;
    /**
     * Last start-detector ratio written to the log, so an unchanged ratio is not logged twice.
     */
    public final MutableDouble lastRms;
    /**
     * Input level, only read here: compared with noiseFloor for quiet detection and logged with
     * start checks.
     */
    public final MutableDouble rms;
    public final MutableDouble noiseFloor;
    /**
     * Quiet frames counted since the last pos log entry; it is reset whenever that entry is
     * written.
     */
    public final IntBox quietCount;
    /**
     * Audio time of the last pos log entry, used to space those entries at least 250 ms apart.
     */
    public final LongRef lastPosTimeMs;

    public AlignmentTracker(PracticeSessionState session, DiscoveryHolder trackRef, DiscoveryHolder filterRef, DiscoveryHolder pendingRef, IntBox lastSegment, MutableDouble lastRms, MutableDouble rms, MutableDouble noiseFloor, IntBox quietCount, LongRef lastPosTimeMs) {
        this.session = session;
        this.trackRef = trackRef;
        this.filterRef = filterRef;
        this.pendingRef = pendingRef;
        this.lastSegment = lastSegment;
        this.lastRms = lastRms;
        this.rms = rms;
        this.noiseFloor = noiseFloor;
        this.quietCount = quietCount;
        this.lastPosTimeMs = lastPosTimeMs;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] buffer = (float[]) obj;
        buffer.getClass();
        PracticeSessionState practiceSessionState = this.session;
        long sampleOffset = practiceSessionState.samplesProcessed;
        boolean isListening = practiceSessionState.listening;
        PageTurnState pageState = practiceSessionState.pageTurnState;
        boolean[] turnMarkers = pageState.turnMarkers;
        int[] measurePages = pageState.measurePages;
        ScoreTimeline timeline = practiceSessionState.timeline;
        AnchorSlot anchorSlot = practiceSessionState.anchor;
        // Takes the pending anchor and clears it to -1 in one atomic step, so each anchor is
        // consumed by exactly one call.
        int anchorValue = AnchorSlot.UPDATER.getAndSet(anchorSlot, -1);
        DiscoveryHolder trackRef = this.trackRef;
        DiscoveryHolder filterRef = this.filterRef;
        DiscoveryHolder pendingRef = this.pendingRef;
        IntBox lastSegment = this.lastSegment;
        if (anchorValue >= 0) {
            // the anchor packs the page and the measure as page * 100000 + measure
            int anchorPage = anchorValue / 100000;
            // For example 300012 gives page 3 and measure 12; the log entry below shows the page
            // one-based, as 4.
            int anchorMeasure = anchorValue % 100000;
            // Restarts tracking at the anchored measure's reference frame and drops the filter and
            // any start detector, so everything after this point starts fresh.
            trackRef.value = new OnlineAligner(timeline.features, timeline.frameOfMeasure(anchorMeasure));
            filterRef.value = null;
            pendingRef.value = null;
            pageState.currentPage = anchorPage;
            pageState.turnTriggered = false;
            // Finds the first measure on the new page that carries a turn marker; it becomes the
            // trigger for turning to the next page, or -1 if the page has none.
            int length = measurePages.length;
            int trigger = 0;
            while (true) {
                if (trigger >= length) {
                    trigger = -1;
                    break;
                }
                if (measurePages[trigger] == anchorPage && turnMarkers[trigger]) {
                    break;
                }
                trigger++;
            }
            pageState.triggerIndex = trigger;
            pageState.candidatePage = -1;
            pageState.holdStartMs = -1L;
            // Reset so that the next frame's measure, if 0 or above, always posts a position
            // update.
            lastSegment.value = -1;
            practiceSessionState.logEvent(sampleOffset, "anchor", String.valueOf(anchorPage + 1), Collections.singletonMap("measure_index", anchorMeasure));
        }
        OnlineAligner aligner = (OnlineAligner) trackRef.value;
        MutableDouble rms = this.rms;
        Unit unit = Unit.INSTANCE;
        // Without an aligner the frame goes to start detection; if no detector is waiting either,
        // the frame is ignored.
        if (aligner == null) {
            StartDetector detector = (StartDetector) pendingRef.value;
            if (detector == null) {
                return unit;
            }
            float[] frame = FloatArrays.copy(buffer);
            int matchLength = detector.matchLength;
            float[][] reference = detector.reference;
            int startFrame = detector.startFrame;
            FrameDeque history = detector.history;
            int frameCount = detector.frameCount;
            int historySize = detector.historySize;
            Pair detected;
            // Matching runs only once the history is full and then every checkInterval frames;
            // with historySize 40 and checkInterval 5 it checks at frameCount 40, 45, 50 and so
            // on.
            if (frameCount >= historySize && (frameCount - historySize) % detector.checkInterval == 0) {
                List recent = CollectionSortKt.toList(history);
                // Matches the score opening against the recent frames, giving a distance and an
                // offset that is added to startFrame below; each control offset gives the same
                // distance at another place in the reference.
                Pair match = detector.match(startFrame, Math.min(reference.length, startFrame + matchLength), recent);
                double distance = ((Number) match.first).doubleValue();
                int offset = ((Number) match.second).intValue();
                int[] controlOffsets = detector.controlOffsets;
                ArrayList arrayList = new ArrayList(controlOffsets.length);
                for (int controlOffset : controlOffsets) {
                    arrayList.add(Double.valueOf(((Number) detector.match(controlOffset, Math.min(reference.length, controlOffset + matchLength), recent).first).doubleValue()));
                }
                List sorted = CollectionSortKt.sorted(arrayList);
                double median;
                // Median of the control distances: for 4, 6, 8 and 10 it is (6 + 8) / 2 = 7.
                if (sorted.size() % 2 == 1) {
                    median = ((Number) sorted.get(sorted.size() / 2)).doubleValue();
                } else {
                    median = (((Number) sorted.get(sorted.size() / 2)).doubleValue() + ((Number) sorted.get((sorted.size() / 2) - 1)).doubleValue()) / 2.0d;
                }
                // A ratio well below 1 means the opening fits much better than unrelated places;
                // distance 3 over median 7 gives about 0.43.
                detector.ratio = distance / median;
                // Two checks in a row under 0.75 are needed, so a single chance match does not
                // start tracking; any higher ratio resets the streak.
                int streak = detector.ratio < 0.75d ? detector.lowRatioStreak + 1 : 0;
                detector.lowRatioStreak = streak;
                detected = streak >= 2 ? new Pair(frameCount, startFrame + offset) : null;
            } else {
                detected = null;
            }
            // The frame joins the history only after the check, so a check sees only earlier
            // frames; the oldest frame is dropped to keep historySize.
            history.addLast(frame);
            if (history.size > historySize) {
                history.removeFirst();
            }
            detector.frameCount++;
            // A NaN ratio is not logged, and a ratio equal to the last one logged is skipped.
            if (!Double.isNaN(detector.ratio)) {
                double ratio = detector.ratio;
                MutableDouble lastRms = this.lastRms;
                if (ratio != lastRms.value) {
                    lastRms.value = ratio;
                    String formatted = StateFlowConverter.format(ratio, 3);
                    practiceSessionState.logEvent(sampleOffset, "start_check", formatted, Collections.singletonMap("rms", rms.value));
                }
            }
            if (detected == null) {
                return unit;
            }
            Pair[] startFields = new Pair[2];
            Number startPosition = (Number) detected.second;
            // Tracking starts at the matched reference frame; control then falls through, so this
            // same buffer is also the aligner's first input below.
            aligner = new OnlineAligner(timeline.features, startPosition.intValue());
            trackRef.value = aligner;
            pendingRef.value = null;
            startFields[0] = new Pair("ratio", detector.ratio);
            startFields[1] = new Pair("measure_pos", timeline.measurePositionOf(startPosition.intValue()));
            practiceSessionState.logEvent(sampleOffset, "start", "", MapFactory.mapOf(startFields));
            practiceSessionState.post(new LazyInitializer((byte) 6, practiceSessionState));
        }
        int searchRadius = aligner.searchRadius;
        ArrayList liveFrames = aligner.liveFrames;
        ArrayList relocations = aligner.relocations;
        int relocationCount = relocations.size();
        // A frame is quiet only while listening and when rms is under twice the noise floor,
        // capped at 0.002; a noise floor of 0.0005 gives a threshold of 0.001.
        boolean quiet = isListening && rms.value < Math.min(this.noiseFloor.value * 2.0d, 0.002d);
        IntBox quietCount = this.quietCount;
        if (quiet) {
            quietCount.value++;
        }
        // Quiet frames become all zeros, so they are flagged silent below and the aligner sees
        // zeros instead of the input.
        float[] liveFrame = quiet ? new float[buffer.length] : FloatArrays.copy(buffer);
        int bandRadius = aligner.bandRadius;
        int referenceLength = aligner.referenceLength;
        int relocationInterval = aligner.relocationInterval;
        // position starts as the aligner's start frame; the relocation tempo measures from it, and
        // the band search then reuses it for the chosen column.
        int position = aligner.startFrame;
        // This frame's number in the live sequence, counted before it is added.
        int index = liveFrames.size();
        liveFrames.add(liveFrame);
        int[] path = aligner.path;
        // path and silentFrames double in size when full, which keeps appends cheap over a long
        // session.
        if (index >= path.length) {
            aligner.path = Arrays.copyOf(path, path.length * 2);
        }
        boolean[] silentFrames = aligner.silentFrames;
        if (index >= silentFrames.length) {
            silentFrames = Arrays.copyOf(silentFrames, silentFrames.length * 2);
            aligner.silentFrames = silentFrames;
        }
        boolean silent = true;
        for (float value : liveFrame) {
            if (value != 0.0f) {
                silent = false;
                break;
            }
        }
        silentFrames[index] = silent;
        // The first frame seeds the DTW column with one finite cell at the start position, doubled
        // as a diagonal step is below, and fixes path[0].
        if (index == 0) {
            aligner.previousCosts[position] = aligner.cost(0, position) * 2.0d;
            aligner.previousStart = position;
            aligner.previousEnd = position + 1;
            aligner.position = position;
            aligner.path[0] = position;
        } else {
            int window = aligner.relocationWindow;
            // Relocation runs only once window frames exist, and then every relocationInterval
            // frames.
            if (index >= window && relocationInterval > 0 && index % relocationInterval == 0) {
                // every few frames, re-run a full DTW over the recent window around the tracked
                // position to look for a better place to continue from
                int tailLength = aligner.tailLength;
                // Window rows run from windowStart to index - 1, the frames before this one;
                // columns cover the last path position plus or minus searchRadius, clipped to the
                // reference.
                int windowStart = index - window;
                int lastIndex = index - 1;
                int lastPosition = aligner.path[lastIndex];
                int low = Math.max(0, lastPosition - searchRadius);
                int span = Math.min(referenceLength, lastPosition + searchRadius) - low;
                // At least 3 columns are needed, because a candidate must have a neighbour on each
                // side.
                if (span >= 3) {
                    double[] costs = aligner.windowCosts;
                    int cells = window * span;
                    // The scratch matrices are reused between checks and reallocated only when a
                    // window needs more cells than they hold.
                    if (costs.length < cells) {
                        costs = aligner.windowCosts = new double[cells];
                        aligner.backPointers = new byte[cells];
                    }
                    byte[] backPointers = aligner.backPointers;
                    // The first row keeps only local costs, so a window path may begin at any
                    // column.
                    for (int col = 0; col < span; col++) {
                        costs[col] = aligner.cost(windowStart, low + col);
                    }
                    for (int row = 1; row < window; row++) {
                        int rowOffset = row * span;
                        int previousOffset = (row - 1) * span;
                        for (int col = 0; col < span; col++) {
                            // Each cell adds its local cost to the cheapest of diagonal (step 0),
                            // left in the same row (step 1) and up from the previous row (step 2);
                            // a later option wins only when it is strictly cheaper.
                            double local = aligner.cost(windowStart + row, low + col);
                            double best;
                            if (col > 0) {
                                best = costs[previousOffset + col - 1];
                            } else {
                                best = Double.POSITIVE_INFINITY;
                            }
                            double left;
                            int step;
                            if (col > 0 && (left = costs[rowOffset + col - 1]) < best) {
                                best = left;
                                step = 1;
                            } else {
                                step = 0;
                            }
                            double up = costs[previousOffset + col];
                            if (up < best) {
                                step = 2;
                                best = up;
                            }
                            int cell = rowOffset + col;
                            costs[cell] = local + best;
                            backPointers[cell] = (byte) step;
                        }
                    }
                    int lastRow = window - 1;
                    int lastRowOffset = lastRow * span;
                    double minCost = Double.POSITIVE_INFINITY;
                    for (int col = 0; col < span; col++) {
                        minCost = Math.min(minCost, costs[lastRowOffset + col]);
                    }
                    double tempo;
                    // Tempo is the average number of reference frames per live frame since the
                    // start, clamped to 0.5..2; it is used only after five intervals, and before
                    // that it is taken as 1.
                    if (index > relocationInterval * 5) {
                        tempo = MathClamp.clampDouble((double) (aligner.path[lastIndex] - position) / Math.max(1, lastIndex), 0.5d, 2.0d);
                    } else {
                        tempo = 1.0d;
                    }
                    // Extrapolates from the start frame: start 100, lastIndex 399 and a path at
                    // 1000 give a tempo of 2.26, clamped to 2, so expected is 898.
                    double expected = (lastIndex * tempo) + position;
                    int lastCol = span - 1;
                    double bestScore = Double.POSITIVE_INFINITY;
                    int bestPosition = -1;
                    // Candidates are local minima of the last row within 10% of its minimum; the
                    // edge columns are skipped because they lack two neighbours.
                    for (int col = 1; col < lastCol; col++) {
                        int cell = lastRowOffset + col;
                        double value = costs[cell];
                        if (!(value > costs[cell - 1]) && !(value > costs[cell + 1]) && !(value > 1.1d * minCost)) {
                            // trace the path back and average the cost of its tail
                            int traceCol = col;
                            double tailCost = 0.0d;
                            int traceRow = lastRow;
                            int tailCount = 0;
                            // Walks back along the back pointers from the candidate, adding local
                            // costs only for rows that fall in the last tailLength rows of the
                            // window.
                            do {
                                if (traceRow >= window - tailLength) {
                                    tailCost = aligner.cost(windowStart + traceRow, low + traceCol) + tailCost;
                                    tailCount++;
                                }
                                if (traceRow <= 0) {
                                    break;
                                }
                                byte step = backPointers[(traceRow * span) + traceCol];
                                if (step != 0) {
                                    if (step != 1) {
                                        traceRow--;
                                    } else {
                                        traceCol--;
                                    }
                                } else {
                                    traceRow--;
                                    traceCol--;
                                }
                            } while (traceRow >= 0 && traceCol >= 0);
                            int candidate = low + col;
                            double meanCost = tailCost / Math.max(1, tailCount);
                            // The tail's mean cost is penalised by its distance from expected at
                            // 0.5 per searchRadius; 100 frames away with a radius of 200
                            // multiplies it by 1.25.
                            double score = ((Math.abs(candidate - expected) * 0.5d / searchRadius) + 1.0d) * meanCost;
                            if (score < bestScore) {
                                bestPosition = candidate;
                                bestScore = score;
                            }
                        }
                    }
                    if (bestPosition >= 0) {
                        // The current path gets the same score over its last tailLength frames; a
                        // candidate must beat it by 15% and jump more than minRelocationJump
                        // frames to be taken.
                        double pathCost = 0.0d;
                        for (int i = index - tailLength; i < index; i++) {
                            pathCost += aligner.cost(i, aligner.path[i]);
                        }
                        if (bestScore * 1.15d < ((Math.abs(lastPosition - expected) * 0.5d / searchRadius) + 1.0d) * (pathCost / tailLength) && Math.abs(bestPosition - lastPosition) > aligner.minRelocationJump) {
                            relocations.add(new Trio(index, lastPosition, bestPosition));
                            aligner.position = bestPosition;
                            // The previous DTW column is reset to one finite cell at the new
                            // position, as for the first frame, so the band step continues from
                            // there.
                            double[] previousCosts = aligner.previousCosts;
                            for (int i = aligner.previousStart; i < aligner.previousEnd; i++) {
                                previousCosts[i] = Double.POSITIVE_INFINITY;
                            }
                            int relocated = aligner.position;
                            previousCosts[relocated] = aligner.cost(lastIndex, relocated) * 2.0d;
                            int relocatedPosition = aligner.position;
                            aligner.previousStart = relocatedPosition;
                            aligner.previousEnd = relocatedPosition + 1;
                            // The anchor marks where costs restart; it is used by the
                            // normalisation below and lets the next position move backwards.
                            aligner.anchorFrame = lastIndex;
                            aligner.anchorPosition = relocatedPosition;
                        }
                    }
                }
            }
            // The band spans bandRadius columns on each side of the current position, clipped to
            // the reference.
            int bandStart = Math.max(0, aligner.position - bandRadius);
            int bandEnd = Math.min(referenceLength, aligner.position + bandRadius);
            int currentEnd = aligner.currentEnd;
            // After the swap below, currentCosts still holds values from two frames ago, so its
            // old range must be reset before reuse.
            for (int i = aligner.currentStart; i < currentEnd; i++) {
                aligner.currentCosts[i] = Double.POSITIVE_INFINITY;
            }
            position = bandStart;
            double bestNormalized = Double.POSITIVE_INFINITY;
            // Vertical and left steps add the local cost once and a diagonal step adds it twice;
            // cells outside the previous band count as unreachable.
            for (int col = bandStart; col < bandEnd; col++) {
                double local = aligner.cost(index, col);
                int previousStart = aligner.previousStart;
                int previousEnd = aligner.previousEnd;
                double fromUp = (col < previousEnd && previousStart <= col ? aligner.previousCosts[col] : Double.POSITIVE_INFINITY) + local;
                double fromDiagonal;
                if (col > 0) {
                    int previousCol = col - 1;
                    fromDiagonal = (2.0d * local) + (previousCol < previousEnd && previousStart <= previousCol ? aligner.previousCosts[previousCol] : Double.POSITIVE_INFINITY);
                } else {
                    fromDiagonal = Double.POSITIVE_INFINITY;
                }
                double best = Math.min(fromUp, fromDiagonal);
                if (col > bandStart) {
                    best = Math.min(best, aligner.currentCosts[col - 1] + local);
                }
                aligner.currentCosts[col] = best;
                int sinceAnchor = index - aligner.anchorFrame;
                // Cost is divided by the path length since the anchor, counted as column steps
                // plus frame steps; column 510, anchor position 500 and 20 frames since the anchor
                // divide by 31.
                double normalized = best / Math.max((col - aligner.anchorPosition) + sinceAnchor + 1, 1);
                if (normalized < bestNormalized) {
                    position = col;
                    bestNormalized = normalized;
                }
            }
            aligner.currentStart = bandStart;
            aligner.currentEnd = bandEnd;
            // The position may not move backwards, except on the frame right after a relocation
            // has set the anchor.
            if (index - 1 != aligner.anchorFrame) {
                position = Math.max(aligner.position, position);
            }
            aligner.position = position;
            aligner.path[index] = position;
            // Swapping the column arrays and their bounds makes this frame's costs the previous
            // column for the next call without any copying.
            double[] swappedCosts = aligner.previousCosts;
            aligner.previousCosts = aligner.currentCosts;
            aligner.currentCosts = swappedCosts;
            int swappedStart = aligner.previousStart;
            aligner.previousStart = aligner.currentStart;
            aligner.currentStart = swappedStart;
            int swappedEnd = aligner.previousEnd;
            aligner.previousEnd = aligner.currentEnd;
            aligner.currentEnd = swappedEnd;
        }
        // The smoothing filter is created on first use, starting at the current position.
        BufferedSignal bufferedSignal = (BufferedSignal) filterRef.value;
        if (bufferedSignal == null) {
            timeline.getClass();
            bufferedSignal = new BufferedSignal(position);
            filterRef.value = bufferedSignal;
        }
        double[] samples = bufferedSignal.history;
        double smoothed;
        // The first live frame passes through unsmoothed.
        if (liveFrames.size() == 1) {
            smoothed = position;
        } else {
            double raw = position;
            int cursor = bufferedSignal.cursor;
            // The raw position goes into a ring buffer; cursor then points at the oldest slot, and
            // filled counts stored samples up to the buffer length.
            samples[cursor] = raw;
            bufferedSignal.cursor = (cursor + 1) % samples.length;
            bufferedSignal.filled = Math.min(bufferedSignal.filled + 1, samples.length);
            double predicted = bufferedSignal.position + bufferedSignal.velocity;
            double error = raw - predicted;
            double abs = Math.abs(error);
            double tolerance = bufferedSignal.tolerance;
            // Within tolerance an alpha-beta update applies: position 100, velocity 1 and raw 103
            // give predicted 101, error 2, position 101.3 and velocity 1.004.
            if (abs <= tolerance) {
                bufferedSignal.position = (0.15d * error) + predicted;
                // Velocity stays between 0.5 and 2 reference frames per live frame, the same range
                // as the relocation tempo.
                bufferedSignal.velocity = MathClamp.clampDouble((0.002d * error) + bufferedSignal.velocity, 0.5d, 2.0d);
                bufferedSignal.outliers = 0;
            } else {
                // An outlier does not move the estimate; the filter coasts on its prediction and
                // counts the miss.
                bufferedSignal.position = predicted;
                int outliers = ++bufferedSignal.outliers;
                int refitCount = bufferedSignal.refitCount;
                if (outliers >= refitCount && bufferedSignal.filled >= refitCount) {
                    // after a run of outliers, refit position and velocity with a least-squares line
                    double sumXY = 0.0d;
                    double sumX = 0.0d;
                    double sumY = 0.0d;
                    double sumXX = 0.0d;
                    // Samples are read in ring order starting at the cursor, with x taking the
                    // values 0, 1, 2 and so on.
                    for (int i = 0; i < refitCount; i++) {
                        double y = samples[(bufferedSignal.cursor + i) % samples.length];
                        double x = i;
                        sumX += x;
                        sumY += y;
                        sumXX = (x * x) + sumXX;
                        sumXY = (x * y) + sumXY;
                    }
                    double count = refitCount;
                    double slope = ((sumXY * count) - (sumX * sumY)) / ((sumXX * count) - (sumX * sumX));
                    double intercept = (sumY - (sumX * slope)) / count;
                    double maxResidual = 0.0d;
                    for (int i = 0; i < refitCount; i++) {
                        maxResidual = Math.max(maxResidual, Math.abs(samples[(bufferedSignal.cursor + i) % samples.length] - ((i * slope) + intercept)));
                    }
                    // The fit is accepted only for a tempo in 0.5..2 and if every sample lies
                    // within tolerance of the line; the filter then snaps to the raw value and the
                    // fitted slope.
                    if (0.5d <= slope && slope <= 2.0d && maxResidual <= tolerance) {
                        bufferedSignal.position = raw;
                        bufferedSignal.velocity = slope;
                        bufferedSignal.outliers = 0;
                    }
                }
            }
            smoothed = bufferedSignal.position;
        }
        // relocationCount was taken before this frame, so a longer list means a relocation just
        // happened.
        if (relocations.size() > relocationCount) {
            Pair[] relocFields = new Pair[2];
            Trio relocation = (Trio) CollectionSortKt.last(relocations);
            relocFields[0] = new Pair("from", timeline.measurePositionOf(((Number) relocation.second).intValue()));
            relocFields[1] = new Pair("to", timeline.measurePositionOf(((Number) relocation.third).intValue()));
            practiceSessionState.logEvent(sampleOffset, "reloc", "", MapFactory.mapOf(relocFields));
        }
        timeline.getClass();
        // 0.0464... s is one 2048-sample hop at 44.1 kHz
        double measure = timeline.measureAt((smoothed * 0.046439909297052155d) / timeline.hopSeconds);
        // Converts the sample count to milliseconds at 44100 Hz; 88200 samples give 2000 ms.
        long timeMs = (sampleOffset * 1000L) / 44100L;
        // Only a change of whole measure posts an update, so most frames post nothing.
        if ((int) Math.floor(measure) != lastSegment.value) {
            lastSegment.value = (int) Math.floor(measure);
            practiceSessionState.post(new PositionUpdate(practiceSessionState, measure));
        }
        LongRef lastPosTimeMs = this.lastPosTimeMs;
        // A pos entry is written at most every 250 ms of audio time; the quiet count is added only
        // while listening but is reset either way.
        if (timeMs - lastPosTimeMs.value >= 250L) {
            lastPosTimeMs.value = timeMs;
            Pair[] posFields = new Pair[2];
            posFields[0] = new Pair("raw", timeline.measurePositionOf(position));
            posFields[1] = new Pair("v", bufferedSignal.velocity);
            int capacity = MathHelpersKt.mapCapacity(2);
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            MapFactory.putAll(linkedHashMap, posFields);
            if (isListening) {
                linkedHashMap.put("quiet", quietCount.value);
            }
            quietCount.value = 0;
            practiceSessionState.logEvent(sampleOffset, "pos", StateFlowConverter.format(measure, 2), linkedHashMap);
        }
        // The measure is clamped to the page table, so positions before or after the score still
        // map to a page.
        int measureIndex = MathClamp.clampInt((int) Math.floor(measure), 0, measurePages.length - 1);
        int page = measurePages[measureIndex];
        int currentPage = pageState.currentPage;
        PageEvent event;
        // A different page must stay the candidate for 1000 ms before the view jumps, and a new
        // candidate restarts that timer: first seen at 5000 ms, it jumps at 6000 ms.
        if (page != currentPage) {
            pageState.holdStartMs = -1L;
            if (page != pageState.candidatePage) {
                pageState.candidatePage = page;
                pageState.candidateSinceMs = timeMs;
            }
            if (timeMs - pageState.candidateSinceMs >= 1000L) {
                pageState.currentPage = page;
                pageState.turnTriggered = false;
                // Same trigger search as for an anchor, now for the page just jumped to.
                int length = measurePages.length;
                int trigger = 0;
                while (true) {
                    if (trigger >= length) {
                        trigger = -1;
                        break;
                    }
                    if (measurePages[trigger] == page && turnMarkers[trigger]) {
                        break;
                    }
                    trigger++;
                }
                pageState.triggerIndex = trigger;
                pageState.candidatePage = -1;
                pageState.holdStartMs = -1L;
                event = new PageJump(page);
            } else {
                event = null;
            }
        } else {
            pageState.candidatePage = -1;
            boolean triggered = pageState.turnTriggered;
            int trigger;
            // A turn is armed once the tracked measure reaches the page's trigger measure, if the
            // page has one and is not the last page; it fires once the position has stayed there
            // for 1000 ms.
            if (!triggered && (trigger = pageState.triggerIndex) >= 0 && currentPage < pageState.lastPage && measureIndex >= trigger) {
                long holdStart = pageState.holdStartMs;
                if (holdStart < 0L) {
                    pageState.holdStartMs = timeMs;
                    holdStart = timeMs;
                }
                if (timeMs - holdStart >= 1000L) {
                    pageState.turnTriggered = true;
                    // currentPage is not advanced here; it changes only through the jump branch or
                    // an anchor, and turnTriggered keeps a page from turning twice.
                    event = new PageTurn(currentPage, currentPage + 1);
                } else {
                    event = null;
                }
            } else {
                // Falling back below the trigger before the turn fires resets the hold timer.
                if (!triggered) {
                    pageState.holdStartMs = -1L;
                }
                event = null;
            }
        }
        // A jump or a turn is both logged and posted for dispatch.
        if (event != null) {
            practiceSessionState.logEvent(sampleOffset, "turn", event.toString(), null);
            practiceSessionState.post(new PageEventDispatch(practiceSessionState, event, (byte) 0));
        }
        return unit;
    }
}
