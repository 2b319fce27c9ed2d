package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A MutableStateFlow as the copies write it: kotlinx StateFlowImpl.updateState(expected, new),
 * where a null expected value sets unconditionally.
 */
public final class StateStore {
    public final MutableStateFlow flow;

    public StateStore(MutableStateFlow flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }

    /** Sets newState when expected is null, else only while the value still equals expected. */
    public boolean updateState(Object expected, Object newState) {
        if (expected == null) {
            flow.setValue(newState);
            return true;
        }
        return flow.compareAndSet(expected, newState);
    }
}
