package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The `{ list.add(it) }` sinks (R8-merged; kind as built): ActionDispatcher 22 hands kind 3 (text runs) and kind 4
 * (path boxes) to the content-stream scan, each adding what it gets to its list.
 */
public final class ListCollector implements Function1 {
    public final java.util.List list;
    public final byte kind;

    public ListCollector(java.util.List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        list.add(item);
        return Unit.INSTANCE;
    }
}
