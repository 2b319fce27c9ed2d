package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector (kind 4) a kind 12 TaggedHolder wraps around the downstream collector: each
 * upstream value goes through the transform and on downstream; no caller creates this kind.
 */
public final class TaggedCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final FlowState state;
    public final Function1<Object, Object> transform;
    public final byte kind;

    public TaggedCollector(FlowCollector<Object> collector, FlowState state, Function1<Object, Object> transform, byte kind) {
        this.collector = collector;
        this.state = state;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return collector.emit(transform.invoke(value), continuation);
    }
}
