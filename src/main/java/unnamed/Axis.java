package unnamed;

/**
 * The samples of one axis of a velocity tracker (Compose's VelocityTracker1D): a ring of the last
 * {@link #HISTORY_SIZE} (time, value) points, {@link #index} being the slot of the newest.
 */
public final class Axis {
    public static final int HISTORY_SIZE = 20;

    /** One sampled value and the time it was taken. */
    public static final class Point {
        public final long time;
        public final float value;

        public Point(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    public final Point[] samples = new Point[HISTORY_SIZE];
    public int index;

    /** Adds a data point, overwriting the oldest one once the ring is full. */
    public void addDataPoint(long timeMillis, float value) {
        this.index = (this.index + 1) % HISTORY_SIZE;
        this.samples[this.index] = new Point(timeMillis, value);
    }
}
