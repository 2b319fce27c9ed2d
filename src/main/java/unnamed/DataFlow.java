package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A merged flow collector; kind 3 is the one Typeface2 kind 17 hands its upstream flow: it passes
 * each value on to the downstream collector. No caller creates Typeface2 kind 17, and no other kind
 * of this class is created anywhere in the app.
 */
public final class DataFlow implements FlowCollector<Object> {
    public final byte kind;
    public final FlowCollector<Object> downstream;

    public DataFlow(byte kind, FlowCollector<Object> downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(value, continuation);
    }
}
