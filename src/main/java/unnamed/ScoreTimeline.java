package unnamed;

/**
 * The score as the mic follower sees it: one 12-bin pitch-class frame per 2048-sample hop at 44.1
 * kHz (features, built by ChromagramComputation), the seconds one quarter beat lasts at the
 * chosen tempo (hopSeconds) and where each measure starts in quarter beats (measureStarts, one
 * more entry than there are measures, the last being the end of the score).
 */
public final class ScoreTimeline {
    /** Seconds per frame: 2048 samples at 44.1 kHz. */
    public static final double FRAME_SECONDS = 0.046439909297052155d;

    public final float[][] features;
    public final double hopSeconds;
    public final double[] measureStarts;

    public ScoreTimeline(float[][] features, double hopSeconds, double[] measureStarts) {
        this.features = features;
        this.hopSeconds = hopSeconds;
        this.measureStarts = measureStarts;
    }

    /**
     * The measure position at a beat: the measure's index plus the part of it already played, so
     * beat 6 in 4/4 gives 1.5. Beats before the start give 0 and beats past the end the number of
     * measures.
     */
    public final double measureAt(double beat) {
        double[] starts = this.measureStarts;
        int count = starts.length - 1;
        if (count <= 0 || beat <= starts[0]) {
            return 0.0d;
        }
        if (beat >= starts[count]) {
            return count;
        }
        int low = 0;
        int high = count - 1;
        // the last measure starting at or before the beat
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (starts[mid] <= beat) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        double length = starts[low + 1] - starts[low];
        return length > 0.0d ? low + ((beat - starts[low]) / length) : low;
    }

    /** The frame where a measure starts, kept inside the frames. */
    public final int frameOfMeasure(int measure) {
        int count = this.measureStarts.length - 1;
        int index = MathClamp.clampInt(measure, 0, Math.max(0, count));
        int frame = (int) ((this.measureStarts[index] * this.hopSeconds) / FRAME_SECONDS);
        return MathClamp.clampInt(frame, 0, Math.max(0, this.features.length - 1));
    }

    /** The measure position (see measureAt) of a frame. */
    public final double measurePositionOf(int frame) {
        return measureAt((frame * FRAME_SECONDS) / this.hopSeconds);
    }
}
