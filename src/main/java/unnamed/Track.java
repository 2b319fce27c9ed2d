/*
 * A time-indexed value track. isFinishedAt is true from getLength onward, so at 500 for a length
 * of 500.
 */
package unnamed;

public interface Track {
    Object getInitialValue();

    long getLength();

    Source getType();

    Object getValueAt(long j);

    Frame getVelocityAt(long j);

    boolean isEmpty();

    default boolean isFinishedAt(long j) {
        return j >= getLength();
    }
}
