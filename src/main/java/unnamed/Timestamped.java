/*
 * Declares a single getter returning a long time value for implementers.
 */
package unnamed;

public interface Timestamped {
    long getTimeMillis();
}
