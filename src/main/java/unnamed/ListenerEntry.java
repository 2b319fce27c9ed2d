package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One subscribed event handler in an event's list. */
public final class ListenerEntry extends ListenerNode {

    public final Function1<Object, Unit> handler;

    public ListenerEntry(Function1<Object, Unit> handler) {
        this.handler = handler;
    }
}
