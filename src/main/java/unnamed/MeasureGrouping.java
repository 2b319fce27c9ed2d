package unnamed;

/**
 * A run of consecutive measures with one time signature (CodecUtils.groupRuns): the first and last
 * measure numbers, the number of measures and the signature.
 */
public final class MeasureGrouping {
    public final int startMeasure;
    public final int endMeasure;
    public final int count;
    public final NoteDuration duration;

    public MeasureGrouping(int startMeasure, int endMeasure, int count, NoteDuration duration) {
        this.startMeasure = startMeasure;
        this.endMeasure = endMeasure;
        this.count = count;
        this.duration = duration;
    }
}
