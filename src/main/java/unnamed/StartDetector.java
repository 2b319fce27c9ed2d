package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Waits for the player to start at startFrame of the score's frames (reference). It keeps the
 * last historySize live frames (history) and, every checkInterval frames once the history is full,
 * AlignmentTracker matches them against the score from startFrame (match) and against the same
 * length of score at a few other places (controlOffsets); ratio is the start distance over the
 * median control distance (NaN before the first check) and lowRatioStreak counts checks in a row
 * that were clearly better at the start.
 */
public final class StartDetector {
    /** Frames per second of the frames: 44100 / 2048. */
    private static final double FRAMES_PER_SECOND = 21.533203125d;
    private static final int MAX_CONTROLS = 8;

    public final float[][] reference;
    public final int startFrame;
    /** Live frames matched at a time: two seconds. */
    public final int historySize = (int) (2.0d * FRAMES_PER_SECOND);
    /** Score frames a match may cover: the history played up to twice as fast. */
    public final int matchLength = historySize * 2;
    public final int checkInterval = 5;
    public final int[] controlOffsets;
    public final FrameDeque history = new FrameDeque();
    public int frameCount;
    public double ratio = Double.NaN;
    public int lowRatioStreak;

    public StartDetector(float[][] reference, int startFrame) {
        this.reference = reference;
        this.startFrame = startFrame;
        this.controlOffsets = controlOffsets(reference.length, startFrame, this.matchLength);
    }

    /**
     * Up to eight score places spread evenly over the score, each at least a match length away
     * from the start; a score too short for any keeps its first frame.
     */
    private static int[] controlOffsets(int length, int start, int span) {
        ArrayList candidates = new ArrayList();
        int step = Math.max(1, span / 2);
        for (int offset = 0; offset < length; offset += step) {
            if (Math.abs(offset - start) >= span) {
                candidates.add(offset);
            }
        }
        if (candidates.isEmpty()) {
            return new int[] { 0 };
        }
        int count = Math.min(MAX_CONTROLS, candidates.size());
        int[] offsets = new int[count];
        for (int i = 0; i < count; i++) {
            offsets[i] = (Integer) candidates.get((int) ((long) i * candidates.size() / count));
        }
        return offsets;
    }

    /**
     * Dynamic time warping of the live frames recent against score frames [from, to), the first
     * live frame tied to from and the last free: Pair(distance, offset), the lowest path cost per
     * step and where the last live frame lands, as frames after from.
     */
    public final Pair match(int from, int to, List recent) {
        int rows = recent.size();
        int columns = to - from;
        if (rows == 0 || columns <= 0) {
            return new Pair(Double.POSITIVE_INFINITY, 0);
        }
        double[] previous = new double[columns];
        double[] current = new double[columns];
        for (int row = 0; row < rows; row++) {
            float[] live = (float[]) recent.get(row);
            for (int col = 0; col < columns; col++) {
                double local = OnlineAligner.frameDistance(live, this.reference[from + col]);
                double best;
                if (row == 0) {
                    best = col == 0 ? 0.0d : current[col - 1];
                } else {
                    best = previous[col];
                    if (col > 0) {
                        best = Math.min(best, Math.min(previous[col - 1], current[col - 1]));
                    }
                }
                current[col] = best + local;
            }
            double[] swap = previous;
            previous = current;
            current = swap;
        }
        double distance = Double.POSITIVE_INFINITY;
        int offset = 0;
        for (int col = 0; col < columns; col++) {
            // a path to column col has rows + col cells at most; dividing by it keeps long and
            // short paths comparable
            double normalized = previous[col] / (rows + col);
            if (normalized < distance) {
                distance = normalized;
                offset = col;
            }
        }
        return new Pair(distance, offset);
    }
}
