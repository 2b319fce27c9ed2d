package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * Adds no behaviour; all arguments pass unchanged to RingBuffer (kotlinx-coroutines' SharedFlowImpl: replay, buffer capacity, BufferOverflow).
 */
public final class FixedRingBuffer extends SharedFlowImpl
{
    public FixedRingBuffer(final int capacity, final int mode, final BufferOverflow overflowPolicy) {
        super(capacity, mode, overflowPolicy);
    }
}
