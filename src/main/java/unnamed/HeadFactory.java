package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Creates the value for a key missing from a copy-on-write map; kind 29 makes the empty handler
 * list of an event the first time a handler subscribes to it.
 */
public final class HeadFactory implements Function1<Object, Object> {

    public final byte kind;

    public HeadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return new ListenerListHead();
    }
}
