package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines' flow operators under the names their callers use. */
public final class FlowOps {
    private FlowOps() {
    }

    /** Drops each value equal to the one before it (distinctUntilChanged). */
    public static <T> Flow<T> distinct(Flow<? extends T> flow) {
        return (Flow<T>) FlowKt.distinctUntilChanged(flow);
    }

    /** The flow through a buffer of the given capacity that suspends the sender when full. */
    public static <T> Flow<T> buffer(Flow<? extends T> flow, int capacity) {
        return (Flow<T>) FlowKt.buffer(flow, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }
}
