/*
 * Mutable tracking state: position is set from the constructor argument, velocity starts at 1.0,
 * and a 64-slot history buffer sits beside cursor, fill and outlier counters.
 */
package unnamed;

public final class BufferedSignal {
    public final double tolerance = 21.533203125d;
    /**
     * The buffer length matches refitCount; change both together.
     */
    public final double[] history = new double[64];
    public int outliers;
    public int cursor;
    public int filled;
    public double position;
    public double velocity = 1.0d;
    public final int refitCount = 64;

    public BufferedSignal(double level) {
        this.position = level;
    }
}
