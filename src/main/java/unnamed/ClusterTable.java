/*
 * Stores a matrix of float rows, flags which rows are entirely zero, and keeps per-row cost arrays
 * starting at infinity along with counters and scratch arrays for its callers. distance gives one
 * of two results. For an active index it checks only whether the row is all zero; otherwise it
 * takes one minus the dot product of a cached 12-float vector with the row's first 12 columns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ClusterTable {
    //region constants
    public final float[][] matrix;
    public final int startLength;
    public final int rowCount;
    public final int blockSize;
    public final int cellSize;
    public final int maxCount;
    public final int maxIndex;
    public final int minLimit;
    public final double threshold;
    //endregion
    //region public fields
    public int limit;
    public int remaining;
    public int pending;
    public int size;
    public int head;
    public int tail;
    public int pivot;
    //endregion
    public final ArrayList cache;
    public final boolean[] zeroRows;

    public boolean[] active;
    public int[] indices;
    public double[] bestCost;
    public double[] bestCostAlt;
    public double[] weights;
    public byte[] flags;
    public final ArrayList history;

    public ClusterTable(float[][] matrix, int initialSize) {
        this.matrix = matrix;
        this.startLength = initialSize;
        this.rowCount = matrix.length;

        this.blockSize = 64;
        this.cellSize = 21;
        this.maxIndex = 0x285;
        this.maxCount = 861;
        // With maxIndex at 0x285, which is 645, minLimit works out to 107.
        this.minLimit = Math.min(maxIndex, 107);
        this.threshold = 21.533203125;

        this.cache = new ArrayList();

        this.active = new boolean[1024];
        boolean[] zeroFlags = new boolean[rowCount];
        // A row is flagged zero only if every entry equals 0.0f. An empty row is also flagged
        // zero, because the inner loop never clears allZero.
        for (int i = 0; i < rowCount; i++) {
            boolean allZero = true;
            for (float v : this.matrix[i]) {
                if (v != 0.0f) {
                    allZero = false;
                    break;
                }
            }
            zeroFlags[i] = allZero;
        }
        this.zeroRows = zeroFlags;

        this.indices = new int[1024];
        this.bestCost = new double[rowCount];
        // Starting at positive infinity means any finite cost compares smaller than the initial
        // value.
        Arrays.fill(this.bestCost, Double.POSITIVE_INFINITY);
        this.bestCostAlt = new double[rowCount];
        Arrays.fill(this.bestCostAlt, Double.POSITIVE_INFINITY);
        this.pending = this.startLength;
        this.remaining = this.startLength;
        this.weights = new double[0];
        this.flags = new byte[0];

        this.history = new ArrayList();
    }

    public final double distance(int index, int step) {
        // An active index skips the cache: the result is 0.0 for an all-zero row and 1.0
        // otherwise. index must be below 1024, the length of active.
        if (this.active[index]) {
            return this.zeroRows[step] ? 0.0 : 1.0;
        }

        float[] aOpt;
        // Otherwise the cache must hold a float[] at index, and a null entry throws
        // NullPointerException at getClass. Both the vector and the row need at least 12 entries.
        Object entry = this.cache.get(index);
        entry.getClass();
        aOpt = (float[]) entry;

        double local = 0.0;
        for (int idx = 0; idx < 12; idx++) {
            local += (double) aOpt[idx] * this.matrix[step][idx];
        }
        // A dot product of 0.25 gives 0.75, and a dot product above 1 gives a negative result.
        return 1.0 - local;
    }
}
