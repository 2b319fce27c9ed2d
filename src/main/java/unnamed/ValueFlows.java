package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines' state-flow helpers under the names their callers use.
 */
public final class ValueFlows {
    private ValueFlows() {
    }

    /** The read-only view of flow (asStateFlow). */
    public static <T> StateFlow<T> readOnly(MutableStateFlow<T> flow) {
        return FlowKt.asStateFlow(flow);
    }
}
