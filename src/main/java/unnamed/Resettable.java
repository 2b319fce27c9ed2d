/*
 * Adds a single reset operation to the FrameBase contract.
 */
package unnamed;

public interface Resettable extends FrameBase {
    void reset();
}
