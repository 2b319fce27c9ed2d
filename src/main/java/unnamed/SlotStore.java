/*
 * Fixed-size slot table with parallel per-slot arrays of timestamps and occupancy flags, two
 * locks, and volatile closed and paused flags.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotStore {
    public final ReentrantLock lock = new ReentrantLock();
    public volatile boolean closed;
    public volatile boolean paused;
    public final long[] timestamps;
    public final boolean[] occupied;
    public final ReentrantLock evictionLock = new ReentrantLock();

    public SlotStore(int size) {
        this.timestamps = new long[size];
        this.occupied = new boolean[size];
    }
}
