/*
 * Nanoseconds left until a System.nanoTime deadline: Long.MAX_VALUE if infinite, otherwise never
 * below zero.
 */
package unnamed;

public final class Deadline {
    public long deadlineNanos;
    public boolean infinite;

    public final long remainingNanos() {
        return this.infinite ? Long.MAX_VALUE : Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
