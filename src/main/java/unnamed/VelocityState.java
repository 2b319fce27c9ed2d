package unnamed;

/**
 * A two-axis pointer velocity tracker (Compose's VelocityTracker): positions are split into their
 * x and y samples; lastMoveTime is the time of the last event added.
 */
public final class VelocityState {
    public final Axis xAxis = new Axis();
    public final Axis yAxis = new Axis();
    public long lastMoveTime;

    /** Adds a packed position sampled at timeMillis to both axes. */
    public void addPosition(long timeMillis, long position) {
        this.xAxis.addDataPoint(timeMillis, Float.intBitsToFloat((int) (position >> 32)));
        this.yAxis.addDataPoint(timeMillis, Float.intBitsToFloat((int) (position & 0xffffffffL)));
    }
}
