package unnamed;

/**
 * Adds no behaviour; all arguments pass unchanged to RingBuffer.
 */
public final class FixedRingBuffer extends RingBuffer
{
    public FixedRingBuffer(final int capacity, final int mode, final OverflowPolicy overflowPolicy) {
        super(capacity, mode, overflowPolicy);
    }
}
