package unnamed;

public final class BufferedSignal {
    /**
     * This is a fixed constant, identical for every instance.
     */
    public final double scale = 21.533203125d;
    /**
     * The buffer length matches bufferSize; change both together.
     */
    public final double[] buffer = new double[64];
    public int readIndex;
    public int writeIndex;
    public int count;
    public double level;
    public double gain = 1.0d;
    public final int bufferSize = 64;

    public BufferedSignal(double level) {
        this.level = level;
    }
}
